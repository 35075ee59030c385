/*
 * Keeps one CompositeDisposable for a repository's subscriptions: subclasses add to it, replace
 * its contents with setDisposable, or dispose everything tracked with clear.
 */
package com.dravivel.commons.data.repository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class CompositeRepository {
    protected final CompositeDisposable compositeDisposable;

    public CompositeRepository() {
        this.compositeDisposable = new CompositeDisposable();
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void setDisposable(Disposable disposable) {
        // Clearing first disposes every tracked subscription, so only the new one remains.
        clear();
        addDisposable(disposable);
    }

    public void clear() {
        // Using clear rather than dispose keeps the container usable for later additions.
        compositeDisposable.clear();
    }
}
