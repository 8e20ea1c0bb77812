/*
 * Sets the injected fields of a BaoliaoAllListPresenter from three Dagger Providers: the executor
 * declared in AbstractPresenter and the two list calls declared in the presenter. injectMembers
 * sets all three fields. Each static helper sets one call field for a caller that holds only the
 * instance and a provider.
 */
package com.evnedor.android.library.baoliao.ui.list.all;

import com.evnedor.android.library.baoliao.api.impl.GetRevelationListShangLaAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListXiaLaAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoAllListPresenter_MembersInjector implements MembersInjector<BaoliaoAllListPresenter> {
  /**
   * Source of the executor field held by the AbstractPresenter base; that field is set through the
   * base class's injector rather than directly.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetRevelationListXiaLaAsynCall> mGetRevelationListXiaLaAsynCallProvider;

  private final Provider<GetRevelationListShangLaAsynCall> mGetRevelationListShangLaAsynCallProvider;

  public BaoliaoAllListPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetRevelationListXiaLaAsynCall> mGetRevelationListXiaLaAsynCallProvider,
      Provider<GetRevelationListShangLaAsynCall> mGetRevelationListShangLaAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetRevelationListXiaLaAsynCallProvider = mGetRevelationListXiaLaAsynCallProvider;
    this.mGetRevelationListShangLaAsynCallProvider = mGetRevelationListShangLaAsynCallProvider;
  }

  public static MembersInjector<BaoliaoAllListPresenter> create(Provider<AsynCallExecutor> executorProvider,
      Provider<GetRevelationListXiaLaAsynCall> mGetRevelationListXiaLaAsynCallProvider,
      Provider<GetRevelationListShangLaAsynCall> mGetRevelationListShangLaAsynCallProvider) {
    return new BaoliaoAllListPresenter_MembersInjector(executorProvider, mGetRevelationListXiaLaAsynCallProvider, mGetRevelationListShangLaAsynCallProvider);
  }

  @Override
  public void injectMembers(BaoliaoAllListPresenter instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set first, then the two subclass fields. Each line calls get() on
    // its provider once, so a provider that creates objects gives every injected presenter its own
    // call objects.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetRevelationListXiaLaAsynCall = mGetRevelationListXiaLaAsynCallProvider.get();
    instance.mGetRevelationListShangLaAsynCall = mGetRevelationListShangLaAsynCallProvider.get();
  }

  /**
   * Sets only the XiaLa call field and leaves the executor and the ShangLa field untouched.
   */
  public static void injectMGetRevelationListXiaLaAsynCall(BaoliaoAllListPresenter instance,
      Provider<GetRevelationListXiaLaAsynCall> mGetRevelationListXiaLaAsynCallProvider) {
    instance.mGetRevelationListXiaLaAsynCall = mGetRevelationListXiaLaAsynCallProvider.get();
  }

  /**
   * Sets only the ShangLa call field and leaves the executor and the XiaLa field untouched.
   */
  public static void injectMGetRevelationListShangLaAsynCall(BaoliaoAllListPresenter instance,
      Provider<GetRevelationListShangLaAsynCall> mGetRevelationListShangLaAsynCallProvider) {
    instance.mGetRevelationListShangLaAsynCall = mGetRevelationListShangLaAsynCallProvider.get();
  }
}
