/*
 * Draws ruled lines behind the text, like notebook paper: horizontal rules spaced by line height,
 * plus vertical lines when grid is on. Spacing, stroke width and color come from XML attributes or
 * setters. The line color is either fixed or follows the current text or hint color. Only the
 * visible scrolled band is drawn, then the text is painted on top.
 */
package com.lanrarix.library.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.lanrarix.library.R;

public class SFUnderlinedTextView extends SFTextView {

    private Paint paint;
    private Rect rect;
    private boolean grid;
    private boolean useColorFont;
    private int color;
    /**
     * Distance added below each line's baseline to place its rule, and to the left of each
     * vertical line.
     */
    private int spacing;
    /**
     * Divisor of the text size; the result shortens the step between rules. Zero or less means no
     * shortening.
     */
    private int offset;

    public SFUnderlinedTextView(Context context) {
        super(context);
    }

    public SFUnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SFUnderlinedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyleAttr) {
        super.init(context, attrs, defStyleAttr);
        rect = new Rect();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        if(defStyleAttr != 0) {
            setStyle(context.obtainStyledAttributes(null, R.styleable.SFUnderlinedTextView, defStyleAttr, 0));
        }
        if(attrs != null) {
            setStyle(context.obtainStyledAttributes(attrs,R.styleable.SFUnderlinedTextView));
        }
    }

    private void setStyle(TypedArray attributes){
        if(attributes.hasValue(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_spacing))
            spacing = attributes.getDimensionPixelSize(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_spacing, 9);
        if(attributes.hasValue(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_stroke))
            paint.setStrokeWidth(attributes.getDimensionPixelSize(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_stroke, 2));
        if(attributes.hasValue(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_grid))
            grid = attributes.getBoolean(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_grid, false);
        if(attributes.hasValue(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_offset))
            offset = attributes.getInteger(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_offset, 0);
        if(attributes.hasValue(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_color))
            color = attributes.getColor(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_color, 0);
        if(attributes.hasValue(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_use_font_color))
            useColorFont = attributes.getBoolean(R.styleable.SFUnderlinedTextView_sf_underlinedtextview_use_font_color, false);
        attributes.recycle();
    }

    /**
     * Each setter invalidates so the lines are redrawn with the new value.
     */
    public void setGrid(boolean grid){
        this.grid = grid;
        invalidate();
    }

    public void setColor(int color){
        this.color = color;
        invalidate();
    }

    public void setSpacing(int spacing){
        this.spacing = spacing;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth){
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Read on every draw, so with useColorFont the lines switch to the hint color while the
        // text is empty.
        paint.setColor(useColorFont ? this.getCurrentColor() : color);
        // Integer division, e.g. text size 42px with offset 4 gives 10, so rules step 10px less
        // than the line height.
        int drawableCount = offset > 0 ? (int) (this.getTextSize() / offset) : 0;
        int height = getLineHeight() - drawableCount;
        // getLineBounds returns the baseline of the first line and fills rect with its bounds;
        // rules start from that baseline.
        int currentTopLinePosition = getLineBounds(0, rect);
        // The visible band runs from the first line's top plus the scroll to that plus the visible
        // extent.
        int topScreenPosition = rect.top + getScrollY();
        int bottomScreenPosition = topScreenPosition + computeVerticalScrollExtent();
        float positionReference = spacing - paint.getStrokeWidth();
        // A rule is drawn at baseline plus spacing while it stays above the band's bottom, and
        // skipped above the band's top. For example, baseline 40, spacing 9 and step 50 put rules
        // at y 49, 99, 149.
        while ((currentTopLinePosition + positionReference) <= bottomScreenPosition) {
            if(currentTopLinePosition + positionReference >= topScreenPosition)
                canvas.drawLine(rect.left, spacing + currentTopLinePosition, rect.right, spacing + currentTopLinePosition, paint);
            currentTopLinePosition += height;
        }
        // Without grid the start equals rect.right, so the loop below draws no vertical lines.
        if(grid){
            currentTopLinePosition = rect.left;
        } else {
            currentTopLinePosition = rect.right;
        }
        while ((currentTopLinePosition) < rect.right) {
            // Vertical lines cover the visible band and step by the same amount as the rules,
            // which makes square cells.
            canvas.drawLine(spacing + currentTopLinePosition, topScreenPosition, spacing + currentTopLinePosition, bottomScreenPosition, paint);
            currentTopLinePosition += height;
        }
        // Drawn last so the text lies over the lines.
        super.onDraw(canvas);
    }
}
