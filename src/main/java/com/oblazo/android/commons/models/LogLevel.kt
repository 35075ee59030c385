/*
 * Five levels, stored in CorePreferenceUtils by name; DEBUG is read when none is stored.
 */
package com.oblazo.android.commons.models

/**
 * Lowest level written by the SDK log, from the most verbose to none.
 */
enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
