/*
 * Row holder that shows a prepared AdView inside a FrameLayout row. bind makes sure the load was
 * requested, routes its outcome to the holder's loader listener, reserves the ad's size with a
 * placeholder and moves the view into the row; onResume and onPause act on the view only once it
 * has loaded.
 */
package com.dravivel.commons.presentation.banner;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.listeners.LoaderListener;
import com.dravivel.utils.AndroidUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class BannerHolder extends BaseHolder<Object> implements LiveHolder {

    private final FrameLayout container;
    private final ImageView placeholder;

    public BannerHolder(View itemView) {
        super(itemView);
        container = (FrameLayout) itemView;
        placeholder = container.findViewById(R.id.placeholder);
    }

    @Override
    public void bind(Object item) {
        AdView adView = (AdView) item;
        // loadView leaves a BannerListener on the view, so the cast below holds; mListener then
        // replaces any loader listener set earlier, such as by Banner.loadViews, and hears the
        // current status at once if the load already finished.
        Banner.loadView(adView);
        Log.e("ADS", adView.getAdUnitId());
        ((BannerListener)adView.getAdListener()).setLoaderListener(mListener);

        // Sizing the placeholder to the ad's pixel size reserves the ad's area in the row before
        // the ad arrives.
        FrameLayout.LayoutParams plh = (FrameLayout.LayoutParams) placeholder.getLayoutParams();
        plh.width = adView.getAdSize().getWidthInPixels(placeholder.getContext());
        plh.height = adView.getAdSize().getHeightInPixels(placeholder.getContext());
        placeholder.requestLayout();

        // A view has one parent, so the AdView is taken from any previous row before being added,
        // centred; if it is already here, nothing moves.
        if(adView.getParent()!=container) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            AndroidUtils.removeParent(adView);
            container.addView(adView, lp);
            adView.setBackgroundColor(1);
        }
    }

    /**
     * Must be set before bind to reach the ad's listener, which notifies it at most once.
     */
    private LoaderListener mListener;
    public LoaderListener getmListener() {
        return mListener;
    }

    public void setmListener(LoaderListener mListener) {
        this.mListener = mListener;
    }

    private void removeOthers(AdView adView) {
        int n = container.getChildCount();
        for(int i=0; i<n; i++) {
            View child = container.getChildAt(i);
            if(child instanceof AdView && !child.getTag().equals(adView.getTag()))
                AndroidUtils.removeParent(child);
        }
    }

    /**
     * Returns the last AdView child, or null when the row holds none.
     */
    public AdView getAdView() {
        for(int i=container.getChildCount()-1; i>=0; i--) {
            View child = container.getChildAt(i);
            if(child instanceof AdView) return (AdView) child;
        }
        return null;
    }

    @Override
    public void onResume() {
        AdView adView = getAdView();
        if(adView!=null
                && adView.getAdListener() instanceof BannerListener
                && ((BannerListener)adView.getAdListener()).getStatus()==BannerListener.Status.LOADED)
            adView.resume();
    }

    @Override
    public void onPause() {
        AdView adView = getAdView();
        if(adView!=null
                && adView.getAdListener() instanceof BannerListener
                && ((BannerListener)adView.getAdListener()).getStatus()==BannerListener.Status.LOADED)
            adView.pause();
    }
}
