/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method performs
 * member injection on an ImpresoFragment instance.
 */
package com.dravivel.presentation.home.impreso;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ImpresoFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImpresoFragment_GeneratedInjector {
    void injectImpresoFragment(ImpresoFragment fragment);
}
