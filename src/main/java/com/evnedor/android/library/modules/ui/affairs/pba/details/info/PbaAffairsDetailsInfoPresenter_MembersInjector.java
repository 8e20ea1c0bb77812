/*
 * Fills the injected fields of a PbaAffairsDetailsInfoPresenter that has already been built. Its
 * only dependency is a provider of AsynCallExecutor. It hands that provider to AbstractPresenter's
 * injector, so the executor field in the base class gets set.
 */
package com.evnedor.android.library.modules.ui.affairs.pba.details.info;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PbaAffairsDetailsInfoPresenter_MembersInjector implements MembersInjector<PbaAffairsDetailsInfoPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  public PbaAffairsDetailsInfoPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<PbaAffairsDetailsInfoPresenter> create(
      Provider<AsynCallExecutor> executorProvider) {
    return new PbaAffairsDetailsInfoPresenter_MembersInjector(executorProvider);
  }

  @Override
  public void injectMembers(PbaAffairsDetailsInfoPresenter instance) {
    // Null fails here with a clear message, not later inside the base-class injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
  }
}
