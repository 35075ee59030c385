/*
 * Entry point that the activity component implements; the Hilt base class casts its generated
 * component to this interface and calls the method to inject the activity's fields.
 */
package com.dravivel.presentation.home.tv.pip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PictureInPictureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PictureInPictureActivity_GeneratedInjector {
  void injectPictureInPictureActivity(PictureInPictureActivity pictureInPictureActivity);
}
