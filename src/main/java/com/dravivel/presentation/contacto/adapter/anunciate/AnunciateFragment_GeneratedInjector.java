/*
 * Declares the entry point through which Hilt's fragment component injects AnunciateFragment.
 * OriginatingElement links it to that fragment, and InstallIn places it in FragmentComponent.
 */
package com.dravivel.presentation.contacto.adapter.anunciate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AnunciateFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnunciateFragment_GeneratedInjector {
  void injectAnunciateFragment(AnunciateFragment anunciateFragment);
}
