/*
 * Sets the two injectable fields of RoadConditionPresenter from providers: the executor inherited
 * from the base presenter and the road-condition call. The factory runs injectMembers on each new
 * presenter, while the static helper sets only the call field and skips the null check.
 */
package com.evnedor.android.library.modules.ui.road;

import com.evnedor.android.library.modules.api.impl.GetRoadConditionAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoadConditionPresenter_MembersInjector implements MembersInjector<RoadConditionPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetRoadConditionAsynCall> mGetRoadConditionAsynCallProvider;

  public RoadConditionPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetRoadConditionAsynCall> mGetRoadConditionAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetRoadConditionAsynCallProvider = mGetRoadConditionAsynCallProvider;
  }

  public static MembersInjector<RoadConditionPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetRoadConditionAsynCall> mGetRoadConditionAsynCallProvider) {
    return new RoadConditionPresenter_MembersInjector(executorProvider, mGetRoadConditionAsynCallProvider);
  }

  @Override
  public void injectMembers(RoadConditionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's helper fills the executor field first, so the inherited state is ready
    // before the subclass field is written.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each injection calls get() again, so whether presenters share one call object depends on how
    // that provider is scoped.
    instance.mGetRoadConditionAsynCall = mGetRoadConditionAsynCallProvider.get();
  }

  public static void injectMGetRoadConditionAsynCall(RoadConditionPresenter instance,
      Provider<GetRoadConditionAsynCall> mGetRoadConditionAsynCallProvider) {
    instance.mGetRoadConditionAsynCall = mGetRoadConditionAsynCallProvider.get();
  }
}
