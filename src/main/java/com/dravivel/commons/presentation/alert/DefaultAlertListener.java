/*
 * Adapts the AlertListener callbacks to one handler: each callback forwards its item with a
 * matching AlertEvent, so a caller writes a single switch instead of five methods.
 */
package com.dravivel.commons.presentation.alert;

import com.dravivel.commons.presentation.listeners.AlertListener;

import javax.annotation.Nonnull;

public class DefaultAlertListener implements AlertListener<Alert> {

    private final OnAlertEventListener listener;

    /**
     * Without a handler, positive and negative clicks dismiss the alert; create, cancel and
     * dismiss events are ignored.
     */
    public DefaultAlertListener() {
        this.listener = (event, item) -> {
            if(AlertEvent.POSITIVE.equals(event) || AlertEvent.NEGATIVE.equals(event)) item.dismiss();
        };
    }

    public DefaultAlertListener(@Nonnull OnAlertEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Alert item) {
        listener.onEvent(AlertEvent.CREATE, item);
    }

    @Override
    public void onCancel(Alert item) {
        listener.onEvent(AlertEvent.CANCEL, item);
    }

    @Override
    public void onClickPositive(Alert item) {
        listener.onEvent(AlertEvent.POSITIVE, item);
    }

    @Override
    public void onClickNegative(Alert item) {
        listener.onEvent(AlertEvent.NEGATIVE, item);
    }

    @Override
    public void onDismiss(Alert item) {
        listener.onEvent(AlertEvent.DISMISS, item);
    }

    /**
     * Receives every alert event; the item is the Alert the event came from.
     */
    public interface OnAlertEventListener {
        void onEvent(AlertEvent event, Alert item);
    }
}
