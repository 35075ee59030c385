/*
 * Declares an entry point installed in the activity component, with one method that performs
 * dependency injection into RegistroContrasenaActivity.
 */
package com.dravivel.presentation.registro.registroContra;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistroContrasenaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegistroContrasenaActivity_GeneratedInjector {
  void injectRegistroContrasenaActivity(RegistroContrasenaActivity registroContrasenaActivity);
}
