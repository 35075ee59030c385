/*
 * Four outcomes that carry no data: success, or which display limit was reached.
 */
package com.oblazo.android.inapp.callbacks

/**
 * Result of InAppUtils.inAppWasShown.
 */
abstract class InAppWasShownCallback {
    abstract fun onSuccess()
    abstract fun didExpired()
    abstract fun didShownManyTimes()
    abstract fun didClickedManyTimes()
}
