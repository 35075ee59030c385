package com.oblazo.android.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.models.PushErrorModel
import org.json.JSONObject

/**
 * Abstract class define callback for event to oblazo cloud
 */
abstract class EventCallback(context: Context) : BaseCallback() {
    /**
     * Kept so subclasses can reach the context passed at construction.
     */
    val context: Context

    init {
        this.context = context
    }

    /**
     * Called when has a successfully response
     */
    public abstract fun onSuccess()

    /**
     * Called when has an Error with server connection
     * @param errorModel : ErrorModel with error Codes.
     */
    public abstract fun onError(errorModel: ErrorModel)

    /**
     * Bridges the base callback's JSON success to the argument-less onSuccess; the response body
     * is dropped.
     */
    override fun onSuccess(json: JSONObject?) {
        onSuccess()
    }

    /**
     * Forwards base failures unchanged to onError.
     */
    override fun onFail(errorModel: ErrorModel) {
        onError(errorModel)
    }

    /**
     * Reports the error held by a PushErrorModel
     * @param pushErrorModel : PushErrorModel with error Codes.
     */
    open fun showError(pushErrorModel: PushErrorModel) {
        // errorId is nullable in ErrorCode, so the !! throws if a PushErrorModel carries a code
        // without an id.
        onError(pushErrorModel.errorCode.errorId!!, pushErrorModel.errorMessage.errorMessage, pushErrorModel.descriptionMessage)
    }
}
