/*
 * Subclasses receive one of six outcomes of a local in-app lookup. Every refusal carries the InApp
 * together with an InAppErrorModel that gives the reason, while notFound carries nothing.
 */
package com.oblazo.android.inapp.callbacks

import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppErrorModel

/**
 * Result of looking an in-app up in the local database: found and showable, not stored, or
 * refused by one of its limits.
 */
abstract class GetInAppCallback {
    abstract fun notFound()
    abstract fun didFound(inApp: InApp)
    abstract fun didExpired(inApp: InApp, errorModel: InAppErrorModel)
    abstract fun didDismissForever(inApp: InApp, errorModel: InAppErrorModel)
    abstract fun didShowManyTimes(inApp: InApp, errorModel: InAppErrorModel)
    abstract fun didClickOut(inApp: InApp, errorModel: InAppErrorModel)
}
