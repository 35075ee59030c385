/*
 * Dagger module providing the audio attributes, ExoPlayer and data-source factory used for media
 * playback; the player is built with the provided attributes. No method carries a scope, so each
 * injection receives a new object.
 */
package com.dravivel.data.utils;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import dagger.Module;
import dagger.Provides;

@Module
public class MediaServiceModule {

    @Provides
    AudioAttributes providesAudioAttributes() {
        return new AudioAttributes.Builder()
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();
    }

    @Provides
    SimpleExoPlayer providesExoPlayer(Context context, AudioAttributes audioAttributes) {
        // Passing true lets the player manage audio focus with these attributes. The noisy flag
        // makes the player pause when output becomes noisy, for example when headphones are
        // unplugged.
        return new SimpleExoPlayer.Builder(context).setAudioAttributes(audioAttributes, true)
                .setHandleAudioBecomingNoisy(true)
                .build();
    }

    @Provides
    DefaultDataSourceFactory providesDatasourceFactory(Context context) {
        // The user agent combines the fixed app label with version details read through the
        // context.
        return new DefaultDataSourceFactory(context, Util.getUserAgent(context, "Excelsior App"));
    }

}
