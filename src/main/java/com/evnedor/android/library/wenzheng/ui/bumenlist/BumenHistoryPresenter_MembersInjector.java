/*
 * Fills the injectable fields of a BumenHistoryPresenter. The executor declared by
 * AbstractPresenter is set through that class's own injector helper, and then the async call field
 * is set directly. Each provider is asked once per injectMembers call.
 */
package com.evnedor.android.library.wenzheng.ui.bumenlist;

import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengHomeIndexInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BumenHistoryPresenter_MembersInjector implements MembersInjector<BumenHistoryPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetWenZhengHomeIndexInfoAsynCall> mGetWenZhengHomeIndexInfoAsynCallProvider;

  public BumenHistoryPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<GetWenZhengHomeIndexInfoAsynCall> mGetWenZhengHomeIndexInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetWenZhengHomeIndexInfoAsynCallProvider = mGetWenZhengHomeIndexInfoAsynCallProvider;
  }

  public static MembersInjector<BumenHistoryPresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<GetWenZhengHomeIndexInfoAsynCall> mGetWenZhengHomeIndexInfoAsynCallProvider) {
    return new BumenHistoryPresenter_MembersInjector(executorProvider, mGetWenZhengHomeIndexInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(BumenHistoryPresenter instance) {
    // A null target fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class field first, then the subclass field. Both must be set before
    // getWenZhengType1List runs, because it passes the async call to excuteNoLoading.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetWenZhengHomeIndexInfoAsynCall = mGetWenZhengHomeIndexInfoAsynCallProvider.get();
  }
}
