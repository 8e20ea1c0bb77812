/*
 * Emits the given parameters once, maps them to a HomeRootModel2 and runs that mapping on the IO
 * scheduler. No request or database access happens here, so the result depends only on the mapping
 * function.
 */
package com.evnedor.android.library.news.api.impl;

import com.evnedor.android.library.news.model.HomeRootModel2;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeDataAsynCall extends AbstractAsynCall<HomeRootModel2> {
    /**
     * HomeDataAsynCall_Factory calls this no-argument constructor directly.
     */
    @Inject
    public HomeDataAsynCall() {
    }

    @Override
    public Observable<HomeRootModel2> call(AsynParams asynParams) {
        return Observable
                .just(asynParams)
                .map(new Function<AsynParams, HomeRootModel2>() {
                    @Override
                    public HomeRootModel2 apply(AsynParams asynParams) throws Exception {
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
