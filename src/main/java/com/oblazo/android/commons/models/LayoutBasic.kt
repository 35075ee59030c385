/*
 * Two layouts, each paired with an Int code exposed by getValue: basic_native gives 0 and custom
 * gives 1, though the property type allows null.
 */
package com.oblazo.android.commons.models

/**
 * Collapsed notification layout set by the application configuration; the value is what the
 * preferences store.
 */
enum class LayoutBasic(private val value: Int?) {
    basic_native(0),
    custom(1);

    fun getValue(): Int? = value
}
