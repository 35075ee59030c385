/*
 * Declares the entry point, installed in Hilt's fragment component, through which that component
 * injects members into a SuplementosFragment instance.
 */
package com.dravivel.presentation.home.impreso.suplementos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuplementosFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuplementosFragment_GeneratedInjector {
  void injectSuplementosFragment(SuplementosFragment suplementosFragment);
}
