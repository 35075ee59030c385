/*
 * Lowercase names, so each entry's name() is its text form: push and location.
 */
package com.oblazo.android.models

/**
 * Permissions reported by the SDK, in the order of Permission.getPermissions.
 */
enum class PermissionType {
    push,
    location
}
