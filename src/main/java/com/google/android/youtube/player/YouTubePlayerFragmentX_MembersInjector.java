/*
 * Dagger members injector for YouTubePlayerFragmentX. It stores a provider of
 * MediaControllerSingleton. On each injectMembers call it takes one instance from the provider and
 * assigns it to the fragment's package-private mediaController field through
 * injectMediaController, which also serves direct static use.
 */
package com.google.android.youtube.player;

import com.dravivel.data.utils.MediaControllerSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouTubePlayerFragmentX_MembersInjector implements MembersInjector<YouTubePlayerFragmentX> {
    private final Provider<MediaControllerSingleton> mediaControllerProvider;

    public YouTubePlayerFragmentX_MembersInjector(Provider<MediaControllerSingleton> mediaControllerProvider) {
        this.mediaControllerProvider = mediaControllerProvider;
    }

    public static MembersInjector<YouTubePlayerFragmentX> create(Provider<MediaControllerSingleton> mediaControllerProvider) {
        return new YouTubePlayerFragmentX_MembersInjector(mediaControllerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(YouTubePlayerFragmentX instance) {
        injectMediaController(instance, this.mediaControllerProvider.get());
    }

    public static void injectMediaController(YouTubePlayerFragmentX instance, MediaControllerSingleton mediaController) {
        instance.mediaController = mediaController;
    }
}
