/*
 * Static helpers for screen size and layout class, spinner tinting, view inflation and detaching,
 * and a connectivity check. The size helpers read fresh DisplayMetrics from the activity's default
 * display on each call, so their results follow the current rotation.
 */
package com.dravivel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.dravivel.R;

public class AndroidUtils {


    public static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills the metrics object in place, and each call creates a new object.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static int getWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    public static int getHeight(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    public static boolean isWide(Activity activity) {
        DisplayMetrics metrics = getMetrics(activity);
        // True for any landscape-shaped screen or any large layout; for example, a 1080x1920 phone
        // is not wide in portrait but is wide at 1920x1080.
        return metrics.widthPixels > metrics.heightPixels || AndroidUtils.isTablet(activity);
    }

    public static boolean isLandscape(Activity activity) {
        Configuration conf = activity.getResources().getConfiguration();
        return conf.orientation ==  Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet(Activity activity) {
        // Masking keeps only the size bits of screenLayout, so both LARGE and XLARGE pass the >=
        // test.
        int screenSize = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void fixLoaderColor(View sfloader) {
        // The view must be a ViewGroup that holds a ProgressBar with id sf_spinner; otherwise the
        // cast or the getContext call throws.
        ViewGroup container = (ViewGroup) sfloader;
        ProgressBar spinner = container.findViewById(R.id.sf_spinner);
        int color = ContextCompat.getColor(spinner.getContext(), R.color.red_b7_text);
        setColorFilter(spinner.getIndeterminateDrawable(), color);
    }

    public static void setColorFilter(Drawable drawable, int color) {
        if (drawable != null) {
            // SRC_IN keeps the drawable's shape and alpha but replaces its colors with the given
            // color.
            drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN));
        }
    }

    public static View inflate(ViewGroup parent, int idLayout) {
        // attachToRoot is false, so the parent only supplies layout params and the caller, such as
        // a RecyclerView, adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(idLayout, parent, false);
    }


    public static void removeParent(View view) {
        // A view with no parent, or with a parent that is not a ViewGroup, is left as it is;
        // detaching lets the view be added to another container.
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view.getParent();
            container.removeView(view);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(activeNetwork);
        // Missing capabilities count as no network.
        if (nc == null) {
            return false;
        }

        // Cellular, Wi-Fi or Ethernet transport counts as available even without the internet
        // capability; any other transport counts only if it declares NET_CAPABILITY_INTERNET.
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return true;
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return true;
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return true;
        }

        return nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
