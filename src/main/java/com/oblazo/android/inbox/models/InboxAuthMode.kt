/*
 * Each entry carries its lowercase text form in mode, such as "webhook" for WEBHOOK.
 */
package com.oblazo.android.inbox.models

/**
 * How the inbox API authenticates the user: not at all, or with a token that the application's
 * webhook validates (the application supplies its data through InboxAuthListener).
 */
enum class InboxAuthMode(val mode: String) {
    NONE("none"),
    WEBHOOK("webhook")
}
