/*
 * Builds inbox error models whose fixed message is picked by the code's position, so
 * InboxErrorCode and InboxErrorMessage must keep the same order.
 */
package com.oblazo.android.inbox.Utils

import com.oblazo.android.inbox.models.InboxErrorCode
import com.oblazo.android.inbox.models.InboxErrorMessage
import com.oblazo.android.inbox.models.InboxErrorModel

object InboxErrorUtils {

    fun showError(errorCode: InboxErrorCode, messageDescription: String?): InboxErrorModel {
        return InboxErrorModel(errorCode, InboxErrorMessage.values()[errorCode.ordinal], messageDescription)
    }
}
