/*
 * Declares the hook through which the Hilt component injects PerfilActivity's fields.
 */
package com.dravivel.presentation.perfil;

public interface PerfilActivity_GeneratedInjector {
  void injectPerfilActivity(PerfilActivity perfilActivity);
}
