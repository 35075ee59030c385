/*
 * Declares the hook the dependency graph calls to inject a SplashActivity.
 */
package com.dravivel.presentation.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
