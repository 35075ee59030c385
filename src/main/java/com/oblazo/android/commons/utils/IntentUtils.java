/*
 * Builds the Intents and the PendingIntent flags that push and in-app actions use. They open a web
 * page, dial a number, open a store listing, share text, view a wallet link or start an activity
 * of the host application. Each method returns a new Intent and does not start it, so callers send
 * it themselves.
 */
package com.oblazo.android.commons.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * Intents opened by push and in-app actions.
 */
public class IntentUtils {

    /**
     * From API 23 the pending intents of the SDK are immutable, as API 31 requires a mutability
     * flag.
     */
    public static int getPendingIntentFlags(int flags) {
        // Example: FLAG_UPDATE_CURRENT gives FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE on API 23 or
        // later. Below 23 the flags come back unchanged.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }

    public static Intent getOpenURLIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent getCallIntent(String number) {
        // ACTION_CALL dials at once, which needs the CALL_PHONE permission at runtime. The number
        // is appended to tel: as given, with no encoding.
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
    }

    public static Intent getMarketIntent(Context context, String market) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (market != null ? market : context.getPackageName())));
    }

    public static Intent getShareIntent(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapped in a chooser with no title, so the user picks the receiving app.
        return Intent.createChooser(intent, null);
    }

    public static Intent getWalletIntent(Context context, String wallet) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(wallet));
    }

    /**
     * Opens the named activity of this application, or its launcher activity when no name is
     * given.
     */
    public static Intent getAppIntent(Context context, String activityName) {
        Intent intent;
        if (activityName != null) {
            intent = new Intent();
            intent.setClassName(context, activityName);
        } else {
            // getLaunchIntentForPackage returns null when the package has no launcher activity, so
            // this method can return null.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        return intent;
    }
}
