package com.garneren.lib.base.activity.presenter;

import io.reactivex.disposables.CompositeDisposable;

/** Base of the presenters: holds their subscriptions until they are released. */
public class BasePresenter {
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public void onDestroy() {
        disposables.clear();
    }
}
