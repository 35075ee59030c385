/*
 * Declares the single injection entry point Hilt calls for ChannelFragment.
 */
package com.dravivel.presentation.secciones.channel;

/**
 * Lets Hilt inject the fragment's members.
 */
public interface ChannelFragment_GeneratedInjector {
  void injectChannelFragment(ChannelFragment channelFragment);
}
