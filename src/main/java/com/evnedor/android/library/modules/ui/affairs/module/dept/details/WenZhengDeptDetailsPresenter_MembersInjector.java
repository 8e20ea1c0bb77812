/*
 * Sets a department details presenter's injected fields after construction: the executor declared
 * on the base presenter and the department details async call declared on the presenter itself.
 * injectMembers fills both, and the static helper sets only the async call field.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexDeptDetailsInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengDeptDetailsPresenter_MembersInjector implements MembersInjector<WenZhengDeptDetailsPresenter> {
  /**
   * Feeds the executor field declared on the base presenter; it is written through that class's
   * own static injector helper, since this class only handles the presenter's own fields.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPoliticsIndexDeptDetailsInfoAsynCall> mGetPoliticsIndexDeptDetailsInfoAsynCallProvider;

  public WenZhengDeptDetailsPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsIndexDeptDetailsInfoAsynCall> mGetPoliticsIndexDeptDetailsInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPoliticsIndexDeptDetailsInfoAsynCallProvider = mGetPoliticsIndexDeptDetailsInfoAsynCallProvider;
  }

  public static MembersInjector<WenZhengDeptDetailsPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsIndexDeptDetailsInfoAsynCall> mGetPoliticsIndexDeptDetailsInfoAsynCallProvider) {
    return new WenZhengDeptDetailsPresenter_MembersInjector(executorProvider, mGetPoliticsIndexDeptDetailsInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(WenZhengDeptDetailsPresenter instance) {
    // A null presenter fails at once with a NullPointerException, before either provider is asked
    // for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor is set before the presenter's own field, so both are in place once
    // this method returns.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetPoliticsIndexDeptDetailsInfoAsynCall = mGetPoliticsIndexDeptDetailsInfoAsynCallProvider.get();
  }

  /**
   * Sets only the async call and leaves the executor untouched, so a caller using this alone must
   * set the executor separately.
   */
  public static void injectMGetPoliticsIndexDeptDetailsInfoAsynCall(
      WenZhengDeptDetailsPresenter instance,
      Provider<GetPoliticsIndexDeptDetailsInfoAsynCall> mGetPoliticsIndexDeptDetailsInfoAsynCallProvider) {
    instance.mGetPoliticsIndexDeptDetailsInfoAsynCall = mGetPoliticsIndexDeptDetailsInfoAsynCallProvider.get();
  }
}
