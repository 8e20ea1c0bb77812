/*
 * Sets the two injected fields of WenZhengLeaderDetailsPresenter. The executor is declared on the
 * base presenter and is set through AbstractPresenter_MembersInjector. The details async call is
 * declared on the subclass. Both providers are stored at creation and asked again on every
 * injection, so the values depend on their bindings.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexLeaderDetailsInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengLeaderDetailsPresenter_MembersInjector
    implements MembersInjector<WenZhengLeaderDetailsPresenter> {
  /**
   * Handed on to the base class injector as a provider rather than as a value.
   */
  private final Provider<AsynCallExecutor> executorProvider;
  private final Provider<GetPoliticsIndexLeaderDetailsInfoAsynCall>
      mGetPoliticsIndexLeaderDetailsInfoAsynCallProvider;

  public WenZhengLeaderDetailsPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsIndexLeaderDetailsInfoAsynCall>
          mGetPoliticsIndexLeaderDetailsInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPoliticsIndexLeaderDetailsInfoAsynCallProvider =
        mGetPoliticsIndexLeaderDetailsInfoAsynCallProvider;
  }

  public static MembersInjector<WenZhengLeaderDetailsPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsIndexLeaderDetailsInfoAsynCall>
          mGetPoliticsIndexLeaderDetailsInfoAsynCallProvider) {
    return new WenZhengLeaderDetailsPresenter_MembersInjector(
        executorProvider, mGetPoliticsIndexLeaderDetailsInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(WenZhengLeaderDetailsPresenter instance) {
    // A null target fails at once, before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set before the subclass field. Because the factory calls this before
    // returning the presenter, both are set when getPoliticsIndexLeaderDetailsInfo first runs.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetPoliticsIndexLeaderDetailsInfoAsynCall =
        mGetPoliticsIndexLeaderDetailsInfoAsynCallProvider.get();
  }

  /**
   * Sets only the details async call; the executor stays as it was, so use injectMembers when both
   * fields are needed.
   */
  public static void injectMGetPoliticsIndexLeaderDetailsInfoAsynCall(
      WenZhengLeaderDetailsPresenter instance,
      Provider<GetPoliticsIndexLeaderDetailsInfoAsynCall>
          mGetPoliticsIndexLeaderDetailsInfoAsynCallProvider) {
    instance.mGetPoliticsIndexLeaderDetailsInfoAsynCall =
        mGetPoliticsIndexLeaderDetailsInfoAsynCallProvider.get();
  }
}
