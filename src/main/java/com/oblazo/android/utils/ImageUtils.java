/*
 * Produces a recolored copy of a bitmap in which every pixel keeps its alpha but takes one solid
 * color, so an icon's shape is drawn in the given color.
 */
package com.oblazo.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class ImageUtils {


    private static final String TAG = "[IND]ImageUtils";

    /**
     * Tint image with color
     *
     * @param srcBitmap Original image
     * @param color     Color to tint
     * @return Tinted image
     */
    public static Bitmap tintBitmap(Bitmap srcBitmap, String color) {
        Paint paint = new Paint();
        // SRC_IN keeps the source's alpha and uses the filter's color. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        ColorFilter filter = new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        // The result is a new ARGB_8888 bitmap of the source's size, and srcBitmap itself is left
        // unchanged.
        Bitmap result = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(srcBitmap, 0, 0, paint);
        return result;
    }
}
