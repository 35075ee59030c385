/*
 * Dagger's member injector for the picture-in-picture activity: it holds a provider of the media
 * controller and assigns a get() result to the activity's field on each injection. The field is
 * assigned directly from this class, which needs it to be non-private.
 */
package com.dravivel.presentation.home.tv.pip;

import com.dravivel.data.utils.MediaControllerSingleton;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PictureInPictureActivity_MembersInjector implements MembersInjector<PictureInPictureActivity> {
  private final Provider<MediaControllerSingleton> mediaControllerProvider;

  public PictureInPictureActivity_MembersInjector(
      Provider<MediaControllerSingleton> mediaControllerProvider) {
    this.mediaControllerProvider = mediaControllerProvider;
  }

  public static MembersInjector<PictureInPictureActivity> create(
      Provider<MediaControllerSingleton> mediaControllerProvider) {
    return new PictureInPictureActivity_MembersInjector(mediaControllerProvider);
  }

  @Override
  public void injectMembers(PictureInPictureActivity instance) {
    // One provider lookup per injection; whether it yields a shared instance depends on the
    // binding's scope.
    injectMediaController(instance, mediaControllerProvider.get());
  }

  @InjectedFieldSignature("com.dravivel.presentation.home.tv.pip.PictureInPictureActivity.mediaController")
  public static void injectMediaController(PictureInPictureActivity instance,
      MediaControllerSingleton mediaController) {
    instance.mediaController = mediaController;
  }
}
