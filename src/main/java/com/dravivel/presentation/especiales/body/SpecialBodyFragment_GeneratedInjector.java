/*
 * Hilt injector interface through which SpecialBodyFragment receives its injected members.
 */
package com.dravivel.presentation.especiales.body;

public interface SpecialBodyFragment_GeneratedInjector {
  void injectSpecialBodyFragment(SpecialBodyFragment specialBodyFragment);
}
