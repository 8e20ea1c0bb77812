/*
 * Fills the two injected dependencies of a PbaAffairsListPresenter after it is built. The executor
 * goes through AbstractPresenter's injector into the base class. The GetPbaAffairsListAsynCall
 * provider is read straight into the presenter's protected field. The static helper sets only that
 * field.
 */
package com.evnedor.android.library.modules.ui.affairs.pba.list;

import com.evnedor.android.library.modules.api.impl.GetPbaAffairsListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PbaAffairsListPresenter_MembersInjector implements MembersInjector<PbaAffairsListPresenter> {
  /**
   * This provider is not stored on the presenter here; it is passed to the AbstractPresenter
   * injector instead.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPbaAffairsListAsynCall> mGetPbaAffairsListAsynCallProvider;

  public PbaAffairsListPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetPbaAffairsListAsynCall> mGetPbaAffairsListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPbaAffairsListAsynCallProvider = mGetPbaAffairsListAsynCallProvider;
  }

  public static MembersInjector<PbaAffairsListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPbaAffairsListAsynCall> mGetPbaAffairsListAsynCallProvider) {
    return new PbaAffairsListPresenter_MembersInjector(
        executorProvider, mGetPbaAffairsListAsynCallProvider);
  }

  @Override
  public void injectMembers(PbaAffairsListPresenter instance) {
    // Null is rejected before either field is touched, so an injection is never left half done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each injectMembers call asks the provider again. Whether two presenters share one call
    // object therefore depends on the provider's scope.
    instance.mGetPbaAffairsListAsynCall = mGetPbaAffairsListAsynCallProvider.get();
  }

  public static void injectMGetPbaAffairsListAsynCall(PbaAffairsListPresenter instance,
      Provider<GetPbaAffairsListAsynCall> mGetPbaAffairsListAsynCallProvider) {
    instance.mGetPbaAffairsListAsynCall = mGetPbaAffairsListAsynCallProvider.get();
  }
}
