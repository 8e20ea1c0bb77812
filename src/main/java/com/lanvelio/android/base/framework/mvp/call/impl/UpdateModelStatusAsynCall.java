/*
 * Writes one ModelStatus row, built from the params' key and status, through the database's
 * ModelStatusDao and emits that same row as the call's result.
 */
package com.lanvelio.android.base.framework.mvp.call.impl;

import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Stores an item's status (params "key" and "status", as an {@code UpdateStatusEvent} carries
 * them) in the ModelStatus table and gives the stored row.
 */
public class UpdateModelStatusAsynCall extends AbstractAsynCall<ModelStatus> {

    @Inject
    public UpdateModelStatusAsynCall() {
    }

    @Override
    public Observable<ModelStatus> call(final AsynParams params) {
        // fromCallable defers the write until subscription, and subscribeOn(io) keeps the database
        // work off the calling thread.
        return Observable.fromCallable(new Callable<ModelStatus>() {
            @Override
            public ModelStatus call() {
                // The status must have been put as an Integer (an int autoboxes); any other type
                // fails the cast here.
                Integer status = params.get("status");
                ModelStatus modelStatus = new ModelStatus(params.<String>get("key"), status);
                database().call(ModelStatusDao.class, true).insertOrReplace(modelStatus);
                return modelStatus;
            }
        }).subscribeOn(Schedulers.io());
    }
}
