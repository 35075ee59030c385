/*
 * Four layouts, with lowercase constant names that match the strings they stand for.
 */
package com.oblazo.android.commons.models

/**
 * Notification layout named by a push; the names are the payload values.
 */
enum class Layout {
    layout_native,
    half_width,
    full_width,
    custom
}
