/*
 * Hilt_ base classes cast their activity component to this type to reach the single per-activity
 * injection method.
 */
package com.dravivel.presentation.misNoticias.misnoticiasseccion;

/**
 * Hilt calls this to inject MisNoticiasSeccionActivity's fields.
 */
public interface MisNoticiasSeccionActivity_GeneratedInjector {
  void injectMisNoticiasSeccionActivity(MisNoticiasSeccionActivity misNoticiasSeccionActivity);
}
