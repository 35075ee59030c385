package com.dravivel.data.exoplayer.utils;

import android.net.Uri;

import com.dravivel.data.model.radio.RadioStationDTO;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

public class MapperUtils {

    /**
     * Builds a MediaItem for the stream URI whose metadata carries the station name, machine name
     * and cover URI. Uri.parse throws on a null stream URL or cover URL.
     */
    public static MediaItem convertToMediaItem(RadioStationDTO stationInfo, String urlStream) {

        MediaMetadata mediaMetadata = new MediaMetadata.Builder()
                .setTitle(stationInfo.getName())
                .setDescription(stationInfo.getMachinename())
                .setArtworkUri(Uri.parse(stationInfo.getUrlCover()))
                .build();

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(Uri.parse(urlStream))
                .setMediaMetadata(mediaMetadata)
                .build();

        return mediaItem;
    }
}
