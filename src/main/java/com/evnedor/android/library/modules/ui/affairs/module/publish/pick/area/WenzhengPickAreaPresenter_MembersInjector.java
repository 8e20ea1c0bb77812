/*
 * Dagger injector for the area-picker presenter's fields. It holds one provider for the async call
 * executor that the base presenter uses and one for the leader-info call. On injection it takes a
 * value from each and stores it on the presenter. The presenter factory runs it right after
 * construction.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area;

import com.evnedor.android.library.modules.api.impl.GetLeaderInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenzhengPickAreaPresenter_MembersInjector
    implements MembersInjector<WenzhengPickAreaPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLeaderInfoAsynCall> mGetLeaderInfoAsynCallProvider;

  public WenzhengPickAreaPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLeaderInfoAsynCall> mGetLeaderInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLeaderInfoAsynCallProvider = mGetLeaderInfoAsynCallProvider;
  }

  public static MembersInjector<WenzhengPickAreaPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLeaderInfoAsynCall> mGetLeaderInfoAsynCallProvider) {
    return new WenzhengPickAreaPresenter_MembersInjector(
        executorProvider, mGetLeaderInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(WenzhengPickAreaPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor is set through AbstractPresenter's own injector before this class's
    // field is assigned, so base and subclass fields are both filled before the factory hands the
    // presenter out.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetLeaderInfoAsynCall = mGetLeaderInfoAsynCallProvider.get();
  }

  /**
   * Injects only the call field. The executor is left as it is, and no null check guards the
   * instance.
   */
  public static void injectMGetLeaderInfoAsynCall(
      WenzhengPickAreaPresenter instance,
      Provider<GetLeaderInfoAsynCall> mGetLeaderInfoAsynCallProvider) {
    instance.mGetLeaderInfoAsynCall = mGetLeaderInfoAsynCallProvider.get();
  }
}
