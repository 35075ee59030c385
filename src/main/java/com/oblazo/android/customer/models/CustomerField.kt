package com.oblazo.android.customer.models

/**
 * One customer field: its code and its value, if known.
 */
data class CustomerField(val name: String, val value: Any?)
