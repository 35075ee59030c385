/*
 * Declares the single hook through which a RadioService receives its injected members.
 */
package com.dravivel.data.exoplayer;

public interface RadioService_GeneratedInjector {
  void injectRadioService(RadioService radioService);
}
