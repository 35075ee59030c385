/*
 * Entry points that start an in-app display from an InApp's content URL. showPopUp hands the URL
 * to InAppPopUp, while showInApp downloads the page itself and draws it into a WebView the caller
 * supplies. Both use an AsyncTask, so doInBackground runs off the main thread and onPostExecute
 * runs back on it. The callback, when non-null, receives success, load, failure and show-time
 * events.
 */
package com.oblazo.android.inapp.models;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.inapp.Utils.InAppUtils;
import com.oblazo.android.inapp.callbacks.ShowInAppCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class InAppNotification {
    private static final String TAG = "[IND]InAppNotification";

    private static Log log;

    public static void showPopUp(Context context, View view, InApp inApp, ImageButton closeIcon, boolean closeIconDisabled, final ShowInAppCallback show) {
        log = new Log(TAG, context);
        // The background step only reads the URL, and the popup downloads the content itself. The
        // popup is built in onPostExecute, on the main thread, because it creates views.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return inApp.getProperties().getContentUrl();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                new InAppPopUp(context, s, view, inApp, closeIcon, closeIconDisabled, show);
            }
        }.execute();
    }

    public static void showInApp(final Context context, final WebView hole, final InApp inApp, final ShowInAppCallback show) {
        log = new Log(TAG, context);
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String url = inApp.getProperties().getContentUrl();
                String finalString = "";
                String str;
                // Lines are joined without their line breaks. A null or malformed URL, or any read
                // error, is an IOException here, so the result is whatever was read so far, often
                // the empty string, and drawing still goes ahead.
                try {
                    URL dest = new URL(url);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(dest.openStream()));

                    while ((str = reader.readLine()) != null) {
                        finalString = finalString.concat(str);
                    }
                    reader.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                return finalString;
            }

            @Override
            protected void onPostExecute(String value) {
                super.onPostExecute(value);

                try {
                    InAppUtils.INSTANCE.drawInApp(context, inApp, hole, value, show);
                    // showTime is in milliseconds, since properties converts it from seconds. For
                    // example, 5 in the JSON gives 5000, so onShowTimeFinished fires five seconds
                    // later on the main looper and receives 5000; zero sets no timer.
                    int showTime = inApp.getProperties().getShowTime();
                    if (showTime != 0 && show != null) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                show.onShowTimeFinished(inApp.getSchema().getCode(), hole, showTime);
                            }
                        }, showTime);
                    }
                    // onSuccess and onLoad run only after drawInApp returns. An exception from
                    // drawInApp or from either callback goes to onFail instead.
                    if (show != null) {
                        show.onSuccess(inApp);
                    }
                    if (show != null) {
                        show.onLoad(inApp.getSchema().getCode(), hole);
                    }
                } catch (Exception e) {
                    if (show != null) {
                        show.onFail(inApp.getSchema().getCode(), hole, e.getMessage());
                    }
                }
            }
        }.execute();
    }
}
