/*
 * Ad listener that records whether its ad is pending, failed or loaded, and passes the outcome to
 * one LoaderListener. The status starts CREATED and changes only in the two ad callbacks.
 */
package com.dravivel.commons.presentation.banner;

import com.dravivel.commons.presentation.listeners.LoaderListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lanrarix.library.utils.Logger;

public class BannerListener extends AdListener {

    public enum Status { CREATED, FAILED, LOADED }

    private Status status = Status.CREATED;
    public Status getStatus() {
        return status;
    }

    private LoaderListener loaderListener;
    /**
     * Setting a listener after an outcome notifies it immediately with the current status.
     */
    public void setLoaderListener(LoaderListener loaderListener) {
        this.loaderListener = loaderListener;
        if(!Status.CREATED.equals(status)) notifyChange();
    }

    /**
     * The listener is cleared after one call, so each registration hears one outcome; hasChanges
     * is always false here.
     */
    private void notifyChange() {
        if(loaderListener!=null) {
            loaderListener.onLoadChange(status, false);
            loaderListener = null;
        }
    }

    @Override
    public void onAdLoaded() {
        Logger.d("Banner", "onAdLoaded");
        status = Status.LOADED;
        notifyChange();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Logger.d("Banner", "onAdFailedToLoad: "+ error.getResponseInfo());
        status = Status.FAILED;
        notifyChange();
    }
}
