/*
 * Plays a short wobble on a rating bar by transforming the canvas before each draw and asking for
 * the next frame after it. The bits in animate pick any mix of scale, downward shift and rotation,
 * and one frame counter drives all three. clear rewinds that counter, so the draws that follow
 * replay the animation.
 */
package com.lanrarix.library.views.rating;

import android.graphics.Canvas;

public class DefaultCanvasAnimator implements CanvasAnimator {

  public static final int ANIMATE_NONE = 0;
  public static final int ANIMATE_SCALE = 1;
  public static final int ANIMATE_TRANSLATE = 2;
  public static final int ANIMATE_ROTATE = 4;

  private int frames;
  private int maxFrames = 20;
  private int framesPerSecond = 100;
  private int animate;

  public DefaultCanvasAnimator(int animate) {
    this.animate = animate;
  }

  public int getAnimate() {
    return animate;
  }

  public void setAnimate(int animate) {
    this.animate = animate;
  }

  public int getFrames() {
    return frames;
  }

  public void setFrames(int frames) {
    this.frames = frames;
  }

  public int getMaxFrames() {
    return maxFrames;
  }

  public void setMaxFrames(int maxFrames) {
    this.maxFrames = maxFrames;
  }

  public int getFramesPerSecond() {
    return framesPerSecond;
  }

  public void setFramesPerSecond(int framesPerSecond) {
    this.framesPerSecond = framesPerSecond;
  }

  public void clear() {
    frames = 0;
  }

  public void onPreDraw(Canvas canvas, SFRatingBar source) {
    if(frames < maxFrames) {
      // With the default maxFrames of 20, k rises from 0 to 10 at frame 10 and then falls back to
      // 1 at frame 19, so the effect peaks halfway and eases out.
      int k = frames > 9 ? 20 - frames : frames;
      int x = (source.getWidth() / 2);
      int y = (source.getHeight() / 2);
      // At the peak, k = 10 gives a scale of about 1.033, a 10 px downward shift and a 4 degree
      // rotation around the centre.
      float num = (float) k / 300 + 1;
      if((animate & ANIMATE_SCALE) != 0) {
        canvas.scale(num, num, x, y);
      }
      if((animate & ANIMATE_TRANSLATE) != 0) {
        canvas.translate(0, k);
      }
      if((animate & ANIMATE_ROTATE) != 0) {
        canvas.rotate((float) k / 10 * 4, x, y);
      }
    }
  }

  public void onPostDraw(Canvas canvas, SFRatingBar ratingBar) {
    if(frames < maxFrames) {
      frames++;
      if(animate != ANIMATE_NONE) {
        // At the default 100 fps the next frame is requested after 10 ms. With no effect set, the
        // counter still advances on each draw but no redraw is requested.
        ratingBar.postInvalidateDelayed(1000 / framesPerSecond);
      }
    }
  }
}
