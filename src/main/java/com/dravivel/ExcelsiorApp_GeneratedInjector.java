/*
 * Cast target that lets the singleton component inject ExcelsiorApp's members.
 */
package com.dravivel;

/**
 * Lets Hilt inject the application's members.
 */
public interface ExcelsiorApp_GeneratedInjector {
  void injectExcelsiorApp(ExcelsiorApp excelsiorApp);
}
