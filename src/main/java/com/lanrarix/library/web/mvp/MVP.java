/*
 * Contracts for a model-view-presenter split: presenters take request callbacks and a teardown
 * hook, while views show or hide a loader and messages.
 */
package com.lanrarix.library.web.mvp;

import android.content.Context;

import com.lanrarix.library.web.RequestListener;

public interface MVP {

    interface Model {

    }

    interface Presenter extends RequestListener{
        void onDestroy();
    }

    interface View {
        void showLoader();
        void hideLoader();
        void showMessage(String message);
    }

    interface AndroidView extends View {
        void initView();
        Context getContext();
    }
}
