/*
 * Subclass of WebSubscriber whose load and subscribe only call the parent versions, so it builds
 * the same page, JavaScript bridge and link handling for a NoteDTO listener.
 */
package com.dravivel.commons.presentation.subscribers;

import android.webkit.WebView;

import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.data.model.notes.NoteDTO;

public class MXMSubscriber extends WebSubscriber {


    public MXMSubscriber(WebListener<NoteDTO> webListener, WebView webView) {
        super(webListener, webView);
    }


    @Override
    public void load(String baseUrl, String body, String styleSheet) {
        super.load(baseUrl, body, styleSheet);
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }
}
