/*
 * Recolours a bitmap into a new ARGB_8888 copy: SRC_IN keeps each pixel's alpha and replaces its
 * colour, so with "#FF0000" opaque pixels turn red and transparent ones stay clear.
 */
package com.oblazo.android.hms.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

internal object HMSImageUtils {

    fun tintBitmap(bitmap: Bitmap, color: String?): Bitmap {
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        val bitmapResult = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvasResult = Canvas(bitmapResult)
        canvasResult.drawBitmap(bitmap, 0F, 0F, paint)
        return bitmapResult
    }
}
