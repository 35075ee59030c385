/*
 * Builds an RxJava Single that tries a local copy before the network. makeRequest loads the local
 * value, asks shouldFetch, and either emits that value or calls fromNetwork. A local exception
 * also leads to fromNetwork, which reports it through onFailLoadFromLocal first. The network body
 * is parsed, emitted and then saved. Subclasses must supply callToAPI and parseResponse; by
 * default there is no local data and every request fetches.
 */
package com.dravivel.commons.data.repository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

public abstract class SingleRequest<Data> {

    public Single<Data> makeRequest() {
        // Both the local load and the downstream callbacks run on the io scheduler.
        return Single.<Data>create(emitter -> {
            try {
                Data local = loadFromLocal();
                if (shouldFetch(local)) {
                    fromNetwork(null, emitter);
                } else {
                    if (!emitter.isDisposed()) emitter.onSuccess(local);
                }
            } catch (Throwable throwable) {
                // An exception from loadFromLocal or shouldFetch is handed on so it can be
                // reported before fetching.
                fromNetwork(throwable, emitter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    protected void fromNetwork(Throwable errorLocal, SingleEmitter<Data> emitter) {
        try {
            if (!emitter.isDisposed() && errorLocal != null) onFailLoadFromLocal(errorLocal);
            // Checked again after the hook, because the subscriber may have disposed while it ran.
            if (emitter.isDisposed()) return;

            callToAPI().subscribe(body -> {
                if (!emitter.isDisposed())
                    try {
                        Data data = parseResponse(body);
                        // The value is emitted before saveData, so a save failure reaches
                        // onFailLoadFromNetwork after the subscriber already has the data.
                        emitter.onSuccess(data);
                        saveData(data);
                    } catch (Throwable throwable1) {
                        onFailLoadFromNetwork(throwable1);
                    }
            }, throwable -> {
                if (!emitter.isDisposed()) onFailLoadFromNetwork(throwable);
            });
        } catch (Throwable throwable) {
            if (!emitter.isDisposed()) onFailLoadFromNetwork(throwable);
        }
    }

    protected abstract Single<ResponseBody> callToAPI();

    protected Data loadFromLocal() throws Throwable {
        return null;
    }

    protected abstract Data parseResponse(ResponseBody body) throws Throwable;

    protected void saveData(Data data) throws Throwable {
    }

    protected boolean shouldFetch(Data data) {
        return true;
    }

    protected void onFailLoadFromLocal(Throwable throwable) {
    }

    protected void onFailLoadFromNetwork(Throwable throwable) {
    }
}
