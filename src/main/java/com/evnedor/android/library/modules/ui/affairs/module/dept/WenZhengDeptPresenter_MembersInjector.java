/*
 * Fills a WenZhengDeptPresenter's injected fields: the executor declared by its AbstractPresenter
 * base and its own async call for the department index. Each get is made on its provider at
 * injection time, and the static create method and injector method offer the same writes without
 * holding instances.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept;

import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexDeptInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengDeptPresenter_MembersInjector implements MembersInjector<WenZhengDeptPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPoliticsIndexDeptInfoAsynCall> mGetPoliticsIndexDeptInfoAsynCallProvider;

  public WenZhengDeptPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<GetPoliticsIndexDeptInfoAsynCall> mGetPoliticsIndexDeptInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPoliticsIndexDeptInfoAsynCallProvider = mGetPoliticsIndexDeptInfoAsynCallProvider;
  }

  public static MembersInjector<WenZhengDeptPresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<GetPoliticsIndexDeptInfoAsynCall> mGetPoliticsIndexDeptInfoAsynCallProvider) {
    return new WenZhengDeptPresenter_MembersInjector(executorProvider, mGetPoliticsIndexDeptInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(WenZhengDeptPresenter instance) {
    // A null presenter fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's executor field is set through the base class's own injector first, then
    // this class's field.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetPoliticsIndexDeptInfoAsynCall = mGetPoliticsIndexDeptInfoAsynCallProvider.get();
  }

  /**
   * Sets only the async call field, leaving the executor as it is.
   */
  public static void injectMGetPoliticsIndexDeptInfoAsynCall(WenZhengDeptPresenter instance, Provider<GetPoliticsIndexDeptInfoAsynCall> mGetPoliticsIndexDeptInfoAsynCallProvider) {
    instance.mGetPoliticsIndexDeptInfoAsynCall = mGetPoliticsIndexDeptInfoAsynCallProvider.get();
  }
}
