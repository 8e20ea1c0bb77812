/*
 * Dagger member injector for WenDaPresenter. It holds two providers, one for the async call
 * executor inherited from the base presenter and one for the request object, and assigns both when
 * injectMembers runs. The executor is set through the base class's own injector, so the inherited
 * field is filled the same way as for other presenters.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import com.evnedor.android.library.subscription.api.impl.GetPoliticsByResUnitIDAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenDaPresenter_MembersInjector implements MembersInjector<WenDaPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPoliticsByResUnitIDAsynCall> mGetPoliticsByResUnitIDAsynCallProvider;

  public WenDaPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsByResUnitIDAsynCall> mGetPoliticsByResUnitIDAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPoliticsByResUnitIDAsynCallProvider = mGetPoliticsByResUnitIDAsynCallProvider;
  }

  public static MembersInjector<WenDaPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsByResUnitIDAsynCall> mGetPoliticsByResUnitIDAsynCallProvider) {
    return new WenDaPresenter_MembersInjector(
        executorProvider, mGetPoliticsByResUnitIDAsynCallProvider);
  }

  @Override
  public void injectMembers(WenDaPresenter instance) {
    // The null check comes before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first and the subclass field second; getList dereferences the
    // request object, so it must be set before getList is called.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetPoliticsByResUnitIDAsynCall = mGetPoliticsByResUnitIDAsynCallProvider.get();
  }

  /**
   * Sets only the request field and leaves the executor untouched.
   */
  public static void injectMGetPoliticsByResUnitIDAsynCall(
      WenDaPresenter instance,
      Provider<GetPoliticsByResUnitIDAsynCall> mGetPoliticsByResUnitIDAsynCallProvider) {
    instance.mGetPoliticsByResUnitIDAsynCall = mGetPoliticsByResUnitIDAsynCallProvider.get();
  }
}
