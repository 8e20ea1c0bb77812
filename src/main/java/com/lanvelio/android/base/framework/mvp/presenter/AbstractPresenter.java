package com.lanvelio.android.base.framework.mvp.presenter;

import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import javax.inject.Inject;

/**
 * Runs a screen's async calls through the injected executor and reports to the bound view. After
 * {@link #unBindView()} the running calls are dropped, so no result reaches a gone screen.
 */
public abstract class AbstractPresenter<V> implements IPresenter<V> {

    @Inject
    AsynCallExecutor executor;

    private V view;

    @Override
    public void bindView(V view) {
        this.view = view;
    }

    @Override
    public void unBindView() {
        if (executor != null) {
            executor.cancelAll();
        }
        view = null;
    }

    protected V view() {
        return view;
    }

    protected <T> void excuteNoLoading(AbstractAsynCall<T> call, AsynParams params, AsynCallback<T> callback) {
        executor.execute(call, params, false, callback);
    }

    protected <T> void excuteWithLoading(AbstractAsynCall<T> call, AsynParams params, AsynCallback<T> callback) {
        executor.execute(call, params, true, callback);
    }
}
