/*
 * Builds a collapsible card. init inflates the card layout and reads styling into a ToggleBuilder.
 * updateHeader then inflates the chosen header layout into index 0 of container, while children
 * declared inside this view are routed into content. Tapping the icon, or the whole header when
 * allClickable is set, calls toggle. toggle animates content between height 0 and its measured
 * wrap height with a SlideAnimation and turns the icon between 0 and 180 degrees. The builder is
 * the state shared by styling and setHeaderView, and label and icon point into the most recently
 * built header.
 */
package com.lanrarix.library.views.toggle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanrarix.library.R;
import com.lanrarix.library.views.builder.ToggleBuilder;

public class SFToggleView extends CardView {
	
	/**
	 * Holds the header layout id, the label and icon ids and the optional label, icon and margin
	 * settings; updateHeader reads it, so changes here only show after the next rebuild.
	 */
	private ToggleBuilder builder;
	private ViewGroup container;
	/**
	 * Stays null until init assigns it, so addView sends the inflated card layout to the card
	 * itself and every later child into this view.
	 */
	private ViewGroup content;
	private ImageView icon;
	private TextView label;
	
	/**
	 * Milliseconds for a full open or close; toggle scales it by the share of the height actually
	 * travelled.
	 */
	private int duration = 300;
	/**
	 * expanded sets the starting content height and icon rotation; allClickable chooses whether
	 * the whole header or only the icon toggles.
	 */
	private boolean expanded = true, allClickable;
	
	private Animation.AnimationListener listener;

	public SFToggleView(Context context) {
		super(context);
		init(context, null, 0);
	}
	
