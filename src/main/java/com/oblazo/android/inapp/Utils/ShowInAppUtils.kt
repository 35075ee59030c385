/*
 * Decides whether a stored in-app message may be shown, then shows it as a popup or in a WebView,
 * or fetches it remotely when nothing is stored. Messages live in two stores: a database reached
 * through the DAO, and a JSON array kept in preferences, each with its own lookup overload of
 * inAppWasGot. Both lookups apply the same checks in order (expiry, dismiss-forever, show limit,
 * click limit), and each failure goes to its own callback and stops the lookup. The database
 * helpers open a fresh InAppDatabase on each call and close it before returning.
 */
package com.oblazo.android.inapp.Utils

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton

import com.oblazo.android.commons.models.ErrorMessage
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inapp.InAppOblazo
import com.oblazo.android.inapp.callbacks.GetInAppCallback
import com.oblazo.android.inapp.callbacks.InAppCallback
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.dao.InAppDatabase
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppErrorCode
import com.oblazo.android.inapp.models.InAppErrorModel
import com.oblazo.android.inapp.models.InAppNotification

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state of its own, so calls share data only through the database and the preferences.
 */
internal object ShowInAppUtils {

    /**
     * When popup is false the view must be a WebView or null, because the cast `as WebView?`
     * throws for any other View.
     */
    fun inAppValidations(context: Context, view: View, inAppCode: String, closeIcon: ImageButton?, closeIconDisabled: Boolean, popup: Boolean, show: ShowInAppCallback?) {
        if (InAppValidations.isValidFormatRequest(context)) {
            // A stored in-app that passes every check is shown directly, while a missing one is
            // fetched remotely through createPopUp or createInApp.
            inAppWasGot(context, inAppCode, object : GetInAppCallback() {
                override fun didFound(inApp: InApp) {
                    if (popup) {
                        InAppNotification.showPopUp(context, view, inApp, closeIcon, closeIconDisabled, show)
                    } else {
                        InAppNotification.showInApp(context, view as WebView?, inApp, show)
                    }
                }

                override fun notFound() {
                    if (popup)
                        createPopUp(view, context, inAppCode, closeIcon, closeIconDisabled, show)
                    else
                        createInApp(context, view as WebView?, inAppCode, show)
                }

                override fun didExpired(inApp: InApp, errorModel: InAppErrorModel) {
                    show?.didExpired(inApp, errorModel)
                }

                override fun didDismissForever(inApp: InApp, errorModel: InAppErrorModel) {
                    show?.didDismissForever(inApp, errorModel)
                }

                override fun didShowManyTimes(inApp: InApp, errorModel: InAppErrorModel) {
                    show?.didShowManyTimes(inApp, errorModel)
                }

                override fun didClickOut(inApp: InApp, errorModel: InAppErrorModel) {
                    show?.didClickOut(inApp, errorModel)
                }
            })
        } else {
            // An invalid request is reported with null in place of the view.
            show?.onFail(inAppCode, null, ErrorMessage.APPKEY_BAD_REQUEST.errorMessage)
        }
    }

    /**
     * Checks run in a fixed order and the first failing one wins, so an expired record is deleted
     * even if it was also dismissed or over its limits.
     */
    fun inAppWasGot(context: Context, code: String, callback: GetInAppCallback?) {
        val db = InAppDatabase(context).open()
        var inApp = db?.mInAppDao?.searchInApp(code)
        // The pattern carries no zone, so the stored date is read in the device's default time
        // zone.
        val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        inApp?.apply {
            val inAppExpiredDate = f.parse(expiredDate)
            val currentDate = Date()
            if (currentDate.after(inAppExpiredDate)) {
                callback?.didExpired(this, InAppErrorUtils.showError(InAppErrorCode.INAPP_WAS_EXPIRED, null))
                db.close()

                // deleteInApp opens its own connection, which is why this one is closed first.
                deleteInApp(context, inApp!!)
                return
            }
            // Only applies when the properties allow dismiss-forever and the stored show record
            // was marked dismissed; the flag is written again through addDismissForever before
            // reporting.
            if (properties.dismissForever && inAppShow.wasDismissed == true) {
                addDismissForever(context, inApp!!)
                callback?.didDismissForever(inApp!!, InAppErrorUtils.showError(InAppErrorCode.POPUP_DISMISSED_FOREVER, null))
                db.close()
                return
            }
            val maxShow = properties.numberOfShows
            val showTimes = inAppShow.timesShowed
            val maxClicks = properties.numberOfClicks
            val clickTimes = inAppShow.timesClicked
            // A numberOfShows of zero or less means no limit, and then the show counter is not
            // raised either. For example, with a limit of 3 and 2 shows stored, the check passes
            // and 3 is saved, so the next call is rejected.
            if (maxShow > 0) {
                if (showTimes >= maxShow) {
                    val message = "InApp was shown more than${inApp?.properties?.numberOfShows} times"
                    callback?.didShowManyTimes(inApp!!, InAppErrorUtils.showError(InAppErrorCode.POPUP_WAS_SHOWN_MANY_TIMES, message))
                    db.close()
                    return
                }
                inApp?.let {
                    val addTime = it.inAppShow.timesShowed
                    it.inAppShow.timesShowed = addTime + 1
                    // The incremented count is persisted before the click check, so an in-app then
                    // rejected for clicks still counts as shown.
                    db.mInAppDao?.updateInAppField(it)
                }
            }
            // Clicks are only compared here; they are counted by addNewInAppClick.
            if (maxClicks > 0 && clickTimes >= maxClicks) {
                val message = "InApp was clicked more than ${inApp?.properties?.numberOfClicks} times"
                callback?.didClickOut(inApp!!, InAppErrorUtils.showError(InAppErrorCode.POPUP_WAS_CLICKED_MANY_TIMES, message))
                db.close()
                return
            }
            // The database is closed on every return path.
            callback?.didFound(this)
            db.close()
            return
        }
        // No stored row means the caller falls back to a remote fetch.
        callback?.notFound()
        db.close()
    }

