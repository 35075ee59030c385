/*
 * Declares the entry point Hilt uses to inject an OpinionFragment.
 */
package com.dravivel.presentation.secciones.opinion;

public interface OpinionFragment_GeneratedInjector {
  void injectOpinionFragment(OpinionFragment opinionFragment);
}
