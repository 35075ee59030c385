/*
 * Turns the radio station list from RadioRepository into forms a player and a media browser can
 * use. fetchRadioStations fills the shared radioStations list with one MediaMetadataCompat per
 * station. asMediaSource and asMediaItems both read that same list, so they only see stations
 * after a successful fetch has run its callback. Both keep the list's order.
 */
package com.dravivel.data.exoplayer;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.dravivel.data.exoplayer.enums.SourceState;
import com.dravivel.data.model.radio.RadioStationDTO;
import com.dravivel.data.repository.radio.RadioRepository;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApiRadioSource {

    /**
     * The fetch callback appends to this list and the two conversion methods read it. Nothing here
     * clears it, so each successful fetch adds its stations after those already held.
     */
    List<MediaMetadataCompat> radioStations = new ArrayList<>();
    RadioRepository radioSource;
    private SourceState state;

    @Inject
    public ApiRadioSource(RadioRepository radioSource) {
        this.radioSource = radioSource;
    }

    /**
     * The repository reports its outcome through a callback. Stations are added only when the
     * result is successful and its data list is non-empty, so a failure leaves radioStations
     * unchanged and tells the caller nothing.
     */
    public void fetchRadioStations(){
        radioSource.getRadioStations(radioStationDTOResult -> {
            if (radioStationDTOResult.isSuccessfull()){
                List<RadioStationDTO> list = radioStationDTOResult.getData();
                if (!list.isEmpty()){
                    for (RadioStationDTO rs: list){
                        // The streaming URL doubles as the media id, so
                        // getDescription().getMediaId() in asMediaItems returns it.
                        MediaMetadataCompat mediaMetadataCompat = new MediaMetadataCompat.Builder()
                                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, rs.getStreamingURL())
                                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, rs.getMachinename())
                                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, rs.getName())
                                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, rs.getName())
                                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, rs.getUrlCover())
                                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, rs.getStreamingURL())
                                .build();
                        radioStations.add(mediaMetadataCompat);
                    }
                }
            }
        });
    }


    /**
     * Builds one progressive source per stored station from its METADATA_KEY_MEDIA_URI and
     * concatenates them in list order. With three stations, child index 1 plays the second
     * station's stream; an empty list gives an empty concatenation.
     */
    public ConcatenatingMediaSource asMediaSource(DefaultDataSourceFactory defaultDataSourceFactory) {
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        for (MediaMetadataCompat metadata : radioStations) {
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))));
            concatenatingMediaSource.addMediaSource(mediaSource);
        }
        return concatenatingMediaSource;
    }

    /**
     * Rebuilds each description from the stored metadata. The URI comes from
     * METADATA_KEY_MEDIA_URI, and the title, id and icon come from getDescription(). Every item is
     * flagged only FLAG_PLAYABLE, so clients can play it but not browse into it.
     */
    public List<MediaBrowserCompat.MediaItem> asMediaItems() {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        for (MediaMetadataCompat metadata : radioStations) {
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaUri(Uri.parse(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)))
                    .setTitle(metadata.getDescription().getTitle())
                    .setMediaId(metadata.getDescription().getMediaId())
                    .setIconUri(metadata.getDescription().getIconUri())
                    .build();
            MediaBrowserCompat.MediaItem item = new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
            mediaItems.add(item);
        }
        return mediaItems;
    }
}
