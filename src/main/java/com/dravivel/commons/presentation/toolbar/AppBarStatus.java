/*
 * States that AppBarStateChangeListener reports. That class never assigns NONE.
 */
package com.dravivel.commons.presentation.toolbar;

public enum AppBarStatus {
    EXPANDED,
    COLLAPSED,
    IDLE,
    NONE
}
