/*
 * A CardView-based alert panel with a header (title and close icon), a message and positive and
 * negative buttons, all inflated from one layout into a vertical column. Construction builds that
 * column, then runs a default style and the layout's attributes through setStyle, which turns each
 * attribute present into a call to one of the public setters. Once the column exists, children
 * added to the card, such as views declared inside it in XML, are redirected into the column ahead
 * of its last two children. Several setters replace the message or a button with a new view built
 * from a style, so the getters look views up by id on each call instead of keeping them. Clicks on
 * the close icon and the two buttons reach one listener as action codes.
 */
package com.lanrarix.library.views.alert;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lanrarix.library.R;

public class SFAlert extends CardView implements View.OnClickListener {

    /**
     * header and buttons are sections found by id in the inflated layout, while content is the
     * outer vertical column itself.
     */
    protected ViewGroup header;
    /**
     * Stays null until init has added the column to the card; addView relies on that null to tell
     * its own setup call apart from later children.
     */
    protected ViewGroup content;
    protected ViewGroup buttons;

    /**
     * Null until setOnClickDialogListener is called; while it is null, onClick ignores every
     * click.
     */
    protected OnClickAlertListener clickListener;

    /**
     * The three codes passed to onClickDialog tell which control was clicked: the close icon, the
     * positive button or the negative button.
     */
    public interface OnClickAlertListener {
        int ACTION_CLOSE = 0;
        int ACTION_POSITIVE = 1;
        int ACTION_NEGATIVE = 2;

        void onClickDialog(SFAlert layout, int action);
    }

    public SFAlert(@NonNull Context context) {
        super(context);
        // A null defStyleAttr makes init skip the default style pass.
        init(context, null, null);
    }

