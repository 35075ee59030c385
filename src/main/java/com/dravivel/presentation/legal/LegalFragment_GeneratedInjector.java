/*
 * Declares the call through which the fragment's fields get injected.
 */
package com.dravivel.presentation.legal;

/**
 * Lets Hilt inject the fragment's members.
 */
public interface LegalFragment_GeneratedInjector {
  void injectLegalFragment(LegalFragment legalFragment);
}
