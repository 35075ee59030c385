/*
 * Declares the single injection entry point Hilt calls for SeccionesActivity.
 */
package com.dravivel.presentation.secciones;

/**
 * Lets Hilt inject the activity's members.
 */
public interface SeccionesActivity_GeneratedInjector {
  void injectSeccionesActivity(SeccionesActivity seccionesActivity);
}
