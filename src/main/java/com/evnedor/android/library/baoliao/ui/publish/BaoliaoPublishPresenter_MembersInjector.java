/*
 * Fills the injectable fields of a BaoliaoPublishPresenter from three providers: the executor used
 * by the base presenter and the two asynchronous calls. injectMembers checks for null and then
 * sets all three. The two static helpers each set one call field from a given provider. Each
 * provider's get() is called once per injection, and mUploader is not touched.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import com.evnedor.android.library.baoliao.api.impl.GetClassNameFromDbAsynCall;
import com.evnedor.android.library.baoliao.api.impl.InsertRevelationAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoPublishPresenter_MembersInjector implements MembersInjector<BaoliaoPublishPresenter> {

    /**
     * Not assigned directly; it is passed to AbstractPresenter_MembersInjector.injectExecutor so
     * the base class's injection sets the executor.
     */
    private final Provider<AsynCallExecutor> executorProvider;

    private final Provider<GetClassNameFromDbAsynCall> mGetClassNameFromDbAsynCallProvider;

    private final Provider<InsertRevelationAsynCall> mInsertRevelationAsynCallProvider;

    public BaoliaoPublishPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
                                                   Provider<GetClassNameFromDbAsynCall> mGetClassNameFromDbAsynCallProvider,
                                                   Provider<InsertRevelationAsynCall> mInsertRevelationAsynCallProvider) {
        this.executorProvider = executorProvider;
        this.mGetClassNameFromDbAsynCallProvider = mGetClassNameFromDbAsynCallProvider;
        this.mInsertRevelationAsynCallProvider = mInsertRevelationAsynCallProvider;
    }

    public static MembersInjector<BaoliaoPublishPresenter> create(Provider<AsynCallExecutor>
                                                                              executorProvider, Provider<GetClassNameFromDbAsynCall> mGetClassNameFromDbAsynCallProvider, Provider<InsertRevelationAsynCall> mInsertRevelationAsynCallProvider) {
        return new BaoliaoPublishPresenter_MembersInjector(executorProvider, mGetClassNameFromDbAsynCallProvider, mInsertRevelationAsynCallProvider);
    }

    @Override
    public void injectMembers(BaoliaoPublishPresenter instance) {
        // Fails at once with an explicit message rather than on the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class executor is set before this class's own fields, so superclass fields are
        // filled first.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        instance.mGetClassNameFromDbAsynCall = mGetClassNameFromDbAsynCallProvider.get();
        instance.mInsertRevelationAsynCall = mInsertRevelationAsynCallProvider.get();
    }

    /**
     * Assigns only this field and has no null check, so a null instance fails on the assignment
     * itself.
     */
    public static void injectMGetClassNameFromDbAsynCall(
            BaoliaoPublishPresenter instance,
            Provider<GetClassNameFromDbAsynCall> mGetClassNameFromDbAsynCallProvider) {
        instance.mGetClassNameFromDbAsynCall = mGetClassNameFromDbAsynCallProvider.get();
    }

    public static void injectMInsertRevelationAsynCall(
            BaoliaoPublishPresenter instance,
            Provider<InsertRevelationAsynCall> mInsertRevelationAsynCallProvider) {
        instance.mInsertRevelationAsynCall = mInsertRevelationAsynCallProvider.get();
    }
}
