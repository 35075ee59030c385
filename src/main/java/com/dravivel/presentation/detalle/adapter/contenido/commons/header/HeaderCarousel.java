/*
 * Sets up a header photo pager: it builds a HeaderAdapter from the given listener and type, then
 * bind gives it the photos and attaches it. A page indicator is linked to the pager only when
 * there are at least two photos.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.header;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;

public final class HeaderCarousel {
	private final View root;
	private final ViewPager2 pager;
	private final IndicatorView indicator;
	private final HeaderAdapter adapter;
	private ArrayList<String> images;

	public HeaderCarousel(View v, OnItemClickListener<String> listener, String type) {
		root = v;
		pager = v.findViewById(R.id.pager);
		indicator = v.findViewById(R.id.indicator);
		adapter = new HeaderAdapter(listener, getContext(), type);
	}

	public Context getContext() {
		// Returns null without a root view; the constructor calls this to create the adapter, and
		// bindIndicator calls it again for colors.
		return root == null ? null : root.getContext();
	}

	public void bind(ArrayList<String> images) {
		this.images = images;
		adapter.setImages(images);
		// The images are set on the adapter before it is attached, so its first getItemCount call
		// already sees the list.
		pager.setAdapter(adapter);
		bindIndicator();
	}

	private void bindIndicator() {
		// With zero or one photo the method returns before any setup, so the indicator keeps its
		// layout visibility and stays unlinked from the pager.
		if (images.size() <= 1) return;
		indicator.setVisibility(View.VISIBLE);

		IndicatorOptions options = new IndicatorOptions();
		options.setCheckedColor(getContext().getColor(R.color.white_ff_text));
		options.setNormalSliderColor(getContext().getColor(R.color.gray_aa_text));
		indicator.setIndicatorOptions(options);
		indicator.setupWithViewPager(pager);
	}
}
