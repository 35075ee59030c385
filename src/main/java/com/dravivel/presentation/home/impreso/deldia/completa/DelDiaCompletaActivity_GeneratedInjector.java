/*
 * Hilt entry point in the activity component: Hilt_DelDiaCompletaActivity casts its component to
 * this type and calls injectDelDiaCompletaActivity to fill the activity's fields.
 */
package com.dravivel.presentation.home.impreso.deldia.completa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DelDiaCompletaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DelDiaCompletaActivity_GeneratedInjector {
  void injectDelDiaCompletaActivity(DelDiaCompletaActivity delDiaCompletaActivity);
}
