/*
 * Fills a MineWenZhengGuanZhuPresenter from two Providers. The executor goes through
 * AbstractPresenter_MembersInjector into the inherited state, and the list call goes into the
 * presenter's public field. The factory runs injectMembers right after construction, and each
 * injection asks both Providers again.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.wenzheng.api.impl.GetMineGuanZhuWenZhengListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWenZhengGuanZhuPresenter_MembersInjector implements MembersInjector<MineWenZhengGuanZhuPresenter> {
  /**
   * Passed as a Provider, not as a value, to AbstractPresenter_MembersInjector.injectExecutor,
   * which sets the executor state inherited from AbstractPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetMineGuanZhuWenZhengListAsynCall> mGetMineGuanZhuWenZhengListAsynCallProvider;

  public MineWenZhengGuanZhuPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMineGuanZhuWenZhengListAsynCall> mGetMineGuanZhuWenZhengListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetMineGuanZhuWenZhengListAsynCallProvider = mGetMineGuanZhuWenZhengListAsynCallProvider;
  }

  public static MembersInjector<MineWenZhengGuanZhuPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMineGuanZhuWenZhengListAsynCall> mGetMineGuanZhuWenZhengListAsynCallProvider) {
    return new MineWenZhengGuanZhuPresenter_MembersInjector(executorProvider, mGetMineGuanZhuWenZhengListAsynCallProvider);
  }

  @Override
  public void injectMembers(MineWenZhengGuanZhuPresenter instance) {
    // A null presenter is rejected before either Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class state is injected before this class's own call field.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetMineGuanZhuWenZhengListAsynCall = mGetMineGuanZhuWenZhengListAsynCallProvider.get();
  }
}
