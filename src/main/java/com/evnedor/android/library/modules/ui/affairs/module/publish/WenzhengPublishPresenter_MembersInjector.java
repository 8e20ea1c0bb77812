/*
 * Fills the presenter's two dependencies: the base class's executor, through
 * AbstractPresenter_MembersInjector.injectExecutor, and mInsertPoliticsAsynCall from its provider.
 * injectMembers throws NullPointerException for a null instance before touching any field. The
 * static injectMInsertPoliticsAsynCall sets only the call and skips both the null check and the
 * executor.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import com.evnedor.android.library.modules.api.impl.InsertPoliticsAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenzhengPublishPresenter_MembersInjector implements MembersInjector<WenzhengPublishPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<InsertPoliticsAsynCall> mInsertPoliticsAsynCallProvider;

  public WenzhengPublishPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<InsertPoliticsAsynCall> mInsertPoliticsAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mInsertPoliticsAsynCallProvider = mInsertPoliticsAsynCallProvider;
  }

  public static MembersInjector<WenzhengPublishPresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<InsertPoliticsAsynCall> mInsertPoliticsAsynCallProvider) {
    return new WenzhengPublishPresenter_MembersInjector(executorProvider, mInsertPoliticsAsynCallProvider);
  }

  @Override
  public void injectMembers(WenzhengPublishPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set first, then the call, so both are in place before the presenter's
    // publish can use excuteWithLoading.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mInsertPoliticsAsynCall = mInsertPoliticsAsynCallProvider.get();
  }

  public static void injectMInsertPoliticsAsynCall(WenzhengPublishPresenter instance, Provider<InsertPoliticsAsynCall> mInsertPoliticsAsynCallProvider) {
    instance.mInsertPoliticsAsynCall = mInsertPoliticsAsynCallProvider.get();
  }
}
