/*
 * Hilt entry point installed in the fragment component, with a single method that performs member
 * injection into DirectorioFragment.
 */
package com.dravivel.presentation.contacto.adapter.directorio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DirectorioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DirectorioFragment_GeneratedInjector {
  void injectDirectorioFragment(DirectorioFragment directorioFragment);
}
