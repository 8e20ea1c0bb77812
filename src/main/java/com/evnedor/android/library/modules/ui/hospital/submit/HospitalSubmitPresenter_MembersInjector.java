/*
 * Dagger members injector for HospitalSubmitPresenter. It fills the inherited executor through the
 * base class's injector, then sets the add-order call. Each provider's get is called once per
 * injection. Both providers are fixed at construction, so one injector can serve many presenters.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import com.evnedor.android.library.modules.api.impl.HospitalAddOrderAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalSubmitPresenter_MembersInjector
    implements MembersInjector<HospitalSubmitPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<HospitalAddOrderAsynCall> mHospitalAddOrderAsynCallProvider;

  public HospitalSubmitPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HospitalAddOrderAsynCall> mHospitalAddOrderAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mHospitalAddOrderAsynCallProvider = mHospitalAddOrderAsynCallProvider;
  }

  public static MembersInjector<HospitalSubmitPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HospitalAddOrderAsynCall> mHospitalAddOrderAsynCallProvider) {
    return new HospitalSubmitPresenter_MembersInjector(executorProvider, mHospitalAddOrderAsynCallProvider);
  }

  @Override
  public void injectMembers(HospitalSubmitPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's executor is set first through AbstractPresenter's own injector, because
    // that field belongs to the superclass.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // The subclass's own dependency is assigned directly, since the field is protected and in the
    // same package.
    instance.mHospitalAddOrderAsynCall = mHospitalAddOrderAsynCallProvider.get();
  }

  /**
   * Static form that sets only the add-order call; it leaves the executor untouched and does no
   * null check.
   */
  public static void injectMHospitalAddOrderAsynCall(
      HospitalSubmitPresenter instance,
      Provider<HospitalAddOrderAsynCall> mHospitalAddOrderAsynCallProvider) {
    instance.mHospitalAddOrderAsynCall = mHospitalAddOrderAsynCallProvider.get();
  }
}
