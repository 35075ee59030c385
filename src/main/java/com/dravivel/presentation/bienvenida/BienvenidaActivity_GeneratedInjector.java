/*
 * The activity component implements this, so Hilt_BienvenidaActivity can cast to it and inject the
 * welcome screen.
 */
package com.dravivel.presentation.bienvenida;

/**
 * Lets Hilt inject the activity's members.
 */
public interface BienvenidaActivity_GeneratedInjector {
  void injectBienvenidaActivity(BienvenidaActivity bienvenidaActivity);
}
