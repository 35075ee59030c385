/*
 * Declares one method that injects dependencies into a given DetalleActivity.
 */
package com.dravivel.presentation.detalle;

public interface DetalleActivity_GeneratedInjector {
  void injectDetalleActivity(DetalleActivity detalleActivity);
}
