/*
 * Declares the method Hilt uses to inject members into a LastFragment.
 */
package com.dravivel.presentation.secciones.last;

public interface LastFragment_GeneratedInjector {
  void injectLastFragment(LastFragment lastFragment);
}
