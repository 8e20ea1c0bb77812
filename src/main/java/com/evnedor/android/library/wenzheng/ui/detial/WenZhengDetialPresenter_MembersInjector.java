/*
 * Fills a WenZhengDetialPresenter's dependencies. The executor of the presenter base class is set
 * through AbstractPresenter_MembersInjector, then the eight async call fields are set directly
 * from their providers. create and the constructor take the nine providers in one fixed order and
 * only store them; nothing is fetched until injectMembers runs. Each injection asks every provider
 * once, so whether presenters share call objects depends on how those providers are scoped.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import com.evnedor.android.library.wenzheng.api.impl.GetPayAttentionToPoliticsAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAddShareAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAuthorReplyAddZanAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengContactAddZanAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialCommentAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialFabuAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReadNumAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for the presenter: the base class executor, then the eight async calls.
 */
public final class WenZhengDetialPresenter_MembersInjector implements MembersInjector<WenZhengDetialPresenter> {
    /**
     * Kept as a Provider and handed on unresolved to the base class injector.
     */
    private final Provider<AsynCallExecutor> executorProvider;
    private final Provider<GetWenZhengDetialAsynCall> mGetWenZhengDetialAsynCallProvider;
    private final Provider<GetWenZhengDetialCommentAsynCall> mGetWenZhengDetialCommentAsynCallProvider;
    private final Provider<GetWenZhengContactAddZanAsynCall> mGetWenZhengContactAddZanAsynCallProvider;
    private final Provider<GetWenZhengDetialFabuAsynCall> mGetWenZhengDetialFabuAsynCallProvider;
    private final Provider<GetPayAttentionToPoliticsAsynCall> mGetPayAttentionToPoliticsAsynCallProvider;
    private final Provider<GetWenZhengAuthorReplyAddZanAsynCall> mGetWenZhengAuthorReplyAddZanAsynCallProvider;
    private final Provider<GetWenZhengAddShareAsynCall> mGetWenZhengAddShareAsynCallProvider;
    private final Provider<GetWenZhengReadNumAsynCall> mGetWenZhengReadNumAsynCallProvider;

    /**
     * All nine provider types differ, so passing them in a wrong order fails to compile instead of
     * filling the wrong field.
     */
    public WenZhengDetialPresenter_MembersInjector(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetWenZhengDetialAsynCall> mGetWenZhengDetialAsynCallProvider,
            Provider<GetWenZhengDetialCommentAsynCall> mGetWenZhengDetialCommentAsynCallProvider,
            Provider<GetWenZhengContactAddZanAsynCall> mGetWenZhengContactAddZanAsynCallProvider,
            Provider<GetWenZhengDetialFabuAsynCall> mGetWenZhengDetialFabuAsynCallProvider,
            Provider<GetPayAttentionToPoliticsAsynCall> mGetPayAttentionToPoliticsAsynCallProvider,
            Provider<GetWenZhengAuthorReplyAddZanAsynCall> mGetWenZhengAuthorReplyAddZanAsynCallProvider,
            Provider<GetWenZhengAddShareAsynCall> mGetWenZhengAddShareAsynCallProvider,
            Provider<GetWenZhengReadNumAsynCall> mGetWenZhengReadNumAsynCallProvider) {
        this.executorProvider = executorProvider;
        this.mGetWenZhengDetialAsynCallProvider = mGetWenZhengDetialAsynCallProvider;
        this.mGetWenZhengDetialCommentAsynCallProvider = mGetWenZhengDetialCommentAsynCallProvider;
        this.mGetWenZhengContactAddZanAsynCallProvider = mGetWenZhengContactAddZanAsynCallProvider;
        this.mGetWenZhengDetialFabuAsynCallProvider = mGetWenZhengDetialFabuAsynCallProvider;
        this.mGetPayAttentionToPoliticsAsynCallProvider = mGetPayAttentionToPoliticsAsynCallProvider;
        this.mGetWenZhengAuthorReplyAddZanAsynCallProvider = mGetWenZhengAuthorReplyAddZanAsynCallProvider;
        this.mGetWenZhengAddShareAsynCallProvider = mGetWenZhengAddShareAsynCallProvider;
        this.mGetWenZhengReadNumAsynCallProvider = mGetWenZhengReadNumAsynCallProvider;
    }

    public static MembersInjector<WenZhengDetialPresenter> create(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetWenZhengDetialAsynCall> mGetWenZhengDetialAsynCallProvider,
            Provider<GetWenZhengDetialCommentAsynCall> mGetWenZhengDetialCommentAsynCallProvider,
            Provider<GetWenZhengContactAddZanAsynCall> mGetWenZhengContactAddZanAsynCallProvider,
            Provider<GetWenZhengDetialFabuAsynCall> mGetWenZhengDetialFabuAsynCallProvider,
            Provider<GetPayAttentionToPoliticsAsynCall> mGetPayAttentionToPoliticsAsynCallProvider,
            Provider<GetWenZhengAuthorReplyAddZanAsynCall> mGetWenZhengAuthorReplyAddZanAsynCallProvider,
            Provider<GetWenZhengAddShareAsynCall> mGetWenZhengAddShareAsynCallProvider,
            Provider<GetWenZhengReadNumAsynCall> mGetWenZhengReadNumAsynCallProvider) {
        // Static factory taking the same nine providers in the same order; it does nothing beyond
        // the constructor.
        return new WenZhengDetialPresenter_MembersInjector(executorProvider, mGetWenZhengDetialAsynCallProvider, mGetWenZhengDetialCommentAsynCallProvider, mGetWenZhengContactAddZanAsynCallProvider, mGetWenZhengDetialFabuAsynCallProvider, mGetPayAttentionToPoliticsAsynCallProvider, mGetWenZhengAuthorReplyAddZanAsynCallProvider, mGetWenZhengAddShareAsynCallProvider, mGetWenZhengReadNumAsynCallProvider);
    }

    @Override
    public void injectMembers(WenZhengDetialPresenter instance) {
        // A null presenter is rejected with NullPointerException before any provider is asked, so
        // no field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members go first, so the executor is in place before the subclass fields. The
        // direct assignments below need these fields to be visible from this package.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        // Every injectMembers call asks the providers again, so two presenters injected by one
        // injector each get whatever the providers return at that moment.
        instance.mGetWenZhengDetialAsynCall = mGetWenZhengDetialAsynCallProvider.get();
        instance.mGetWenZhengDetialCommentAsynCall = mGetWenZhengDetialCommentAsynCallProvider.get();
        instance.mGetWenZhengContactAddZanAsynCall = mGetWenZhengContactAddZanAsynCallProvider.get();
        instance.mGetWenZhengDetialFabuAsynCall = mGetWenZhengDetialFabuAsynCallProvider.get();
        instance.mGetPayAttentionToPoliticsAsynCall = mGetPayAttentionToPoliticsAsynCallProvider.get();
        instance.mGetWenZhengAuthorReplyAddZanAsynCall = mGetWenZhengAuthorReplyAddZanAsynCallProvider.get();
        instance.mGetWenZhengAddShareAsynCall = mGetWenZhengAddShareAsynCallProvider.get();
        // If a provider throws partway, the fields after it stay unset and the presenter is left
        // half filled.
        instance.mGetWenZhengReadNumAsynCall = mGetWenZhengReadNumAsynCallProvider.get();
    }
}
