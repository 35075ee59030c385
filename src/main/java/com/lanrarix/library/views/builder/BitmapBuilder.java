/*
 * Abstract builder that turns a drawable into a bitmap, with optional bounds, scale, tint color
 * and elevation. Callers chain the setters, call build, then read the result through getBitmap(x,
 * y). Subclasses decide the reported size, how building works and how the coordinates choose a
 * bitmap.
 */
package com.lanrarix.library.views.builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

public abstract class BitmapBuilder {
  protected Drawable drawable;
  protected Rect bounds;
  protected float scaleX;
  protected float scaleY;
  /**
   * Boxed so that null can mean no tint; build only recolours when this is set.
   */
  protected Integer color;
  /**
   * Extra pixels around the image reserved for a drawn shadow; 0 means no shadow.
   */
  protected int elevation;

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract void build();

  public abstract Bitmap getBitmap(float x, float y);

  public boolean isScalable(){
    // False when either side is 0 or negative, for example a drawable with no intrinsic size,
    // which reports -1.
    return getWidth() > 0 && getHeight() > 0;
  }

  public Drawable getDrawable() {
    return drawable;
  }
  public Rect getBounds() {
    return bounds;
  }
  public Integer getColor() {
    return color;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }

  public int getElevation() {
    return elevation;
  }

  public void restartScale(){
    // Zero scale with unset bounds makes DefaultBitmapBuilder compute 0x0 bounds, which build then
    // clamps to a 1x1 bitmap.
    scaleX = 0;
    scaleY = 0;
  }

  /**
   * Returns null for a null context. Otherwise returns a mutated copy from the constant state, so
   * tinting or resizing it leaves other users of the same resource untouched.
   */
  public static Drawable getDrawable(Context context, @DrawableRes int resourceId){
    if(context == null){
      return null;
    }
    Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
    Drawable.ConstantState constantState = drawable != null? drawable.getConstantState(): null;
    if(constantState != null) {
      return constantState.newDrawable().mutate();
    }

    return drawable;
  }

  public BitmapBuilder setDrawable(Context context, @DrawableRes int resourceId){
    return setDrawable(getDrawable(context, resourceId));
  }
  public BitmapBuilder setDrawable(Drawable drawable){
    this.drawable = drawable;
    return this;
  }
  public BitmapBuilder setBounds(Rect bounds){
    this.bounds = bounds;
    return this;
  }
  public BitmapBuilder setColor(Integer color){
    this.color = color;
    return this;
  }

  public BitmapBuilder setScale(float scale){
    // Applies the same factor to both axes.
    return setScaleX(scale).setScaleY(scale);
  }
  public BitmapBuilder setScaleX(float scaleX){
    this.scaleX = scaleX;
    return this;
  }
  public BitmapBuilder setScaleY(float scaleY){
    this.scaleY = scaleY;
    return this;
  }

  /**
   * Returns void, so unlike the other setters it cannot be chained.
   */
  public void setElevation(int elevation) {
    this.elevation = elevation;
  }
}
