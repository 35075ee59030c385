/*
 * Renders a single drawable into an ARGB_8888 bitmap. getBounds derives the target size from the
 * intrinsic size times the scale, unless bounds were set explicitly. build draws the drawable,
 * repaints it in the tint color if one is set, and wraps it in a blurred gray shadow when
 * elevation is positive. getBitmap ignores its coordinates and returns whatever the last build
 * produced.
 */
package com.lanrarix.library.views.builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import androidx.annotation.DrawableRes;

public class DefaultBitmapBuilder extends BitmapBuilder {
  /**
   * Result of the last successful build; null before the first one.
   */
  protected Bitmap bitmap;
  public DefaultBitmapBuilder(){
  }
  public DefaultBitmapBuilder(Context context, @DrawableRes int resourceId){
    this.drawable = getDrawable(context, resourceId);
  }

  @Override
  public int getWidth() {
    // Elevation is added because the shadow enlarges the final bitmap by that many pixels.
    return drawable != null ? drawable.getIntrinsicWidth() + elevation : 0;
  }
  @Override
  public int getHeight() {
    return drawable != null ? drawable.getIntrinsicHeight() + elevation : 0;
  }
  @Override
  public Rect getBounds() {
    if(this.bounds == null){
      // Computed once and cached, so later scale changes have no effect until setBounds(null).
      // Example: an intrinsic width of 48 at scale 1.5 gives 72.
      int w = (int) Math.max(0, drawable.getIntrinsicWidth() * this.scaleX);
      int h = (int) Math.max(0, drawable.getIntrinsicHeight() * this.scaleY);
      this.bounds = new Rect(0, 0, w, h);
    }
    return bounds;
  }

  @Override
  public void build() {
    try{
      // Elevation is taken off here and added back by addShadow, so the final bitmap matches the
      // bounds. Example: bounds 72 wide with elevation 8 draws a 64-wide image and returns 72. The
      // minimum of 1 keeps createBitmap from getting a zero size.
      int w = Math.max(1, getBounds().width() - elevation);
      int h = Math.max(1, getBounds().height() - elevation);
      Rect bounds = new Rect(0, 0, w, h);

      // Create an empty bitmap (ARGB) of the given dimensions
      this.bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
      // Create a canvas to draw on the new blank bitmap
      Canvas canvas = new Canvas(bitmap);
      // Resize the drawable to the computed dimensions & draw it
      //  on the canvas
      drawable.setBounds(bounds);
      drawable.draw(canvas);
      Paint markerPaint = new Paint();

      if (color != null) {
        // SRC_IN keeps each pixel's alpha and replaces its colour, so drawing the bitmap over
        // itself recolours the shape to the tint.
        markerPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        markerPaint.setAlpha(Color.alpha(color));
        markerPaint.setAntiAlias(true);
        markerPaint.setDither(true);
        canvas.drawBitmap(this.bitmap, 0, 0, markerPaint);
      }

      // addShadow returns a new, larger bitmap and recycles the unshadowed one.
      this.bitmap = this.elevation > 0? addShadow(bitmap, this.elevation) : this.bitmap;
    }
    catch (Exception e){
    }
  }


  /**
   * Example with elevation 8 and a 64x64 image: the canvas is 72x72, the alpha mask and the image
   * are both drawn at (4,4), and the blur radius is 4. The input bitmap is recycled, so callers
   * must only use the returned one.
   */
  protected Bitmap addShadow(Bitmap image, int elevation) {
    if(elevation < 1){
      return image;
    }

    Bitmap shadowImage = Bitmap.createBitmap(image.getWidth() + elevation, image.getHeight() + elevation, Bitmap.Config.ARGB_8888);
    final Canvas canvas = new Canvas(shadowImage);
    Paint shadowPaint = new Paint(5);
    shadowPaint.setMaskFilter(new BlurMaskFilter(elevation >> 1, BlurMaskFilter.Blur.SOLID));
    shadowPaint.setColor(Color.GRAY);
    canvas.drawBitmap(image.extractAlpha(), elevation >> 1, elevation >> 1, shadowPaint); // blurred alpha mask as the shadow
    canvas.drawBitmap(image, elevation >> 1, elevation >> 1, null); // 画真实的图片

    image.recycle();
    return shadowImage;
  }

  @Override
  public Bitmap getBitmap(float x, float y) {
    return this.bitmap;
  }
}
