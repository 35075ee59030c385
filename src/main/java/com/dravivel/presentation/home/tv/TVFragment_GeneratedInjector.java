/*
 * Hilt entry point installed in the fragment component; its single method injects the dependencies
 * of a TVFragment instance.
 */
package com.dravivel.presentation.home.tv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVFragment_GeneratedInjector {
  void injectTVFragment(TVFragment tvFragment);
}
