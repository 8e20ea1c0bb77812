/*
 * Dagger injector for the department-picker presenter. It keeps a provider for the async executor
 * used by the base presenter and one for the leader-info call, and takes a value from each when
 * injecting. The factory applies it to every presenter it builds, before the presenter is
 * returned.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept;

import com.evnedor.android.library.modules.api.impl.GetLeaderInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenzhengPickDeptPresenter_MembersInjector
    implements MembersInjector<WenzhengPickDeptPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLeaderInfoAsynCall> mGetLeaderInfoAsynCallProvider;

  public WenzhengPickDeptPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLeaderInfoAsynCall> mGetLeaderInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLeaderInfoAsynCallProvider = mGetLeaderInfoAsynCallProvider;
  }

  public static MembersInjector<WenzhengPickDeptPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLeaderInfoAsynCall> mGetLeaderInfoAsynCallProvider) {
    return new WenzhengPickDeptPresenter_MembersInjector(
        executorProvider, mGetLeaderInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(WenzhengPickDeptPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor declared in AbstractPresenter is set by that class's injector first, then the
    // subclass's call field, so every injected field is set before the presenter runs a call.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetLeaderInfoAsynCall = mGetLeaderInfoAsynCallProvider.get();
  }

  /**
   * Sets only the call field; the executor is not touched and a null instance is not checked for.
   */
  public static void injectMGetLeaderInfoAsynCall(
      WenzhengPickDeptPresenter instance,
      Provider<GetLeaderInfoAsynCall> mGetLeaderInfoAsynCallProvider) {
    instance.mGetLeaderInfoAsynCall = mGetLeaderInfoAsynCallProvider.get();
  }
}
