/*
 * Declares the call through which the activity's fields get injected.
 */
package com.dravivel.presentation.legal.menu;

/**
 * Lets Hilt inject the activity's members.
 */
public interface MenuLegalActivity_GeneratedInjector {
  void injectMenuLegalActivity(MenuLegalActivity menuLegalActivity);
}
