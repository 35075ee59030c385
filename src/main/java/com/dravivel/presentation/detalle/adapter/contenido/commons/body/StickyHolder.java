/*
 * Controls a sticky banner with a close button. It sets itself as the BannerHolder's listener, so
 * every load status change updates isStickyVisible and then calls setStickyViewVisibility. The
 * closed state persists in a Bundle under "closed" so a user's dismissal survives recreation.
 * setStickyViewVisibility does nothing here; a subclass overrides it to show or hide the banner
 * from isStickyVisible and isClosed.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.body;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.banner.BannerListener;
import com.dravivel.commons.presentation.listeners.LoaderListener;
import com.google.android.gms.ads.AdView;

public class StickyHolder extends BannerListener implements LiveHolder, LoaderListener {
	protected final BannerHolder ep;
	protected ImageButton closeButton;
	protected ConstraintLayout stickyContainer;
	public boolean isStickyVisible = false;
	protected View root;
	private boolean isClosed = false;
	private AdView mView;

	/**
	 * When fragment is true the close button gets a rounded white background with a black tint and
	 * the container a dark gray fill; otherwise the layout's own styling stays.
	 */
	public StickyHolder(View v, boolean fragment) {
		this.root = v;
		ep = new BannerHolder(v.findViewById(R.id.sticky));
		ep.setmListener(this);
		closeButton = v.findViewById(R.id.close_sticky);
		stickyContainer = v.findViewById(R.id.sticky_container);
		if (fragment) {
			closeButton.setBackground(getContext().getDrawable(R.drawable.bg_rounded_white_boton));
			closeButton.setColorFilter(Color.BLACK);
			stickyContainer.setBackgroundColor(getContext().getColor(R.color.gray_2b_text));
		}
		// Closing only sets the flag and asks for a visibility refresh; the banner is not paused
		// or removed here.
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				isClosed = true;
				setStickyViewVisibility();
			}
		});
	}

	public void bindEp(AdView adView) {
		this.mView = adView;
	}

	@Override
	public void onResume() {
		// Stores the current AdView again and resumes the banner.
		bindEp(mView);
		ep.onResume();
	}

	@Override
	public void onPause() {
		ep.onPause();
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean("closed", isClosed);
	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// A null bundle leaves isClosed as it is; a bundle without the "closed" key reads as true,
		// so the banner starts closed.
		if (savedInstanceState != null) {
			isClosed = savedInstanceState.getBoolean("closed", true);
		}
		setStickyViewVisibility();
	}

	protected Context getContext() {
		return root.getContext();
	}

	@Override
	public void onLoadChange(Object result, boolean isLoading) {
		// Any status other than LOADED, including a load still in progress, counts as not visible.
		isStickyVisible = result == BannerListener.Status.LOADED;
		setStickyViewVisibility();
	}

	public void setStickyViewVisibility() {
	}
}