    /**
     * Fetches the in-app remotely and shows it as a popup; with a null context a successful fetch
     * shows nothing.
     */
    fun createPopUp(view: View?, context: Context?,
                    inAppCode: String?,
                    closeIcon: ImageButton?,
                    closeIconDisabled: Boolean,
                    show: ShowInAppCallback?
    ) {
        InAppOblazo.inAppGet(context, inAppCode, object : InAppCallback(context) {
            override fun onSuccess(inApp: InApp) {
                context?.let {
                    InAppNotification.showPopUp(it, view, inApp, closeIcon, closeIconDisabled, show)
                }
            }

            override fun onFail(errorModel: ErrorModel) {
                // Failures pass null for the view even when one was given.
                show?.onFail(inAppCode, null, errorModel.errorMessage.errorMessage)
            }
        })
    }

    /**
     * Each database helper opens and closes its own connection, so they are not part of any
     * transaction with the caller.
     */
    fun deleteInApp(context: Context, inApp: InApp) {
        val db = InAppDatabase(context).open()
        db?.mInAppDao?.deleteInApp(inApp)
        db.close()
    }

    fun addNewInApp(context: Context, inApp: InApp) {
        val db = InAppDatabase(context).open()
        db?.mInAppDao?.addNewInApp(inApp)
        db.close()
    }

    fun createInApp(context: Context?, webView: WebView?, inAppCode: String?, show: ShowInAppCallback?) {
        InAppOblazo.inAppGet(context, inAppCode, object : InAppCallback(context) {
            override fun onSuccess(inApp: InApp) {
                context?.let {
                    InAppNotification.showInApp(it, webView, inApp, show)
                }
            }

            override fun onFail(errorModel: ErrorModel) {
                show?.onFail(inAppCode, webView, errorModel.errorMessage.errorMessage)
            }
        })
    }

    /**
     * Mutates the passed object before saving it, so the caller's copy also sees the new click
     * count.
     */
    fun addNewInAppClick(context: Context, inApp: InApp) {
        val db = InAppDatabase(context).open()
        inApp.inAppShow.timesClicked = inApp.inAppShow.timesClicked + 1
        db?.mInAppDao?.updateInAppField(inApp)
        db.close()
    }

    /**
     * Sets the flag on the caller's object and saves the whole record.
     */
    fun addDismissForever(context: Context, inApp: InApp) {
        val db = InAppDatabase(context).open()
        inApp.inAppShow.wasDismissed = true
        db?.mInAppDao?.updateInAppField(inApp)
        db.close()
    }

