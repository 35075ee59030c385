/*
 * Reports a web rendering outcome: either a WebResourceError from android.webkit or completion.
 */
package com.dravivel.commons.presentation.listeners;

import android.webkit.WebResourceError;

public interface RenderListener {
    void onRenderError(WebResourceError error);
    void onRenderFinished();
}
