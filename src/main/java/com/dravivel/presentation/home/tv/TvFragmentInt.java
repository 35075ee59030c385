package com.dravivel.presentation.home.tv;

/**
 * Contract with one method that receives a video URL and its title.
 */
public interface TvFragmentInt {

    void sendVideoToTV(String urlVideo,String title);
}
