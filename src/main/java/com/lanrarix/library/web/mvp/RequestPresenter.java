/*
 * Base presenter that turns request failures into messages on its view, hiding the loader before
 * each message.
 */
package com.lanrarix.library.web.mvp;

public class RequestPresenter<T extends MVP.View> implements MVP.Presenter {

    protected T view;

    public RequestPresenter(T view) {
        this.view = view;
    }

    /**
     * Does nothing once onDestroy has cleared the view, so callbacks that arrive after teardown
     * are dropped.
     */
    public void showMessageAfterLoader(String message){
        if(view != null){
            view.hideLoader();
            view.showMessage(message);
        }
    }

    @Override
    public void onDisconnected() {
        showMessageAfterLoader("Not connection found.");
    }

    @Override
    public void onTimeout() {
        showMessageAfterLoader("Time out.");
    }

    @Override
    public void onRequestError(Integer responseCode, String message) {
        showMessageAfterLoader(message);
    }

    @Override
    public void onDestroy() {
        // After this, every callback reaches the null check in showMessageAfterLoader and returns
        // quietly.
        view = null;
    }
}
