/*
 * Declares the hook through which Hilt injects TagActivity.
 */
package com.dravivel.presentation.tag;

public interface TagActivity_GeneratedInjector {
  void injectTagActivity(TagActivity tagActivity);
}
