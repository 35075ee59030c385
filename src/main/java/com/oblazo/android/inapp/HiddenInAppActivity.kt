/*
 * Launched with a statistics Intent, this activity records the in-app statistic, forwards the user
 * to an optional embedded action Intent, and closes itself in the same onCreate without showing
 * any UI. The action is opened if some activity can handle it. Otherwise the app's own launcher
 * activity is opened.
 */
package com.oblazo.android.inapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.inapp.Utils.ServiceUtils

internal class HiddenInAppActivity : AppCompatActivity() {

    private var log: Log? = null
    private val TAG = "HiddenInAppActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log = Log(TAG, this)
        val intentReceiver: Intent? = intent
        // Nothing happens unless the in-app id extra is present, so an Intent that carries only
        // the action extra is ignored and the activity just finishes.
        if (intentReceiver != null && intentReceiver.hasExtra("StatisticInAppService.EXTRA_INAPP_ID")) {
            ServiceUtils.registerInAppStatistics(applicationContext, intentReceiver)

            if (intentReceiver.hasExtra("StatisticInAppService.EXTRA_INTENT_ACTION")) {
                onHandleIntentAction(intentReceiver.getParcelableExtra<Intent>("StatisticInAppService.EXTRA_INTENT_ACTION"))
            }
        }
        // Reached on every return path of the checks above, so the activity never stays on screen.
        finish()
    }

    private fun onHandleIntentAction(intentAction: Intent?) {
        try {
            // NEW_TASK is added because the fallback branch starts the activity from the
            // application context.
            intentAction?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val resolveActivityAction = intentAction?.resolveActivity(packageManager)
            // A null intentAction also gives a null result here, so a missing action falls back to
            // relaunching the app.
            if (resolveActivityAction != null) {
                startActivity(intentAction)
            } else {
                val context: Context = applicationContext
                var launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(this.packageName)
                launchIntent?.addCategory(Intent.CATEGORY_LAUNCHER)
                context.startActivity(launchIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
