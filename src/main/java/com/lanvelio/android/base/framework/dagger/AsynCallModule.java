package com.lanvelio.android.base.framework.dagger;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingProxy;

import dagger.Module;
import dagger.Provides;

/**
 * Gives a screen's presenters their executor. The host (the screen that builds the component)
 * shows and hides the loading state when it is a {@link LoadingProxy}.
 */
@Module
public class AsynCallModule {

    private final Object host;

    public AsynCallModule(Object host) {
        this.host = host;
    }

    @Provides
    @ActivityScope
    LoadingProxy loadingTarget() {
        if (host instanceof LoadingProxy) {
            return (LoadingProxy) host;
        }
        return null;
    }

    @Provides
    @ActivityScope
    AsynCallExecutor asynCallExecutor(LoadingProxy loadingProxy) {
        return new AsynCallExecutor(host, loadingProxy);
    }
}
