/*
 * Builds an Intent that opens HiddenInAppActivity and carries the in-app id, the optional action
 * and the in-app's string form as extras. The caller's intent only decides whether anything is
 * built, and any failure is logged and yields null.
 */
package com.oblazo.android.inapp.Utils;

import android.content.Context;
import android.content.Intent;

import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.inapp.HiddenInAppActivity;
import com.oblazo.android.inapp.models.InApp;
import com.oblazo.android.inapp.models.InAppAction;

public class InAppSendStatistics {

    private static final String TAG = "[IND]" + InAppSendStatistics.class.getSimpleName();

    private static Log log;

    public static Intent getIntent(Context context, boolean actionIsDiscount, Intent intent,
            String url, InApp inApp, InAppAction inAppAction) {
        // The logger is rebuilt from the given context on every call, so the catch block always
        // has one.
        log = new Log(TAG, context);
        try {
            // A null incoming intent skips building and falls through to return null, and the
            // incoming intent's extras are not copied into the new one.
            if (intent != null) {
                Intent intentHiddenActivity;
                intentHiddenActivity = new Intent(context, HiddenInAppActivity.class);
                intentHiddenActivity.putExtra("StatisticInAppService.EXTRA_INAPP_ID", inApp.getInAppId());
                if (inAppAction != null) {
                    intentHiddenActivity.putExtra("StatisticInAppService.EXTRA_ACTION", inAppAction.toString());
                }
                intentHiddenActivity.putExtra("com.oblazo.android.EXTRA_INAPP", inApp.toString());
                return intentHiddenActivity;
            }
        } catch (Exception e) {
            log.e(ErrorUtils.INSTANCE.showError(ErrorCode.GENERAL_ERROR.getErrorId(), e.getLocalizedMessage()))
                    .writeLog();
            return null;
        }
        return null;
    }
}
