/*
 * Entry point whose single method has the Hilt component fill the injected fields of a
 * HistoricActivity.
 */
package com.dravivel.presentation.historic;

/**
 * Lets Hilt inject the activity's members.
 */
public interface HistoricActivity_GeneratedInjector {
  void injectHistoricActivity(HistoricActivity historicActivity);
}
