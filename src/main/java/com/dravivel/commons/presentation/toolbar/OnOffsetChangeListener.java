/*
 * Publishes the app bar's collapse fraction as LiveData, from 0 when expanded to 1 when fully
 * collapsed. A new value is posted only when it differs from the current one.
 */
package com.dravivel.commons.presentation.toolbar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public class OnOffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private final MutableLiveData<Float> offset = new MutableLiveData<>(0F);

    public LiveData<Float> getOffset() {
        return offset;
    }

    public boolean isEspanded() {
        // True only when the stored fraction is exactly 0. Because postValue is applied later on
        // the main thread, this can lag behind the newest offset.
        return Objects.requireNonNull(offset.getValue()).equals(0f);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Example: i = -75 with a total scroll range of 300 gives 0.25.
        Float offsetScrolled = (float) (-i) / appBarLayout.getTotalScrollRange();
        if (!offsetScrolled.equals(offset.getValue())) {
            postOffset(offsetScrolled);
        }
    }

    /**
     * postValue hands the update to the main thread, and quick successive posts may merge so
     * observers see only the latest one. It is protected so subclasses can change how values are
     * published.
     */
    protected void postOffset(Float offsetScrolled) {
        offset.postValue(offsetScrolled);
    }

}
