/*
 * Combines item clicks and render callbacks with callbacks for size and item selection, image
 * selection by URL, picture-in-picture clicks and player state; onSelectSize returns a boolean to
 * the caller.
 */
package com.dravivel.commons.presentation.listeners;

public interface WebListener <T> extends OnItemClickListener<T>, RenderListener {
    boolean onSelectSize(int position,boolean isResult);
    void onSelectItem(int position);

    void onSelectImage(String url);

    void onPictureInPIctureClick(String url, int position);
    void onPlayersStatusListene(String type, int playerState);
}
