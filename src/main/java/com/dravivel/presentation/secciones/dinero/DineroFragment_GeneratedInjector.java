/*
 * Hilt entry point, installed in the fragment component, through which the generated Hilt base
 * injects DineroFragment.
 */
package com.dravivel.presentation.secciones.dinero;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DineroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DineroFragment_GeneratedInjector {
  void injectDineroFragment(DineroFragment dineroFragment);
}
