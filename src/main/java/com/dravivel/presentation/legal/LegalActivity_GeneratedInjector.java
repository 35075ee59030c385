/*
 * Declares a single method that injects dependencies into a LegalActivity.
 */
package com.dravivel.presentation.legal;

public interface LegalActivity_GeneratedInjector {
  void injectLegalActivity(LegalActivity legalActivity);
}
