/*
 * A vertical search box made of an edit text, an icon, an underline and a results list, styled
 * from XML attributes or setters. Each event goes to one SearchListener: a text change reports
 * FOCUSED with the full text, and a touch reports TOUCHED. Finishing, losing focus or clicking the
 * icon all run onClick, which reports FINISHED, clears the results, drops focus and hides the
 * keyboard. Cancel only clears the results. An adapter must be set before any of these events,
 * since both paths call adapter.clear() without a null check.
 */
package com.lanrarix.library.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrarix.library.R;
import com.lanrarix.library.utils.KeyboardUtils;
import com.lanrarix.library.utils.adapter.BaseAdapter;
import com.lanrarix.library.views.input.ExternalEventWatcher;
import com.lanrarix.library.views.input.OnExternalEventListener;
import com.lanrarix.library.views.input.SFEditText;
import com.lanrarix.library.views.input.TextChangedWatcher;

import java.util.Arrays;

public class SFSearchListView extends LinearLayout implements
        TextChangedWatcher.Listener,
        OnExternalEventListener,
        View.OnClickListener {
    private RecyclerView recyclerView;
    private SFEditText text;
    private ImageView icon;
    private View underline;
    /**
     * Kept here as well as in the RecyclerView so the event handlers can clear the results.
     */
    private BaseAdapter adapter;
    /**
     * Only one listener is held; while it is null, events are not reported.
     */
    private SearchListener searchListener;

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SFEditText getText() {
        return text;
    }

    public ImageView getIcon() {
        return icon;
    }

    public SFSearchListView(Context context) {
        super(context);
        init(context, null, null);
    }

    public SFSearchListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, null);
    }

    public SFSearchListView(Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * The child lookups need the inflated layout, so inflation comes first. Styles are applied
     * last because their setters use the found views and the background. The default style is read
     * before the XML attributes, so explicit attributes win.
     */
    private void init(Context context, @Nullable AttributeSet attrs, @Nullable Integer defStyle){
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_sf_searchbar,this);
        initText();
        initIcon();
        initStrokes();
        initRecyclerView(context);
        // defStyle is null from the one- and two-argument constructors, so a default style is read
        // only through the three-argument one.
        if(defStyle != null) {
            setStyle(context.obtainStyledAttributes(null, R.styleable.SFSearchListView, defStyle, 0));
        }
        if(attrs != null) {
            setStyle(context.obtainStyledAttributes(attrs, R.styleable.SFSearchListView));
        }
    }

    private void initText(){
        text = findViewById(R.id.sf_searchlistview_edittext);
        text.setSelectAllOnFocus(true);
        // Registers this view for both text changes and external events on the same edit text.
        new TextChangedWatcher(this).listen(text);
        new ExternalEventWatcher(this).listen(text);
    }

    private void initIcon(){
        icon = findViewById(R.id.sf_searchlistview_icon);
        icon.setOnClickListener(this);
    }

    private void initStrokes(){
        underline = findViewById(R.id.sf_searchlistview_underline);
        // Set before any styling, because the stroke, tint and radius setters change only a
        // GradientDrawable background.
        setBackgroundResource(R.drawable.sf_bg_rounded_white_gray);
    }

    private void initRecyclerView(Context context){
        recyclerView = findViewById(R.id.sf_searchlistview_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Each setter runs only for an attribute that is present. The array is recycled at the end, so
     * the caller must not use it afterwards.
     */
    public void setStyle(TypedArray attributes) {
        if(attributes.hasValue(R.styleable.SFSearchListView_android_src))
            setImageResource(attributes.getResourceId(R.styleable.SFSearchListView_android_src,0));
        if(attributes.hasValue(R.styleable.SFSearchListView_android_textAppearance))
            setTextAppearance(attributes.getResourceId(R.styleable.SFSearchListView_android_textAppearance,0));
        if(attributes.hasValue(R.styleable.SFSearchListView_android_hint))
            setHint(attributes.getString(R.styleable.SFSearchListView_android_hint));
        if(attributes.hasValue(R.styleable.SFSearchListView_sf_searchlistview_icon_tint)) {
            ColorStateList colors = attributes.getColorStateList(R.styleable.SFSearchListView_sf_searchlistview_icon_tint);
            // A color state list is preferred; a single color applied as a color filter is used
            // only when no list is returned.
            if (colors != null){
                setIconColorState(colors);
            } else {
                setIconTint(attributes.getColor(R.styleable.SFSearchListView_sf_searchlistview_icon_tint,0));
            }
        }
        if(attributes.hasValue(R.styleable.SFSearchListView_sf_searchlistview_background_tint))
            setBackgroundTint(attributes.getColor(R.styleable.SFSearchListView_sf_searchlistview_background_tint, 0));
        if(attributes.hasValue(R.styleable.SFSearchListView_sf_searchlistview_background_radius))
            setBackgroundRadius(attributes.getDimensionPixelSize(R.styleable.SFSearchListView_sf_searchlistview_background_radius, 0));
        if(attributes.hasValue(R.styleable.SFSearchListView_sf_searchlistview_stroke_tint))
            setStrokeTint(attributes.getColor(R.styleable.SFSearchListView_sf_searchlistview_stroke_tint, 0));
        if(attributes.hasValue(R.styleable.SFSearchListView_sf_searchlistview_icon_size))
            setIconSize(attributes.getDimensionPixelSize(R.styleable.SFSearchListView_sf_searchlistview_icon_size, 0));
        if(attributes.hasValue(R.styleable.SFSearchListView_sf_searchlistview_list_hide))
            setListVisibility(!attributes.getBoolean(R.styleable.SFSearchListView_sf_searchlistview_list_hide, false));
        attributes.recycle();
    }

    private void setListVisibility(boolean visibility){
        recyclerView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setIconSize(int size) {
        // Edits the existing layout params in place; the new size takes effect when the icon is
        // next laid out.
        ViewGroup.LayoutParams layout = icon.getLayoutParams();
        layout.height = size;
        layout.width = size;
    }

    public void setHint(CharSequence string) {
        text.setHint(string);
    }

    public void setStrokeTint(int color){
        // mutate() keeps the change from spreading to other views that share the same drawable
        // state.
        Drawable drawable = getBackground().mutate();
        if(drawable instanceof GradientDrawable){
            // The width always comes from the library dimension; only the color is a parameter.
            int stroke = getContext().getResources().getDimensionPixelSize(R.dimen.sf_stroke_width);
            ((GradientDrawable) drawable).setStroke(stroke, color);
            setBackground(drawable);
        }
        // The underline takes the same color even when the background is not a GradientDrawable.
        underline.setBackgroundColor(color);
    }

    public void setBackgroundTint(int color){
        Drawable drawable = getBackground().mutate();
        if(drawable instanceof GradientDrawable){
            ((GradientDrawable) drawable).setColors(new int[]{color, color});
            setBackground(drawable);
        }
    }

    public void setBackgroundRadius(int radius){
        Drawable drawable = getBackground().mutate();
        if(drawable instanceof GradientDrawable){
            // GradientDrawable takes an x and a y radius for each of the four corners, so all 8
            // entries get the same value; radius 12 gives eight 12f values.
            float[] radii = new float[8];
            Arrays.fill(radii, radius);
            ((GradientDrawable) drawable).setCornerRadii(radii);
            setBackground(drawable);
        }
    }

    /**
     * A tint list reacts to view state, unlike the fixed color filter in setIconTint.
     */
    public void setIconColorState(ColorStateList colors) {
        icon.setImageTintList(colors);
    }

    public void setIconTint(int color) {
        icon.setColorFilter(color);
    }

    public void setTextAppearance(int textAppearance){
        text.setTextAppearance(textAppearance);
    }

    public void setImageResource(int resourceId){
        icon.setImageResource(resourceId);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        text.addTextChangedListener(watcher);
    }

    /**
     * The watcher attaches itself to the inner edit text through listen.
     */
    public void addTextChangedListener(TextChangedWatcher watcher) {
        watcher.listen(text);
    }

    public void setExternalEventWatcher(ExternalEventWatcher externalEventWatcher) {
        externalEventWatcher.listen(text);
    }

    @Override
    public void onTextChanged(String textChanged, String text, Editable editable) {
        if(searchListener != null) {
            searchListener.onSearchEvent(this, editable.toString(), TypeEvent.FOCUSED);
        }
    }

    @Override
    public void onExternalEvent(View view, TypeEvent typeEvent, boolean isEventKey) {
        // Event types not listed here are ignored.
        switch (typeEvent) {
            case TOUCHED:
                if(searchListener != null)
                    searchListener.onSearchEvent(this, text.getString(), TypeEvent.TOUCHED);
                break;
            case FINISHED:
            case UNFOCUSED:
                // Reuses the icon-click path, passing the icon as the view used to hide the
                // keyboard.
                onClick(icon);
                break;
            case CANCELED:
                // Only clears the results; the listener is not told and the keyboard stays open.
                adapter.clear();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if(searchListener != null)
            searchListener.onSearchEvent(this, text.getString(), TypeEvent.FINISHED);
        adapter.clear();
        text.clearFocus();
        KeyboardUtils.hideKeyboard(view);
    }

    /**
     * Receives the view that raised the event, its current text and the kind of event.
     */
    public interface SearchListener {
        void onSearchEvent(SFSearchListView list, String string, TypeEvent TypeEvent);
    }
}
