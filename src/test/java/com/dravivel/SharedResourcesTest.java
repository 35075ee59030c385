/*
 * Checks, under Robolectric's native graphics so that decoding is real, that the resources the
 * code reads exist in the form it needs. These are raster images that BitmapFactory can decode, a
 * colour string that parses, drawables named in a string array, and an animated vector that can
 * start.
 */
package com.dravivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The shared resources as the code reads them: raster art, literal colours, names looked up at run time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The icon id comes from the application metadata. A missing entry gives 0, which matches no
     * resource, so the decode below fails.
     */
    @Test
    public void pushArtDecodesAndColourParses() throws Exception {
        // PushNotification decodes these with BitmapFactory and parses the colour string.
        int icon = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getInt("oblazo.icon");
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), icon));
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), com.oblazo.android.R.drawable.ic_arrow_up));
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), com.oblazo.android.R.mipmap.ic_launcher_foreground));
        // parseColor throws IllegalArgumentException on a string it cannot parse, which fails the
        // test, so no assert is needed.
        Color.parseColor(context.getResources().getString(com.oblazo.android.R.color.colorNotificationDefault));
        // A shape drawable is no raster: the decode gives null.
        assertNull(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_placeholder));
    }

    @Test
    public void namedDrawablesArraysAndAnimationResolve() {
        // getIdentifier returns 0 for a name with no drawable. The name is passed as the message,
        // so the failure reports which name is missing.
        for (String name : context.getResources().getStringArray(R.array.advertise_images))
            assertNotEquals(name, 0, context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
        assertNotEquals(0, context.getResources().getIdentifier("ic_advertise_tv", "drawable", context.getPackageName()));
        assertEquals(4, context.getResources().getStringArray(R.array.menu_ajustes_description).length);
        AnimatedVectorDrawableCompat avd = AnimatedVectorDrawableCompat.create(context, R.drawable.anim_backclose);
        assertNotNull(avd);
        // Starting the drawable exercises its animations, not only its creation.
        avd.start();
    }
}
