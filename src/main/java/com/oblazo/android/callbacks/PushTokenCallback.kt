package com.oblazo.android.callbacks

import com.oblazo.android.models.PushErrorModel

/**
 * Abstract class define callback for get push token information
 */
abstract class PushTokenCallback {
    /**
     * Called when has a successfully response
     */
    abstract fun onSuccess(token: String?)

    /**
     * Called when has an Error with server connection
     * @param pushErrorModel : PushErrorModel with error Codes.
     */
    abstract fun onError(pushErrorModel: PushErrorModel)
}
