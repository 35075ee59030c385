/*
 * Per-draw hooks that transform a rating bar's canvas, plus a reset of animation state.
 */
package com.lanrarix.library.views.rating;

import android.graphics.Canvas;

public interface CanvasAnimator {

  void onPreDraw(Canvas canvas, SFRatingBar ratingBar);

  void onPostDraw(Canvas canvas, SFRatingBar ratingBar);

  void clear();
}