	public SFToggleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}
	
	public SFToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}
	
	protected void init(Context ctx, AttributeSet attrs, int defStyle) {
		inflate(getContext(), R.layout.layout_sf_toggle, this);
		container = findViewById(R.id.sf_toggle_container);
		content = container.findViewById(R.id.sf_toggle_content);

		builder = new ToggleBuilder(R.layout.layout_sf_toggle_header, R.id.sf_toggle_label, R.id.sf_toggle_icon);
		
		if (defStyle != 0)
			setStyle(ctx.obtainStyledAttributes(null, R.styleable.SFToggleView, defStyle, 0));
		
		// Applied after the default style, so a value set on the element overrides the same value
		// from the style.
		if (attrs != null)
			setStyle(ctx.obtainStyledAttributes(attrs, R.styleable.SFToggleView));

		updateHeader();
	}
	
	/**
	 * Copies only attributes that are present, so absent ones keep their current values, then
	 * recycles the array, which must not be read afterwards.
	 */
	private void setStyle(TypedArray style) {
		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_duration))
			setDuration(style.getInt(R.styleable.SFToggleView_sf_toggle_duration, 500));

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_expanded))
			expanded = style.getBoolean(R.styleable.SFToggleView_sf_toggle_expanded, true);

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_all_clickable))
			allClickable = style.getBoolean(R.styleable.SFToggleView_sf_toggle_all_clickable, false);

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_header))
			builder.setIdLayout(style.getResourceId(R.styleable.SFToggleView_sf_toggle_header, R.layout.layout_sf_toggle_header));

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_label_id))
			builder.setIdLabel(style.getResourceId(R.styleable.SFToggleView_sf_toggle_label_id, R.id.sf_toggle_label));

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_icon_id))
			builder.setIdIcon(style.getResourceId(R.styleable.SFToggleView_sf_toggle_icon_id, R.id.sf_toggle_icon));

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_label_appearance))
			builder.setIdAppearance(style.getResourceId(R.styleable.SFToggleView_sf_toggle_label_appearance, 0));

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_icon))
			builder.setIcon(style.getResourceId(R.styleable.SFToggleView_sf_toggle_icon, 0));

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_icon_tint))
			builder.setTint(style.getColor(R.styleable.SFToggleView_sf_toggle_icon_tint, 0));

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_icon_size))
			builder.setSize(style.getDimensionPixelSize(R.styleable.SFToggleView_sf_toggle_icon_size, 20));

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_content_margin))
			builder.setMargin(style.getDimensionPixelSize(R.styleable.SFToggleView_sf_toggle_content_margin, 0));

		if (style.hasValue(R.styleable.SFToggleView_sf_toggle_label))
			builder.setTitle(style.getString(R.styleable.SFToggleView_sf_toggle_label));

		style.recycle();
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (content == null)
			super.addView(child, index, params);
		else
			content.addView(child, index, params);
	}
	
	public void setHeaderView(int header, int idLabel, int idIcon) {
		builder.setIdLayout(header);
		builder.setIdLabel(idLabel);
		builder.setIdIcon(idIcon);
		updateHeader();
	}

	private void updateHeader() {
		// Saves the current label text before the old header is discarded, so swapping header
		// layouts keeps the title.
		if (label != null)
			builder.setTitle(label.getText().toString());
		
		View view = inflate(getContext(), builder.getIdLayout(), null);
		
		label = view.findViewById(builder.getIdLabel());
		icon = view.findViewById(builder.getIdIcon());
		
		if (builder.hasAppearance())
			setLabelAppearance(builder.getIdAppearance());
		
		if (builder.hasIcon())
			setIcon(builder.getIcon());
		
		if (builder.hasTint())
			setIconTint(builder.getTint());

		if (builder.hasSize())
			setIconSize(builder.getSize());
		
		if (builder.hasMargin())
			setContentMargin(builder.getMargin());
		
		if (builder.hasTitle())
			setLabel(builder.getTitle());
		
		// When container holds more than one child, the one at index 0 is taken as the previous
		// header and removed, so rebuilding never stacks headers.
		if (container.getChildCount() > 1)
			container.removeViewAt(0);
		
		container.addView(view, 0);
		
		active(!allClickable ? icon : view, icon);
	}
	
	/**
	 * Snaps content to its current state without animation (0 collapsed, WRAP_CONTENT expanded),
	 * sets the icon to 180 or 0 degrees, and makes header toggle on click; a null header gets no
	 * listener.
	 */
	public void active(View header, ImageView icon) {
		content.getLayoutParams().height = (expanded ? LayoutParams.WRAP_CONTENT : 0);
		content.requestLayout();

		this.icon = icon;
		
		if (this.icon != null)
			this.icon.setRotation(expanded ? 180F : 0F);

		if (header != null)
			header.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					toggle();
				}
			});
	}

	public void toggle() {
		// Flipped first, so the target height below reflects the new state.
		expanded = !expanded;
		
		int height_old = Math.max(1, content.getMeasuredHeight());
		int height_max = SlideAnimation.toWrapHeight(content);
		int height_new = expanded ? height_max : 0;
		
		// Keeps speed constant: with duration 300 and wrap height 200, closing from 200 takes 300
		// ms, while reopening from 100 takes 100/200*300 = 150 ms.
		int duration = (int) (Math.abs(height_new - height_old) / (double) height_max * this.duration);
		
		SlideAnimation animation = new SlideAnimation(content, height_old, height_new, duration);
		animation.setAnimationListener(listener);
		
		content.startAnimation(animation);
		
		if (icon != null)
			icon.animate().setDuration(duration).rotation(expanded ? 180F : 0F);

	}
	
	/* SETTERS and GETTERS */
	private void setDuration(int duration) {
		this.duration = duration;
	}
	
	public boolean isExpanded() {
		return expanded;
	}
	
	public void setExpanded(boolean expanded) {
		// Calls toggle only on a change, so the switch animates and setting the current state does
		// nothing.
		if (this.expanded != expanded)
			toggle();
	}

	public void setAllClickable(boolean clickable) {
		this.allClickable = clickable;
		// Child 0 is the header; its listener is cleared before active rewires either it or the
		// icon, and active also snaps content height to the current state.
		View header = container.getChildAt(0);
		if (header != null) {
			header.setOnClickListener(null);
			header.setClickable(false);
		}
		active(clickable ? header : icon, icon);
	}
	
	public void setLabel(CharSequence title){
		if (label != null) {
			label.setText(title);
		}
	}
	
	@SuppressWarnings("deprecation")
	public void setLabelAppearance(int appearance){
		if (label != null) {
			label.setTextAppearance(appearance);
		}
	}
	
	public void setIcon(int drawable) {
		if (icon != null)
			icon.setImageResource(drawable);
	}
	
	public void setIconTint(int tint) {
		if (icon != null)
			icon.setColorFilter(tint);
	}

	public void setIconSize(int size) {
		if (icon != null) {
			icon.getLayoutParams().height = size;
			icon.requestLayout();
		}
	}
	
	public void setContentMargin(int padding) {
		// Requires container's layout parameters to be MarginLayoutParams; the same margin goes on
		// all four sides.
		MarginLayoutParams params = (MarginLayoutParams) container.getLayoutParams();
		params.setMargins(padding, padding, padding, padding);
		container.requestLayout();
	}
	
	public void setAnimationListener(Animation.AnimationListener listener) {
		this.listener = listener;
	}
	
}
