/*
 * Fills both injectable fields of WenZhengLeaderPresenter. The executor is declared on the base
 * presenter and is set through AbstractPresenter_MembersInjector. The leader info async call is
 * declared on the presenter itself. Both come from providers given at creation, and the providers
 * are asked again on each injection.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexLeaderInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengLeaderPresenter_MembersInjector
    implements MembersInjector<WenZhengLeaderPresenter> {
  /**
   * Executor for the base presenter; it is handed on as a provider rather than as a value.
   */
  private final Provider<AsynCallExecutor> executorProvider;
  private final Provider<GetPoliticsIndexLeaderInfoAsynCall>
      mGetPoliticsIndexLeaderInfoAsynCallProvider;

  public WenZhengLeaderPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsIndexLeaderInfoAsynCall> mGetPoliticsIndexLeaderInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPoliticsIndexLeaderInfoAsynCallProvider =
        mGetPoliticsIndexLeaderInfoAsynCallProvider;
  }

  public static MembersInjector<WenZhengLeaderPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsIndexLeaderInfoAsynCall> mGetPoliticsIndexLeaderInfoAsynCallProvider) {
    return new WenZhengLeaderPresenter_MembersInjector(
        executorProvider, mGetPoliticsIndexLeaderInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(WenZhengLeaderPresenter instance) {
    // Checked first, so a null target fails before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set first, then the subclass field. Because the factory calls this
    // before returning the presenter, both are set before getPoliticsIndexLeaderInfo can run.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetPoliticsIndexLeaderInfoAsynCall =
        mGetPoliticsIndexLeaderInfoAsynCallProvider.get();
  }

  /**
   * Sets only the subclass field and leaves the executor untouched; use injectMembers when both
   * fields are needed.
   */
  public static void injectMGetPoliticsIndexLeaderInfoAsynCall(
      WenZhengLeaderPresenter instance,
      Provider<GetPoliticsIndexLeaderInfoAsynCall>
          mGetPoliticsIndexLeaderInfoAsynCallProvider) {
    instance.mGetPoliticsIndexLeaderInfoAsynCall =
        mGetPoliticsIndexLeaderInfoAsynCallProvider.get();
  }
}
