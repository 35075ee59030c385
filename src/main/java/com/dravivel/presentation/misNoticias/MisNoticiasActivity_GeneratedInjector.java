/*
 * The activity component implements this; Hilt_MisNoticiasActivity.inject() casts its component to
 * it.
 */
package com.dravivel.presentation.misNoticias;

/**
 * Hilt calls this to inject MisNoticiasActivity's fields.
 */
public interface MisNoticiasActivity_GeneratedInjector {
  void injectMisNoticiasActivity(MisNoticiasActivity misNoticiasActivity);
}
