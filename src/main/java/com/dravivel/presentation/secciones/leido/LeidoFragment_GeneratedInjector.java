/*
 * Hilt entry point, installed in the fragment component, through which LeidoFragment receives its
 * injected dependencies.
 */
package com.dravivel.presentation.secciones.leido;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LeidoFragment_GeneratedInjector {
  void injectLeidoFragment(LeidoFragment leidoFragment);
}
