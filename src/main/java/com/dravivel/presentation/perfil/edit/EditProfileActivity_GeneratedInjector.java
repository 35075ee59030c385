/*
 * Declares the Hilt entry point, installed in the activity component, through which dependencies
 * are injected into EditProfileActivity.
 */
package com.dravivel.presentation.perfil.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
