/*
 * Wraps a value so getContentIfNotHandled returns it once, then null; peekContent always returns
 * it.
 */
package com.dravivel.data.exoplayer.utils

class Event<out T>(private val data: T) {
    var hasBeenHandle = false
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandle) {
            null
        } else {
            hasBeenHandle = true
            data
        }
    }

    fun peekContent(): T = data
}
