package com.oblazo.android.inapp.callbacks

import com.oblazo.android.inapp.models.InAppErrorModel

/**
 * Callbacks response for In-App Topic request.
 * @property onSuccess getting the topics codes.
 * @property onError with [InAppErrorModel].
 */
abstract class InAppTopicCallback {
    /**
     * The topic codes arrive as one nullable String, so an implementation has to handle null.
     */
    abstract fun onSuccess(topicCodes: String?)
    abstract fun onError(error: InAppErrorModel)
}
