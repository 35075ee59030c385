// Stand-in for Google Mobile Ads' full-screen ad activity (play-services-ads is not served here); never started.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
