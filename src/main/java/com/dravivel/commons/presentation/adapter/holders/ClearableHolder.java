/*
 * Contract for holders that clear themselves given a data object.
 */
package com.dravivel.commons.presentation.adapter.holders;

public interface ClearableHolder {
    boolean clear(Object data);
}
