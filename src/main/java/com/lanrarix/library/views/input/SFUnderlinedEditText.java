/*
 * Draws horizontal rule lines under each line of text, and vertical grid lines if asked, in a
 * state-aware edit field. The lines are drawn before the text, so the text paints over them. init
 * reads the styling twice through setStyle: first from the default style, then from the layout
 * attributes. Layout values therefore win, and a value missing from the layout keeps the style's
 * value. onDraw picks the stroke color again on each frame. It then steps from the first line's
 * baseline down to the bottom of the visible area.
 */
package com.lanrarix.library.views.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.lanrarix.library.R;

public class SFUnderlinedEditText extends SFStateEditText {

    private Paint paint;
    private Rect rect;

    private boolean grid;
    private int spacing, offset, color;
    private boolean useColorFont;

    public SFUnderlinedEditText(Context context) {
        super(context);
    }

    public SFUnderlinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SFUnderlinedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyleAttr) {

        super.init(context, attrs, defStyleAttr);

        rect = new Rect();

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);

        // The style array is read only when a default style attribute is given, and it is applied
        // before attrs for the override order above.
        if (defStyleAttr != 0)
            setStyle(context.obtainStyledAttributes(null, R.styleable.SFUnderlinedEditText, defStyleAttr, 0));

        if (attrs != null)
            setStyle(context.obtainStyledAttributes(attrs, R.styleable.SFUnderlinedEditText));
    }

    private void setStyle(TypedArray arr) {

        // A field changes only when its attribute is present, so the fallback values given to the
        // getters are never used. With no attributes at all, spacing, offset and color stay 0 and
        // the stroke keeps the Paint default width.
        if (arr.hasValue(R.styleable.SFUnderlinedEditText_sf_underlinededittext_spacing))
            spacing = arr.getDimensionPixelSize(R.styleable.SFUnderlinedEditText_sf_underlinededittext_spacing, 9);
        if (arr.hasValue(R.styleable.SFUnderlinedEditText_sf_underlinededittext_stroke))
            paint.setStrokeWidth(arr.getDimensionPixelSize(R.styleable.SFUnderlinedEditText_sf_underlinededittext_stroke, 2));
        if (arr.hasValue(R.styleable.SFUnderlinedEditText_sf_underlinededittext_grid))
            grid = arr.getBoolean(R.styleable.SFUnderlinedEditText_sf_underlinededittext_grid, false);
        if (arr.hasValue(R.styleable.SFUnderlinedEditText_sf_underlinededittext_offset))
            offset = arr.getInteger(R.styleable.SFUnderlinedEditText_sf_underlinededittext_offset, 0);
        if (arr.hasValue(R.styleable.SFUnderlinedEditText_sf_underlinedinput_color))
            color = arr.getColor(R.styleable.SFUnderlinedEditText_sf_underlinedinput_color, Color.TRANSPARENT);
        if (arr.hasValue(R.styleable.SFUnderlinedEditText_sf_underlinededittext_use_font_color))
            useColorFont = arr.getBoolean(R.styleable.SFUnderlinedEditText_sf_underlinededittext_use_font_color, false);

        // The array goes back to its pool here and must not be read after this call.
        arr.recycle();
    }

    /**
     * Each setter calls invalidate so that the next onDraw uses the new value.
     */
    private void setGrid(boolean grid) {
        this.grid = grid;
        invalidate();
    }

    private void setColor(int color) {
        this.color = color;
        invalidate();
    }

    private void setSpacing(int spacing) {
        this.spacing = spacing;
        invalidate();
    }

    private void setStrokeWidth(int stroke) {
        paint.setStrokeWidth(stroke);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The color is chosen on every draw. When useColorFont is set, the lines follow
        // getCurrentColor() without needing a setter call.
        paint.setColor(!useColorFont ? color : getCurrentColor());

        int dy = offset > 0 ? (int) (getTextSize() / offset) : 0,
                lineHeight = getLineHeight() - dy, baseline = getLineBounds(0, rect);

        // scrollY to y is the visible band. A line is drawn spacing px below each baseline. For
        // example, baseline 40, spacing 9 and stroke 2 put the first line at y 49. Lines above the
        // band are skipped, but baseline still advances past them.
        int scrollY = rect.top + getScrollY(), y = scrollY + computeVerticalScrollExtent();
        while (baseline + spacing - paint.getStrokeWidth() <= y) {
            int top = baseline + spacing;
            if (baseline + spacing - paint.getStrokeWidth() >= scrollY)
                canvas.drawLine(rect.left, top, rect.right, top, paint);
            baseline += lineHeight;
        }

        // When grid is false, x starts at rect.right, so the loop never runs. Otherwise columns
        // are drawn every lineHeight px, shifted right by spacing.
        for (int x = grid ? rect.left : rect.right; x < rect.right; x += lineHeight)
            canvas.drawLine(x + spacing, scrollY, x + spacing, y, paint);

        super.onDraw(canvas);
    }
}
