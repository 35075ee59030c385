/*
 * Builds one bitmap per drawable in a list by reusing the parent's single-drawable build, then
 * picks one of them from the x argument. The reported width and height are the smallest intrinsic
 * sizes in the list.
 */
package com.lanrarix.library.views.builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

public class ListBitmapBuilder extends DefaultBitmapBuilder {
  protected final ArrayList<Drawable> drawables = new ArrayList<>();
  protected final ArrayList<Bitmap> bitmaps = new ArrayList<>();
  public ListBitmapBuilder(Context context, @DrawableRes int... resourceIds){
    for (int resourceId:resourceIds) {
      // A resource that fails to load adds a null entry, which makes getWidth and getHeight throw.
      this.drawables.add(getDrawable(context, resourceId));
    }
  }

  public ListBitmapBuilder setDrawables(List<Drawable> drawables){
    this.drawables.clear();
    this.drawables.addAll(drawables);
    return this;
  }

  @Override
  public int getWidth() {
    // Starts from the first entry and keeps the minimum; an empty list reports 0.
    int width = this.drawables.size() > 0? this.drawables.get(0).getIntrinsicWidth() : 0;
    for (Drawable bitmap: this.drawables) {
      width = Math.min(bitmap.getIntrinsicWidth(), width);
    }
    return width;
  }
  @Override
  public int getHeight() {
    int height = this.drawables.size() > 0? this.drawables.get(0).getIntrinsicHeight() : 0;
    for (Drawable bitmap: this.drawables) {
      height = Math.min(bitmap.getIntrinsicHeight(), height);
    }
    return height;
  }

  @Override
  public void build() {
    bitmaps.clear();
    for (Drawable drawable: this.drawables) {
      // Every frame reuses the parent's cached bounds, which come from the first drawable when
      // none were set, so all bitmaps get the same size.
      this.setDrawable(drawable);
      super.build();
      // Adds whatever the parent left in bitmap; if a build fails partway, this can be a previous
      // frame's bitmap.
      this.bitmaps.add(this.bitmap);
    }
  }

  @Override
  public Bitmap getBitmap(float x, float y) {
    // Index is ceil(max(0, x - 1)) modulo the count: x = 2.3 picks 2, and any x at or below 1
    // picks 0. Needs build to have produced at least one bitmap, or the modulo throws.
    return bitmaps.get((int)Math.ceil(Math.max(0, x-1)) % bitmaps.size());
  }
}
