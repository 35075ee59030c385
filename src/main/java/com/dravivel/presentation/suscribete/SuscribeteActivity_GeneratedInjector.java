/*
 * Declares the hook through which Hilt injects fields into SuscribeteActivity.
 */
package com.dravivel.presentation.suscribete;

public interface SuscribeteActivity_GeneratedInjector {
  void injectSuscribeteActivity(SuscribeteActivity suscribeteActivity);
}