    public SFAlert(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, null);
    }

    public SFAlert(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is boxed to Integer so that init can tell this constructor from the others
        // by null.
        init(context, attrs, defStyleAttr);
    }

    /**
     * Each getter searches its section by id on every call, so after setMessageStyle or a button
     * style swap it returns the new view.
     */
    public TextView getTitle() {
        return header.findViewById(R.id.sf_dialog_title);
    }

    public TextView getMessage() {
        return content.findViewById(R.id.sf_dialog_message);
    }

    public Button getPositive() {
        return buttons.findViewById(R.id.sf_dialog_positive);
    }

    public Button getNegative() {
        return buttons.findViewById(R.id.sf_dialog_negative);
    }

    public ImageView getClose() {
        return header.findViewById(R.id.sf_dialog_close);
    }

    /**
     * Order matters: content stays null until the layout is inflated, so the inflate goes through
     * the CardView's own addView. After that, addView redirects children into the content column.
     * The default style is applied before attrs, so attributes set in the layout win, as in the
     * other views.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs, @Nullable Integer defStyleAttr) {
        LinearLayout wrap = new LinearLayout(context);
        wrap.setOrientation(LinearLayout.VERTICAL);
        addView(wrap, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // With a non-null root the layout is attached to wrap and wrap itself is returned, so
        // header and buttons are looked up under the column.
        View dialog = inflate(context, R.layout.layout_sf_dialog, wrap);

        this.content = wrap;
        this.header = dialog.findViewById(R.id.sf_dialog_header);
        this.buttons = dialog.findViewById(R.id.sf_dialog_buttons);

        // Links the two buttons to each other in the ConstraintLayout: positive ends where
        // negative starts, and negative starts where positive ends. The style swaps reuse these
        // params objects, so the links survive them.
        ConstraintLayout.LayoutParams paramsPositive = (ConstraintLayout.LayoutParams) this.getPositive().getLayoutParams();
        paramsPositive.endToStart = R.id.sf_dialog_negative;

        ConstraintLayout.LayoutParams paramsNegative = (ConstraintLayout.LayoutParams) this.getNegative().getLayoutParams();
        paramsNegative.startToEnd = R.id.sf_dialog_positive;

        if (defStyleAttr != null) {
            // Reads values only through defStyleAttr, with no AttributeSet; setStyle recycles the
            // array.
            this.setStyle(context.obtainStyledAttributes(null, R.styleable.SFAlert, defStyleAttr, 0));
        }

        if (attrs != null) {
            // Second pass over the layout's own attributes; any value present here overrides the
            // first pass.
            this.setStyle(context.obtainStyledAttributes(attrs, R.styleable.SFAlert));
        }

        // Registers the close icon's listener. Buttons replaced inside setStyle already registered
        // their own, so running this last covers the current views.
        this.activeButtons();
    }

    /**
     * Registers this card as click listener on each control found; a control that is missing is
     * skipped.
     */
    private void activeButtons() {
        ImageView close = this.getClose();
        if (close != null) {
            close.setOnClickListener(this);
        }

        Button positive = this.getPositive();
        if (positive != null) {
            positive.setOnClickListener(this);
        }

        Button negative = this.getNegative();
        if (negative != null) {
            negative.setOnClickListener(this);
        }
    }

    /**
     * Applies each attribute only when the array has a value for it, so absent ones keep the
     * current state. The one exception: a missing message hides the message view, so a later call
     * without a message hides one set by an earlier call. The array is recycled at the end, so
     * callers must not read it afterwards.
     */
    public void setStyle(@NonNull TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.SFAlert_cardCornerRadius)) {
            this.setRadius(typedArray.getDimension(R.styleable.SFAlert_cardCornerRadius, 0));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_cardElevation)) {
            this.setElevation(typedArray.getDimensionPixelSize(R.styleable.SFAlert_cardElevation, 0));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_cardBackgroundColor)) {
            this.setCardBackgroundColor(typedArray.getColor(R.styleable.SFAlert_cardBackgroundColor, Color.WHITE));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_header_height)) {
            this.setHeaderHeight(typedArray.getDimensionPixelSize(R.styleable.SFAlert_sf_alert_header_height, 0));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_header_color)) {
            this.setHeaderTint(typedArray.getColor(R.styleable.SFAlert_sf_alert_header_color, 0));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_header_title)) {
            this.setHeaderTitle(typedArray.getText(R.styleable.SFAlert_sf_alert_header_title));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_header_appearance)) {
            this.setHeaderAppearance(typedArray.getResourceId(R.styleable.SFAlert_sf_alert_header_appearance, 0));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_close_drawable)) {
            this.setCloseDrawable(typedArray.getResourceId(R.styleable.SFAlert_sf_alert_close_drawable, 0));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_close_color)) {
            this.setCloseTint(typedArray.getColor(R.styleable.SFAlert_sf_alert_close_color, 0));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_close_size)) {
            this.setCloseSize(typedArray.getDimensionPixelSize(R.styleable.SFAlert_sf_alert_close_size, 0));
        }

        // The hide flags are inverted into show calls: true hides, false shows.
        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_close_hide)) {
            this.showClose(!typedArray.getBoolean(R.styleable.SFAlert_sf_alert_close_hide, false));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_message)) {
            this.showMessage(typedArray.getText(R.styleable.SFAlert_sf_alert_message));
        } else {
            this.showMessage(false);
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_message_style)) {
            this.setMessageStyle(typedArray.getResourceId(R.styleable.SFAlert_sf_alert_message_style, 0));
        }

        // The style swaps come before the button texts, hide flags and font below. Each swap
        // builds a new view that keeps only the old text, id and layout params.
        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_positive_style)) {
            this.setPositiveStyle(typedArray.getResourceId(R.styleable.SFAlert_sf_alert_positive_style, 0));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_positive_title)) {
            this.setPositiveText(typedArray.getText(R.styleable.SFAlert_sf_alert_positive_title));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_negative_style)) {
            this.setNegativeStyle(typedArray.getResourceId(R.styleable.SFAlert_sf_alert_negative_style, 0));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_negative_title)) {
            this.setNegativeText(typedArray.getText(R.styleable.SFAlert_sf_alert_negative_title));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_positive_hide)) {
            this.showPositive(!typedArray.getBoolean(R.styleable.SFAlert_sf_alert_positive_hide, false));
        }

        if (typedArray.hasValue(R.styleable.SFAlert_sf_alert_negative_hide)) {
            this.showNegative(!typedArray.getBoolean(R.styleable.SFAlert_sf_alert_negative_hide, false));
        }

        // Font is applied last so it reaches the views created by the swaps above.
        if (typedArray.hasValue(R.styleable.SFAlert_android_fontFamily)) {
            this.setTypeface(typedArray.getResourceId(R.styleable.SFAlert_android_fontFamily, 0));
        }

        typedArray.recycle();
    }

    /**
     * Every ViewGroup addView overload ends here. Before content is set, the child goes to the
     * card itself. Afterwards it is inserted into the column at childCount - 2: with three
     * children already there, it lands at index 1, ahead of the last two.
     */
    @Override
    public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
        if (this.content == null) {
            super.addView(child, index, params);
        } else {
            this.content.addView(child, this.content.getChildCount() - 2, params);
        }
    }

    /**
     * Height is in pixels; requestLayout makes the new value take effect.
     */
    public void setHeaderHeight(int height) {
        this.header.getLayoutParams().height = height;
        this.header.requestLayout();
    }

    public void setHeaderTint(@ColorInt int color) {
        // Tints through DrawableCompat so the tint works across API levels, then sets the wrapped
        // drawable back on the header.
        Drawable background = DrawableCompat.wrap(this.header.getBackground());
        DrawableCompat.setTint(background, color);
        this.header.setBackground(background);
    }

    public void setHeaderTitle(@Nullable CharSequence title) {
        this.getTitle().setText(title);
    }

    public void setHeaderAppearance(@StyleRes int appearance) {
        this.getTitle().setTextAppearance(appearance);
    }

    public void setCloseDrawable(@DrawableRes int drawable) {
        this.getClose().setImageResource(drawable);
    }

    public void setCloseTint(@ColorInt int color) {
        this.getClose().setColorFilter(color);
    }

    /**
     * Only the width changes; the icon's height stays as the layout set it.
     */
    public void setCloseSize(int size) {
        ImageView close = this.getClose();
        close.getLayoutParams().width = size;
        close.requestLayout();
    }

    public void showClose(boolean show) {
        this.getClose().setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Keeps the header's rounded top in step with the card's corners. The radii array lists
     * top-left, top-right, bottom-right and bottom-left as x/y pairs, so only the top two corners
     * are rounded. The header background must be a GradientDrawable for the cast to succeed.
     */
    @Override
    public void setRadius(float radius) {
        super.setRadius(radius);
        GradientDrawable background = (GradientDrawable) this.header.getBackground();
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        this.header.setBackground(background);

        // Inset the sections so their content stays clear of the rounded corners
        int padding = (int) Math.ceil((Math.sqrt(2) * (2 * radius) - (2 * radius)) / 2);
        // The inset is ceil(r·(√2 − 1)), the gap between a corner's arc and its square corner
        // along the diagonal. For r = 16 px it is ceil(6.63) = 7 px, applied on every side of all
        // three sections.
        this.header.setPadding(padding, padding, padding, padding);
        this.content.setPadding(padding, padding, padding, padding);
        this.buttons.setPadding(padding, padding, padding, padding);
    }

    /**
     * Only toggles visibility. The CharSequence overload also sets the text and always shows the
     * view, even for empty text.
     */
    public void showMessage(boolean show) {
        this.getMessage().setVisibility(show ? VISIBLE : GONE);
    }

    public void showMessage(@Nullable CharSequence message) {
        TextView textView = this.getMessage();
        textView.setText(message);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the message view from the style instead of restyling it. A new TextView, built with
     * the style as default style, takes the old id, the plain text (spans are lost through
     * toString) and the visibility. It goes back at index 1 of the column with the old params
     * updated by setParams. removeView on content works only while the message is a direct child
     * of the column.
     */
    public void setMessageStyle(@StyleRes int style) {
        TextView textView = this.getMessage();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();

        this.content.removeView(textView);

        String message = textView.getText().toString();
        int visibility = textView.getVisibility();

        textView = new TextView(this.getContext(), null, 0, style);
        textView.setTextAppearance(style);
        textView.setId(R.id.sf_dialog_message);
        textView.setText(message);
        textView.setVisibility(visibility);

        this.setParams(style, params);
        this.content.addView(textView, 1, params);
    }

    /**
     * Swaps the positive button the same way. Only text, id and layout params carry over, so
     * visibility and typeface return to defaults and the click listener is set again. Keeping the
     * id lets onClick, the getters and the negative button's constraint still find the button.
     */
    public void setPositiveStyle(@StyleRes int style) {
        Button button = this.getPositive();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) button.getLayoutParams();

        String text = button.getText().toString();
        this.buttons.removeView(button);

        button = new Button(this.getContext(), null, 0, style);
        button.setTextAppearance(style);
        button.setId(R.id.sf_dialog_positive);
        button.setText(text);

        this.setParams(style, params);
        this.buttons.addView(button, params);

        button.setOnClickListener(this);
    }

    public void setPositiveText(CharSequence title) {
        this.getPositive().setText(title);
    }

    /**
     * Mirror of setPositiveStyle for the negative button.
     */
    public void setNegativeStyle(@StyleRes int style) {
        Button button = this.getNegative();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) button.getLayoutParams();

        this.buttons.removeView(button);

        String text = button.getText().toString();
        button = new Button(this.getContext(), null, 0, style);
        button.setTextAppearance(style);
        button.setId(R.id.sf_dialog_negative);
        button.setText(text);

        this.setParams(style, params);
        this.buttons.addView(button, params);

        button.setOnClickListener(this);
    }

    public void setNegativeText(CharSequence title) {
        this.getNegative().setText(title);
    }

    public void showPositive(boolean show) {
        this.getPositive().setVisibility(show ? VISIBLE : GONE);
    }

    public void showNegative(boolean show) {
        this.getNegative().setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Loads the font resource and hands it to the Typeface overload.
     */
    public void setTypeface(int resource) {
        this.setTypeface(ResourcesCompat.getFont(this.getContext(), resource));
    }

    /**
     * Applies one family to the title, the message and both buttons.
     */
    public void setTypeface(Typeface typeface) {
        this.setTypeface(this.getTitle(), typeface);
        this.setTypeface(this.getMessage(), typeface);
        this.setTypeface(this.getPositive(), typeface);
        this.setTypeface(this.getNegative(), typeface);
    }

    /**
     * Keeps each view's style bits, so a bold title stays bold in the new family. A null typeface
     * resets the view to the default.
     */
    private void setTypeface(TextView textView, Typeface typeface) {
        if (typeface == null) {
            textView.setTypeface(null);
        } else if (textView.getTypeface() == null) {
            textView.setTypeface(typeface);
        } else {
            textView.setTypeface(typeface, textView.getTypeface().getStyle());
        }
    }

    /**
     * Overlays layout attributes from a style onto params in place; indices 0 to 6 follow the
     * array's order. Width and height fall back to their current values. layout_margin, or 0 when
     * absent, first sets all four margins, then each side attribute overrides its own. For
     * example, margin 8 px with marginTop 16 px gives 8/16/8/8 (left/top/right/bottom), and a
     * style with no margins zeroes all four.
     */
    public void setParams(@StyleRes int style, @NonNull ViewGroup.MarginLayoutParams params) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(style, new int[]{
                android.R.attr.layout_width,
                android.R.attr.layout_height,
                android.R.attr.layout_margin,
                android.R.attr.layout_marginLeft,
                android.R.attr.layout_marginTop,
                android.R.attr.layout_marginRight,
                android.R.attr.layout_marginBottom,
        });

        params.width = typedArray.getLayoutDimension(0, params.width);
        params.height = typedArray.getLayoutDimension(1, params.height);

        int margin = typedArray.getDimensionPixelSize(2, 0);
        params.setMargins(margin, margin, margin, margin);

        params.leftMargin = typedArray.getDimensionPixelSize(3, params.leftMargin);
        params.topMargin = typedArray.getDimensionPixelSize(4, params.topMargin);
        params.rightMargin = typedArray.getDimensionPixelSize(5, params.rightMargin);
        params.bottomMargin = typedArray.getDimensionPixelSize(6, params.bottomMargin);

        typedArray.recycle();
    }

    public void setOnClickDialogListener(OnClickAlertListener listener) {
        this.clickListener = listener;
    }

    /**
     * Maps the clicked view's id to an action code. Ids are kept across the style swaps, so
     * replaced buttons still match; any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        if (this.clickListener == null) {
            return;
        }

        int id = view.getId();

        if (id == R.id.sf_dialog_close) {
            this.clickListener.onClickDialog(this, OnClickAlertListener.ACTION_CLOSE);
        } else if (id == R.id.sf_dialog_positive) {
            this.clickListener.onClickDialog(this, OnClickAlertListener.ACTION_POSITIVE);
        } else if (id == R.id.sf_dialog_negative) {
            this.clickListener.onClickDialog(this, OnClickAlertListener.ACTION_NEGATIVE);
        }
    }
}
