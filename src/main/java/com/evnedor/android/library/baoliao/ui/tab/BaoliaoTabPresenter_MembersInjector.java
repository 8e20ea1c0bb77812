/*
 * Fills a BaoliaoTabPresenter's injectable fields from two providers: the executor, set through
 * the base presenter's injector, and the class-name call. injectMembers checks for null first, and
 * the static helper sets only the call field.
 */
package com.evnedor.android.library.baoliao.ui.tab;

import com.evnedor.android.library.baoliao.api.impl.GetClassNameAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoTabPresenter_MembersInjector implements MembersInjector<BaoliaoTabPresenter> {

    private final Provider<AsynCallExecutor> executorProvider;

    private final Provider<GetClassNameAsynCall> mGetClassNameAsynCallProvider;

    public BaoliaoTabPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
                                               Provider<GetClassNameAsynCall> mGetClassNameAsynCallProvider) {
        this.executorProvider = executorProvider;
        this.mGetClassNameAsynCallProvider = mGetClassNameAsynCallProvider;
    }

    public static MembersInjector<BaoliaoTabPresenter> create(Provider<AsynCallExecutor>
                                                                      executorProvider, Provider<GetClassNameAsynCall> mGetClassNameAsynCallProvider) {
        return new BaoliaoTabPresenter_MembersInjector(executorProvider, mGetClassNameAsynCallProvider);
    }

    @Override
    public void injectMembers(BaoliaoTabPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class executor is set first, then this class's call field, so superclass fields
        // are filled before subclass ones.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        instance.mGetClassNameAsynCall = mGetClassNameAsynCallProvider.get();
    }

    /**
     * Sets only mGetClassNameAsynCall and skips the null check, so a null instance fails on the
     * assignment.
     */
    public static void injectMGetClassNameAsynCall(
            BaoliaoTabPresenter instance, Provider<GetClassNameAsynCall> mGetClassNameAsynCallProvider) {
        instance.mGetClassNameAsynCall = mGetClassNameAsynCallProvider.get();
    }
}
