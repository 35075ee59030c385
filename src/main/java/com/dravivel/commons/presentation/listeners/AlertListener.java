/*
 * Callback contract for an alert's lifecycle: creation, positive and negative clicks, cancel and
 * dismiss, each receiving the alert.
 */
package com.dravivel.commons.presentation.listeners;

public interface AlertListener<T> {
    void onCreate(T t);

    void onClickPositive(T t);

    void onClickNegative(T t);

    void onCancel(T t);

    void onDismiss(T t);
}
