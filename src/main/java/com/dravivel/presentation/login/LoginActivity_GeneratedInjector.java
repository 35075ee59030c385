/*
 * Declares the call through which LoginActivity's fields get injected.
 */
package com.dravivel.presentation.login;

/**
 * Hilt calls this to inject LoginActivity's fields.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
