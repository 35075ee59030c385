/*
 * Entry point installed in the fragment component; its single method fills the injected fields of
 * a DelDiaFragment.
 */
package com.dravivel.presentation.home.impreso.deldia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DelDiaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DelDiaFragment_GeneratedInjector {
  void injectDelDiaFragment(DelDiaFragment delDiaFragment);
}
