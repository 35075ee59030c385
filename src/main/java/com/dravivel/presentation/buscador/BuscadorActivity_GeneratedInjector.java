/*
 * The activity component implements this; Hilt_BuscadorActivity casts to it to inject the search
 * screen.
 */
package com.dravivel.presentation.buscador;

/**
 * Lets Hilt inject the activity's members.
 */
public interface BuscadorActivity_GeneratedInjector {
  void injectBuscadorActivity(BuscadorActivity buscadorActivity);
}
