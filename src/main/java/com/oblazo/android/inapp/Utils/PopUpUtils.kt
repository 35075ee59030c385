package com.oblazo.android.inapp.Utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

import com.oblazo.android.inapp.dao.InAppDatabase
import com.oblazo.android.inapp.models.InApp

object PopUpUtils {

    /**
     * This is 604,800,000 ms. ONE_MONTH is four weeks, 2,419,200,000 ms, which is above the Int
     * maximum, so both are Long.
     */
    const val ONE_WEEK = 1000 * 60 * 60 * 24 * 7.toLong()
    const val ONE_MONTH = ONE_WEEK * 4.toLong()
    private const val SCALE = 0.9 // Scale up to 90%

    /**
     * Scale popup function
     * @param {Float} widthWebview
     * @param {Float} heightWebview
     * @return {Double}
     *
     */
    fun scalePopUp(widthWebview: Float, heightWebview: Float): Double {
        // These are whole-screen system metrics, not the app window's size.
        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
        var wScale = 1.0
        var hScale = 1.0
        if (widthWebview > deviceWidth) wScale = deviceWidth / widthWebview.toDouble()
        if (heightWebview > deviceHeight) hScale = deviceHeight / heightWebview.toDouble()
        // When both factors are equal, including when the popup already fits, no 90% margin is
        // applied.
        var scale = hScale

        if (hScale != wScale) {
            // The smaller factor wins and is cut to 90%. For example, on a 1080x1920 screen a
            // 1200x1000 popup gets 0.9 * 0.9 = 0.81.
            if (wScale < hScale) scale = wScale * SCALE
            else scale *= SCALE
        }

        return scale
    }

    /**
     * Full screen resize function
     * @param {Int} widthWebview
     * @param {Int} heightWebview
     * @return {DoubleArray}
     *
     */
    fun fullScreenResize(widthWebview: Int, heightWebview: Int): DoubleArray {
        val ratio = 0.9
        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels * ratio
        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels * ratio
        val wSize = deviceWidth - widthWebview
        val hSize = deviceHeight - heightWebview
        // If either side is larger than 90% of the screen, it returns the 90% screen box without
        // keeping the aspect ratio.
        return if (wSize < 0 || hSize < 0) {
            doubleArrayOf(
                deviceWidth,
                deviceHeight
            )
        } else {
            // Both sides grow by the smaller slack, so width minus height is kept. For example,
            // 300x400 on a 900x1800 box becomes 900x1000.
            if (wSize > hSize) doubleArrayOf(widthWebview + hSize, heightWebview + hSize)
            else doubleArrayOf(widthWebview + wSize, heightWebview + wSize)
        }
    }

    /**
     * DP to pixel converter
     * @param {Context} context
     * @param {Float} dip
     * @return {Float}
     *
     */
    fun changeToDP(context: Context, dip: Float): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dip,
            context.resources.displayMetrics
        )

    /**
     * Check if in-app was dismiss always
     * @param {Context} context
     * @param {InApp} inApp
     * @return {Boolean}
     *
     */
    @Deprecated("Use ShowInAppUtils.inAppValidations")
    fun isInAppDismissForever(context: Context, inApp: InApp): Boolean {
        var isDismissForever = false

        // Each call opens its own database and closes it before returning.
        val repository = InAppDatabase(context).open()
        val inAppDB = repository.mInAppDao?.searchInApp(inApp.schema.code)

        // wasDismissed is nullable, so a null value counts as not dismissed.
        if (inAppDB != null && inAppDB.properties.dismissForever && inAppDB.inAppShow.wasDismissed == true)
            isDismissForever = true

        repository.close()
        return isDismissForever
    }

    /**
     * InApp was dismiss always
     * @param {Context} context
     * @param {InApp} inApp
     *
     */
    fun addNewInAppToDismissForever(context: Context, inApp: InApp) {
        // This changes the caller's InApp object before persisting it.
        ShowInAppUtils.addDismissForever(context, inApp)
    }
}
