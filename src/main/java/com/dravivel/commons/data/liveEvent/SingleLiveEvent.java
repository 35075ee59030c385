/*
 * Delivers each non-null value to the observer once, then resets the stored value to null so it is
 * not delivered again.
 */
package com.dravivel.commons.data.liveEvent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            // The null posted after delivery also passes through this wrapper and is skipped here.
            if (value != null) {
                observer.onChanged(value);
                postValue(null);
            }
        });
    }
}
