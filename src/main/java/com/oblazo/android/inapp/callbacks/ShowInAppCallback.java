package com.oblazo.android.inapp.callbacks;

import android.webkit.WebView;

import com.oblazo.android.inapp.models.InApp;
import com.oblazo.android.inapp.models.InAppErrorModel;

/**
 * Callback to show a Messaging message that compiles with the SDK segmentation rules.
 */
public abstract class ShowInAppCallback {

    /**
     * Callback called when the successful callback is called to show Messaging message.
     */
    public void onSuccess(InApp inApp){

    }

    /**
     * Callback called when the fail callback is called to show Messaging message.
     */
    public abstract void onFail(String tag, final WebView webView, String errorMessage);

    /**
     * Callback called when the inApp is loaded and it does not meet the segmentation (but was created
     * another callback).
     */
    public void didShowManyTimes(final InApp inApp, final InAppErrorModel error) {

    }

    /**
     * Callback called when the inApp is loaded and it does not meet the segmentation (but was created
     * another callback).
     */
    public void didExpired(final InApp inApp, final InAppErrorModel error) {

    }

    /**
     * Callback called when the inApp is loaded and it does not meet the segmentation (but was created
     * another callback).
     */
    public void didDismissForever(final InApp inApp, final InAppErrorModel error) {

    }

    /**
     * Callback called when the inApp is loaded and it does not meet the segmentation (but was created
     * another callback).
     */
    public void didClickOut(final InApp inApp, final InAppErrorModel error) {

    }


    /**
     * Callback invoked when the Rich media has been loaded.
     *
     * @param tag The ID of the Rich media loaded.
     */
    public abstract void onLoad(String tag, final WebView webView);


    /**
     * Callback invoked when the RichMedia has been finished the time to show.
     *
     * @param tag The ID of the Rich media that finish the countdown time
     */
    public abstract void onShowTimeFinished(String tag, final WebView webView, int millisLeft);


    /**
     * Empty defaults, like onSuccess and the other did* methods, so subclasses override only the
     * events they need. onFail, onLoad and onShowTimeFinished are abstract and must always be
     * implemented.
     */
    public void didClosed() {

    }
    public void didDismissed(){

    }

    public void didClicked() {

    }
}
