/*
 * Dagger members injector that fills a presenter's fields from four providers. One is the executor
 * field from the base presenter, set through that class's own injector helper. The other three are
 * the call objects declared in the presenter. injectMembers rejects a null instance, sets the base
 * field first, then the three call fields. The static helpers each set one field and skip the null
 * check. Every assignment asks its provider again, so the provider's scope decides whether objects
 * are reused.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import com.evnedor.android.library.modules.api.impl.GetLatestReplyListAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoLoadMoreAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengHallPresenter_MembersInjector implements MembersInjector<WenZhengHallPresenter> {
    /**
     * Provider for the executor field declared in the base presenter, not in the presenter itself.
     */
    private final Provider<AsynCallExecutor> executorProvider;
    private final Provider<GetPoliticsIndexInfoAsynCall> mGetPoliticsIndexInfoAsynCallProvider;
    private final Provider<GetLatestReplyListAsynCall> mGetLatestReplyListAsynCallProvider;
    private final Provider<GetPoliticsIndexInfoLoadMoreAsynCall> mGetPoliticsIndexInfoLoadMoreAsynCallProvider;

    /**
     * Providers are only stored here; nothing is fetched from them until an injection runs.
     */
    public WenZhengHallPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
                                                 Provider<GetPoliticsIndexInfoAsynCall> mGetPoliticsIndexInfoAsynCallProvider,
                                                 Provider<GetLatestReplyListAsynCall> mGetLatestReplyListAsynCallProvider,
                                                 Provider<GetPoliticsIndexInfoLoadMoreAsynCall> mGetPoliticsIndexInfoLoadMoreAsynCallProvider) {

        this.executorProvider = executorProvider;
        this.mGetPoliticsIndexInfoAsynCallProvider = mGetPoliticsIndexInfoAsynCallProvider;
        this.mGetLatestReplyListAsynCallProvider = mGetLatestReplyListAsynCallProvider;
        this.mGetPoliticsIndexInfoLoadMoreAsynCallProvider = mGetPoliticsIndexInfoLoadMoreAsynCallProvider;
    }

    /**
     * Static entry point that forwards all four providers to the constructor in the same order.
     */
    public static MembersInjector<WenZhengHallPresenter> create(Provider<AsynCallExecutor> executorProvider,
                                                                Provider<GetPoliticsIndexInfoAsynCall> mGetPoliticsIndexInfoAsynCallProvider,
                                                                Provider<GetLatestReplyListAsynCall> mGetLatestReplyListAsynCallProvider,
                                                                Provider<GetPoliticsIndexInfoLoadMoreAsynCall> mGetPoliticsIndexInfoLoadMoreAsynCallProvider) {
        return new WenZhengHallPresenter_MembersInjector(executorProvider,
                mGetPoliticsIndexInfoAsynCallProvider,
                mGetLatestReplyListAsynCallProvider,
                mGetPoliticsIndexInfoLoadMoreAsynCallProvider);
    }

    @Override
    public void injectMembers(WenZhengHallPresenter instance) {
        // A null instance is rejected before any provider is asked, so no dependency is created
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base field goes in first, then the subclass fields; the presenter's request methods
        // pass the call objects to the base class's execute helper, so every field must be set
        // before a request.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        instance.mGetPoliticsIndexInfoAsynCall = mGetPoliticsIndexInfoAsynCallProvider.get();
        instance.mGetLatestReplyListAsynCall = mGetLatestReplyListAsynCallProvider.get();
        instance.mGetPoliticsIndexInfoLoadMoreAsynCall = mGetPoliticsIndexInfoLoadMoreAsynCallProvider.get();
    }

    /**
     * Sets only this field; it does not check for null, so a null instance throws on the
     * assignment itself.
     */
    public static void injectMGetPoliticsIndexInfoAsynCall(WenZhengHallPresenter instance, Provider<GetPoliticsIndexInfoAsynCall> mGetPoliticsIndexInfoAsynCallProvider) {
        instance.mGetPoliticsIndexInfoAsynCall = mGetPoliticsIndexInfoAsynCallProvider.get();
    }

    public static void injectMGetLatestReplyListAsynCall(WenZhengHallPresenter instance, Provider<GetLatestReplyListAsynCall> mGetLatestReplyListAsynCallProvider) {
        instance.mGetLatestReplyListAsynCall = mGetLatestReplyListAsynCallProvider.get();
    }

    /**
     * Like the other helpers, this one asks the provider on every call, so calling it twice may
     * replace the field with a different object.
     */
    public static void injectMGetPoliticsIndexInfoLoadMoreAsynCall(WenZhengHallPresenter instance, Provider<GetPoliticsIndexInfoLoadMoreAsynCall> mGetPoliticsIndexInfoLoadMoreAsynCallProvider) {
        instance.mGetPoliticsIndexInfoLoadMoreAsynCall = mGetPoliticsIndexInfoLoadMoreAsynCallProvider.get();
    }
}
