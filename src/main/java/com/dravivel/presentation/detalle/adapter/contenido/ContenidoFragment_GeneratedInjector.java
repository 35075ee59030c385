/*
 * Declares one method that injects dependencies into a given ContenidoFragment.
 */
package com.dravivel.presentation.detalle.adapter.contenido;

public interface ContenidoFragment_GeneratedInjector {
  void injectContenidoFragment(ContenidoFragment contenidoFragment);
}
