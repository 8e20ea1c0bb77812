/*
 * Fills the presenter's injected fields from three providers: the executor declared on the
 * AbstractPresenter base, and the refresh and load calls declared on ActivitiesListPresenter.
 * injectMembers sets all three in one pass after a null check. The static helpers each set one
 * call field, for callers that inject fields one at a time.
 */
package com.evnedor.android.library.modules.ui.activities;

import com.evnedor.android.library.modules.api.impl.ActivitiesListLoadAsynCall;
import com.evnedor.android.library.modules.api.impl.ActivitiesListRefreshAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesListPresenter_MembersInjector
    implements MembersInjector<ActivitiesListPresenter> {
  /**
   * This provider feeds the base class's executor field, which is set through the base class's own
   * injector helper rather than directly.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<ActivitiesListRefreshAsynCall>
      mActivitiesListRefreshAsynCallProvider;

  private final Provider<ActivitiesListLoadAsynCall> mActivitiesListLoadAsynCallProvider;

  public ActivitiesListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<ActivitiesListRefreshAsynCall> mActivitiesListRefreshAsynCallProvider,
      Provider<ActivitiesListLoadAsynCall> mActivitiesListLoadAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mActivitiesListRefreshAsynCallProvider = mActivitiesListRefreshAsynCallProvider;
    this.mActivitiesListLoadAsynCallProvider = mActivitiesListLoadAsynCallProvider;
  }

  public static MembersInjector<ActivitiesListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<ActivitiesListRefreshAsynCall> mActivitiesListRefreshAsynCallProvider,
      Provider<ActivitiesListLoadAsynCall> mActivitiesListLoadAsynCallProvider) {
    return new ActivitiesListPresenter_MembersInjector(
        executorProvider,
        mActivitiesListRefreshAsynCallProvider,
        mActivitiesListLoadAsynCallProvider);
  }

  @Override
  public void injectMembers(ActivitiesListPresenter instance) {
    // A null target fails fast with NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled first, then the subclass fields. Each get call may return a
    // new object, depending on the provider's scope.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mActivitiesListRefreshAsynCall = mActivitiesListRefreshAsynCallProvider.get();
    instance.mActivitiesListLoadAsynCall = mActivitiesListLoadAsynCallProvider.get();
  }

  /**
   * Sets only the refresh call, leaving the executor and the load call untouched, and does not
   * check instance for null.
   */
  public static void injectMActivitiesListRefreshAsynCall(
      ActivitiesListPresenter instance,
      Provider<ActivitiesListRefreshAsynCall> mActivitiesListRefreshAsynCallProvider) {
    instance.mActivitiesListRefreshAsynCall = mActivitiesListRefreshAsynCallProvider.get();
  }

  /**
   * Sets only the load call, with the same single-field behaviour as the refresh helper.
   */
  public static void injectMActivitiesListLoadAsynCall(
      ActivitiesListPresenter instance,
      Provider<ActivitiesListLoadAsynCall> mActivitiesListLoadAsynCallProvider) {
    instance.mActivitiesListLoadAsynCall = mActivitiesListLoadAsynCallProvider.get();
  }
}
