/*
 * Entry point in the fragment component: Hilt_RadioFragment casts its component to this type and
 * calls injectRadioFragment to set the fragment's fields.
 */
package com.dravivel.presentation.home.radio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RadioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RadioFragment_GeneratedInjector {
  void injectRadioFragment(RadioFragment radioFragment);
}
