/*
 * Empty class with no state and only a no-argument constructor.
 */
package com.dravivel.presentation.home.portada.adapter.tv.adapter;

public class PortadaTvItemHolder {

  public PortadaTvItemHolder() {
  }
}
