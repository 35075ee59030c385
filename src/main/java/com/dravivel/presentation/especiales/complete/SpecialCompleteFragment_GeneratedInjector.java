/*
 * Hilt injector interface through which SpecialCompleteFragment receives its injected members.
 */
package com.dravivel.presentation.especiales.complete;

public interface SpecialCompleteFragment_GeneratedInjector {
  void injectSpecialCompleteFragment(SpecialCompleteFragment specialCompleteFragment);
}
