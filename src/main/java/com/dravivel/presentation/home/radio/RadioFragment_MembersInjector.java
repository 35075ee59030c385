/*
 * Sets RadioFragment's mediaController field from a Provider. injectMembers takes a value from the
 * provider on each call and passes it to the static setter. The setter writes the field directly,
 * so the field must stay visible within this package rather than private.
 */
package com.dravivel.presentation.home.radio;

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
public final class RadioFragment_MembersInjector implements MembersInjector<RadioFragment> {
  private final Provider<MediaControllerSingleton> mediaControllerProvider;

  public RadioFragment_MembersInjector(
      Provider<MediaControllerSingleton> mediaControllerProvider) {
    this.mediaControllerProvider = mediaControllerProvider;
  }

  public static MembersInjector<RadioFragment> create(
      Provider<MediaControllerSingleton> mediaControllerProvider) {
    return new RadioFragment_MembersInjector(mediaControllerProvider);
  }

  @Override
  public void injectMembers(RadioFragment instance) {
    // Whether each call receives the same MediaControllerSingleton depends on the provider's
    // binding, not on this class.
    injectMediaController(instance, mediaControllerProvider.get());
  }

  @InjectedFieldSignature("com.dravivel.presentation.home.radio.RadioFragment.mediaController")
  public static void injectMediaController(RadioFragment instance,
      MediaControllerSingleton mediaController) {
    instance.mediaController = mediaController;
  }
}
