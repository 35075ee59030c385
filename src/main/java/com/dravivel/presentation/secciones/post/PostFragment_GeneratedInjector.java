/*
 * Declares the method through which Hilt injects a PostFragment's dependencies.
 */
package com.dravivel.presentation.secciones.post;

public interface PostFragment_GeneratedInjector {
  void injectPostFragment(PostFragment postFragment);
}
