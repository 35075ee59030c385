/*
 * Declares the method through which an AjustesActivity instance receives its injected members.
 */
package com.dravivel.presentation.ajustes;

public interface AjustesActivity_GeneratedInjector {
  void injectAjustesActivity(AjustesActivity ajustesActivity);
}
