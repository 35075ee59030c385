/*
 * Reports a change in loading state as a boolean, along with the object that raised it.
 */
package com.dravivel.commons.presentation.listeners;

public interface LoaderListener {
    void onLoadChange(Object source , boolean b);
}