    /**
     * Works on the preference store: each array entry is a serialized InApp, and the entry whose
     * id string equals inAppId is checked. A malformed date or entry makes the call throw.
     */
    @Throws(ParseException::class, JSONException::class)
    fun inAppWasGot(context: Context, inAppId: String, callback: ShowInAppCallback?) {
        val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        var foundGet = false
        var isExpired = false
        val notInAppState = InAppPreferenceUtils.getInAppWasShown(context)
        var savedArray: JSONArray = InAppUtils.convertToJSONArray(notInAppState)
        // Stored in-apps other than the requested one, written back when it has expired
        val cleanNotInAppState = JSONArray()
        var thisInAppGot: InApp? = null
        // For an empty array this is -1, so the range is empty and the loop body never runs.
        var numberOfInApps = savedArray.length() - 1
        for (i in 0..numberOfInApps) {
            val inAppObject = savedArray.getString(i)
            val inApp = InApp(inAppObject)

            if (inApp.inAppId.toString() == inAppId) {
                foundGet = true
                // Holds the matching entry, so after the loop it is null if none matched.
                thisInAppGot = inApp
                // A match with no expiry date passes none of the checks, so no callback fires for
                // it.
                if (inApp.expiredDate != null) {
                    val inAppExpiredDate = f.parse(inApp.expiredDate!!)
                    val currentDate = Date()
                    // An expired match does not return; the loop keeps going so every other entry
                    // is gathered for the write-back below.
                    if (currentDate.after(inAppExpiredDate)) {
                        isExpired = true
                    } else {
                        // Dismissal is checked through PopUpUtils, not through the stored show
                        // record.
                        if (inApp.properties.dismissForever && PopUpUtils.isInAppDismissForever(context, inApp)) {
                            callback?.didDismissForever(inApp, InAppErrorUtils.showError(InAppErrorCode.POPUP_DISMISSED_FOREVER, null))
                            return
                        }
                        if (inApp.isShowOnce) {
                            // Changes only this in-memory copy, so a show-once in-app is limited
                            // to one show.
                            inApp.properties.numberOfShows = 1
                        }
                        if (inApp.properties.numberOfShows > 0) {
                            val max = if (inApp.properties.numberOfShows > 0)
                                inApp.properties.numberOfShows
                            else
                                1
                            val showTimes = inApp.inAppShow.timesShowed
                            if (showTimes >= max) {
                                val message = "Pop Up was shown more than${inApp.properties.numberOfShows} times"
                                callback?.didShowManyTimes(inApp, InAppErrorUtils.showError(InAppErrorCode.POPUP_WAS_SHOWN_MANY_TIMES, message))
                                return
                            } else
                                inApp.inAppShow.timesShowed = showTimes + 1
                        }
                        // With a click limit of 2 and 1 click stored, the check passes and the
                        // copy reports 2 clicks; with 2 stored, didClickOut is called.
                        if (inApp.properties.numberOfClicks > 0) {
                            val maxClicks = if (inApp.properties.numberOfClicks > 0)
                                inApp.properties.numberOfClicks
                            else
                                0
                            if (inApp.properties.numberOfClicks > 0) {
                                val clickTimes = inApp.inAppShow.timesClicked
                                if (clickTimes >= maxClicks) {
                                    val message = "Pop Up was clicked more than ${inApp.properties.numberOfClicks} times"
                                    callback?.didClickOut(inApp, InAppErrorUtils.showError(InAppErrorCode.POPUP_WAS_CLICKED_MANY_TIMES, message))
                                    return
                                } else
                                    inApp.inAppShow.timesClicked = clickTimes + 1
                            }
                        }
                        callback?.onSuccess(inApp)
                        return
                    }
                }
            } else {
                // Empty strings are dropped so they are not written back.
                if (inAppObject != "")
                    cleanNotInAppState.put(inAppObject)
            }
        }
        if (!foundGet) {
            // When nothing matched, onSuccess receives null.
            callback?.onSuccess(null)
        }
        // Reporting is followed by saving the array without the expired entry, which removes it
        // from the store.
        if (foundGet && isExpired) {
            callback?.didExpired(thisInAppGot, InAppErrorUtils.showError(InAppErrorCode.INAPP_WAS_EXPIRED, null))
            InAppPreferenceUtils.setInAppWasShown(context, cleanNotInAppState.toString())
        }

    }

    /**
     * Appends a copy of the in-app to the preference array without checking for an entry that has
     * the same id.
     */
    @Throws(JSONException::class)
    fun addNewInAppGet(context: Context, inApp: InApp) {
        val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val notInAppState = InAppPreferenceUtils.getInAppWasShown(context)
        val savedArray = InAppUtils.convertToJSONArray(notInAppState)
        // The format also accepts the millisecond count as a number, giving the current time in
        // the same pattern used for parsing.
        val currentDate = f.format(System.currentTimeMillis())
        // A missing creation date becomes the current time.
        val creationDateReal: String = inApp.creationDate ?: currentDate
        // Without an expiry date the in-app expires ten minutes from now
        val expiredDate = inApp.expiredDate ?: f.format(System.currentTimeMillis() + 600000)
        // The entry is appended to the stored array, which is written back to the preferences.
        savedArray.put(JSONObject(InApp(inApp.inAppId, inApp.lastVersionId, inApp.isShowOnce, creationDateReal, expiredDate, inApp.properties, inApp.cacheTtl, inApp.schema, inApp.inAppShow, inApp.customData, inApp.version).toString()))
        InAppPreferenceUtils.setInAppWasShown(context, savedArray.toString())
    }

}
