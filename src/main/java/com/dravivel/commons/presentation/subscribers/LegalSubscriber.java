/*
 * Shows an HTML page built by the inherited load in a WebView, without the JavaScript bridge or
 * note-link handling of the base subscribe. The constructor passes a null listener, so the render
 * callbacks below are reached only through their null checks.
 */
package com.dravivel.commons.presentation.subscribers;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LegalSubscriber extends WebSubscriber {

    public LegalSubscriber(WebView webView) {
        super(null, webView);
    }

    @Override
    public void subscribe() {

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                if (webListener != null) {
                    webListener.onRenderFinished();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (webListener != null) {
                    webListener.onRenderError(error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // links never load inside the WebView; non-file ones open externally
                if (!url.contains("file")) {
                    // context has to be set with setContext before a non-file link is tapped,
                    // because it is used here without a check.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(i);
                }
                return true;
            }
        });

        // baseUrl and body are filled by load, so load must be called before subscribe.
        webView.loadDataWithBaseURL(baseUrl, body, "text/html", "utf-8", null);
    }

}
