/*
 * Lists four stages: created, initializing, initialized, or failed with error.
 */
package com.dravivel.data.exoplayer.enums;

public enum SourceState {
    STATE_CREATED,
    STATE_INITIALIZING,
    STATE_INITIALIZED,
    STATE_ERROR
}
