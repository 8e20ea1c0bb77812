/*
 * Injects a BaoliaoListPresenter. The constructor stores one provider per dependency, and
 * injectMembers pulls a value from each provider and writes it into the presenter. The static
 * inject methods set single fields. The executor belongs to AbstractPresenter and is written
 * through that class's injector, while the four call fields are written directly because they are
 * protected and share this package.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DelZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListShangLaAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListXiaLaAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoListPresenter_MembersInjector implements MembersInjector<BaoliaoListPresenter> {
  /**
   * Supplies the executor declared in AbstractPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetRevelationListXiaLaAsynCall> mGetRevelationListXiaLaAsynCallProvider;

  private final Provider<GetRevelationListShangLaAsynCall> mGetRevelationListShangLaAsynCallProvider;

  private final Provider<AddZanAsynCall> mAddZanAsynCallProvider;

  private final Provider<DelZanAsynCall> mDelZanAsynCallProvider;

  /**
   * Providers must come in this order: executor, XiaLa list call, ShangLa list call, AddZan call
   * and DelZan call; create passes them on in that same order.
   */
  public BaoliaoListPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<GetRevelationListXiaLaAsynCall> mGetRevelationListXiaLaAsynCallProvider, Provider<GetRevelationListShangLaAsynCall> mGetRevelationListShangLaAsynCallProvider, Provider<AddZanAsynCall> mAddZanAsynCallProvider, Provider<DelZanAsynCall> mDelZanAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetRevelationListXiaLaAsynCallProvider = mGetRevelationListXiaLaAsynCallProvider;
    this.mGetRevelationListShangLaAsynCallProvider = mGetRevelationListShangLaAsynCallProvider;
    this.mAddZanAsynCallProvider = mAddZanAsynCallProvider;
    this.mDelZanAsynCallProvider = mDelZanAsynCallProvider;
  }

  public static MembersInjector<BaoliaoListPresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<GetRevelationListXiaLaAsynCall> mGetRevelationListXiaLaAsynCallProvider, Provider<GetRevelationListShangLaAsynCall> mGetRevelationListShangLaAsynCallProvider, Provider<AddZanAsynCall> mAddZanAsynCallProvider, Provider<DelZanAsynCall> mDelZanAsynCallProvider) {
    return new BaoliaoListPresenter_MembersInjector(executorProvider, mGetRevelationListXiaLaAsynCallProvider, mGetRevelationListShangLaAsynCallProvider, mAddZanAsynCallProvider, mDelZanAsynCallProvider);
  }

  @Override
  public void injectMembers(BaoliaoListPresenter instance) {
    // Null is rejected before any provider is asked, so no dependency is created for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is filled first and the fields declared here follow; each provider is
    // queried once per injection.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetRevelationListXiaLaAsynCall = mGetRevelationListXiaLaAsynCallProvider.get();
    instance.mGetRevelationListShangLaAsynCall = mGetRevelationListShangLaAsynCallProvider.get();
    instance.mAddZanAsynCall = mAddZanAsynCallProvider.get();
    instance.mDelZanAsynCall = mDelZanAsynCallProvider.get();
  }

  /**
   * Each static helper sets only its own field and asks its provider every time it is called.
   */
  public static void injectMGetRevelationListXiaLaAsynCall(BaoliaoListPresenter instance, Provider<GetRevelationListXiaLaAsynCall> mGetRevelationListXiaLaAsynCallProvider) {
    instance.mGetRevelationListXiaLaAsynCall = mGetRevelationListXiaLaAsynCallProvider.get();
  }

  public static void injectMGetRevelationListShangLaAsynCall(BaoliaoListPresenter instance, Provider<GetRevelationListShangLaAsynCall> mGetRevelationListShangLaAsynCallProvider) {
    instance.mGetRevelationListShangLaAsynCall = mGetRevelationListShangLaAsynCallProvider.get();
  }

  public static void injectMAddZanAsynCall(BaoliaoListPresenter instance, Provider<AddZanAsynCall> mAddZanAsynCallProvider) {
    instance.mAddZanAsynCall = mAddZanAsynCallProvider.get();
  }

  public static void injectMDelZanAsynCall(BaoliaoListPresenter instance, Provider<DelZanAsynCall> mDelZanAsynCallProvider) {
    instance.mDelZanAsynCall = mDelZanAsynCallProvider.get();
  }
}
