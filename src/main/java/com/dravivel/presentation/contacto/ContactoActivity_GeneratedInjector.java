/*
 * Declares the entry point through which Hilt's activity component injects ContactoActivity.
 * OriginatingElement ties it to that activity, and InstallIn places it in ActivityComponent.
 */
package com.dravivel.presentation.contacto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ContactoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactoActivity_GeneratedInjector {
  void injectContactoActivity(ContactoActivity contactoActivity);
}
