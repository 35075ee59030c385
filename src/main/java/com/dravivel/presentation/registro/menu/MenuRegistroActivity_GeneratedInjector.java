/*
 * Hilt_MenuRegistroActivity.inject() casts its activity component to this type to inject the
 * activity once.
 */
package com.dravivel.presentation.registro.menu;

/**
 * Hilt calls this to inject MenuRegistroActivity's fields.
 */
public interface MenuRegistroActivity_GeneratedInjector {
  void injectMenuRegistroActivity(MenuRegistroActivity menuRegistroActivity);
}
