/*
 * Two states for a reported permission, with lowercase names that serve as their text form.
 */
package com.oblazo.android.models

enum class PermissionStatus {
    granted,
    denied
}
