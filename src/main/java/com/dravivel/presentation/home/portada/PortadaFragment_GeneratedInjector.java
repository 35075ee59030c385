/*
 * Declares the one method that injects dependencies into a PortadaFragment.
 */
package com.dravivel.presentation.home.portada;

public interface PortadaFragment_GeneratedInjector {
  void injectPortadaFragment(PortadaFragment portadaFragment);
}
