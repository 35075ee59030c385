/*
 * Turns a successful JSON response into an InApp and stamps its creation and expiry dates. It then
 * stores it through ShowInAppUtils and only after that hands it to the subclass's
 * onSuccess(InApp).
 */
package com.oblazo.android.inapp.callbacks;

import android.content.Context;

import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.inapp.Utils.ShowInAppUtils;
import com.oblazo.android.inapp.models.InApp;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public abstract class InAppCallback extends BaseCallback {

    private Context context;

    public InAppCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(JSONObject object) {
        try {
            InApp inApp = new InApp(object);
            // Dates use the device's default time zone and carry no zone suffix.
            SimpleDateFormat simpleFmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            inApp.setCreationDate(simpleFmt.format(java.lang.System.currentTimeMillis()));
            if (inApp.getCacheTtl() != null) {
                // cacheTtl is read as minutes; for example, "30" adds 30 * 60 * 1000 = 1,800,000
                // ms to now.
                inApp.setExpiredDate(simpleFmt.format(System.currentTimeMillis() + (Long.parseLong(inApp.getCacheTtl()) * 60 * 1000)));
            } else {
                //20 días por defecto
                inApp.setExpiredDate(simpleFmt.format(System.currentTimeMillis() + (20 * 24 * 60 * 60 * 1000)));
            }
            ShowInAppUtils.INSTANCE.addNewInApp(this.context, inApp);

            this.onSuccess(inApp);
        } catch (Exception e) {
            // Any failure, such as a non-numeric cacheTtl, is only printed, and the subclass is
            // not notified.
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(ErrorModel errorModel) {

    }

    public abstract void onSuccess(InApp inApp);
}
