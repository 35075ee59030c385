/*
 * Catalogue of ad slots, each pairing an AdSize with a string resource that holds its ad unit id.
 * createView builds an AdView for a slot, loadView requests an ad and keeps a BannerListener on
 * the view to track the result, loadViews chains loads across several views, and destroyViews
 * detaches them.
 */
package com.dravivel.commons.presentation.banner;

import android.content.Context;

import com.dravivel.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.Logger;

public enum Banner {

    HOME_1(AdSize.LARGE_BANNER, R.string.tag_home_1),
    HOME_2(AdSize.MEDIUM_RECTANGLE, R.string.tag_home_2),
    HOME_3(AdSize.LARGE_BANNER, R.string.tag_home_3),
    HOME_4(AdSize.MEDIUM_RECTANGLE, R.string.tag_home_4),
    HOME_5(AdSize.BANNER, R.string.tag_home_5),
    HOME_6(AdSize.MEDIUM_RECTANGLE, R.string.tag_home_6),

    CANALES_1(AdSize.BANNER, R.string.tag_canales_1),
    CANALES_2(AdSize.MEDIUM_RECTANGLE, R.string.tag_canales_2),
    CANALES_3(AdSize.BANNER, R.string.tag_canales_3),
    CANALES_4(AdSize.MEDIUM_RECTANGLE, R.string.tag_canales_4),
    CANALES_5(AdSize.BANNER, R.string.tag_canales_5),
    CANALES_6(AdSize.MEDIUM_RECTANGLE, R.string.tag_canales_6),

    //NOTA
    NOTAS_1(AdSize.MEDIUM_RECTANGLE, R.string.tag_notas_1),
    NOTAS_2(AdSize.LARGE_BANNER, R.string.tag_notas_2),
    NOTAS_3(AdSize.MEDIUM_RECTANGLE, R.string.tag_notas_3),
    NOTAS_4(AdSize.BANNER, R.string.tag_notas_4),
    NOTAS_5(new AdSize(300, 600), R.string.tag_notas_5),
    NOTAS_6(AdSize.BANNER, R.string.tag_canales_1),
    NOTAS_7(AdSize.MEDIUM_RECTANGLE, R.string.tag_notas_7),
    NOTAS_8(AdSize.MEDIUM_RECTANGLE, R.string.tag_canales_2),
    NOTAS_STICKY(AdSize.BANNER, R.string.tag_notas_4),
    GALERIAS_STICKY(AdSize.BANNER, R.string.tag_notas_4),

    //ESPECIALES
    ESPECIALES_1(AdSize.BANNER, R.string.tag_especiales_1),
    ESPECIALES_2(AdSize.LARGE_BANNER, R.string.tag_especiales_2),

    //TV
    TV_1(AdSize.LARGE_BANNER, R.string.tag_tv_1);

    /**
     * String resource id, resolved to the unit id only when a Context is available.
     */
    private final int unitID;
    private final AdSize size;

    Banner(AdSize size, int stringID) {
        this.size = size;
        this.unitID = stringID;
    }

    public AdSize getAdSize() {
        return size;
    }

    public String getUnitID(Context context) {
        return context.getString(unitID);
    }

    public AdView createView(Context context) {
        // Screens keep their ad views in static arrays that outlive a rotated screen, so the views
        // hold the application context, as home and detail pass it, not the screen's.
        AdView adView = new AdView(context.getApplicationContext());
        // The ordinal tag identifies the slot in logs and to holders that compare tags.
        adView.setTag(ordinal());
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(getUnitID(context));
        return adView;
    }

    /**
     * Returns the view's BannerListener, requesting an ad only if the view has none yet or its
     * last load failed; a failed listener is reused for the retry and reports FAILED until the
     * next callback arrives.
     */
    public static BannerListener loadView(AdView adView) {
        BannerListener listener = adView.getAdListener() instanceof BannerListener ? (BannerListener) adView.getAdListener() : new BannerListener();
        Logger.d("Banner", "loadView " + adView.getTag() + ": " + listener.getStatus());
        if(adView.getAdListener() instanceof BannerListener && !listener.getStatus().equals(BannerListener.Status.FAILED))
            return listener;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(listener);
        return listener;
    }

    /**
     * Loads adViews from index i one after another: the next starts only when the current reports
     * LOADED, and after the last, commit runs. With three views and i = 0, view 0 loads, then 1,
     * then 2, then commit; a FAILED status ends the chain without commit.
     */
    public static void loadViews(final int i, final Runnable commit, AdView... adViews) {
        loadView(adViews[i]).setLoaderListener((status, hasChanges) -> {
            if(status.equals(BannerListener.Status.LOADED)) {
                if(i<adViews.length-1) loadViews(i+1, commit, adViews);
                else if(commit!=null) commit.run();
            }
        });
    }

    /**
     * Detaches each listener and nulls the slots of the passed array, so a caller's array no
     * longer holds the views; a null array is ignored.
     */
    public static void destroyViews(AdView... adViews) {
        if(adViews==null)return;
        for(int i=0; i<adViews.length; i++) {
            adViews[i].setAdListener(null);
            adViews[i] = null;
        }
    }
}
