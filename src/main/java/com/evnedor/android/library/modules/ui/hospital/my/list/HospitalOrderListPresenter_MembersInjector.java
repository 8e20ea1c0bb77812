/*
 * Completes HospitalOrderListPresenter after construction by setting the AsynCallExecutor
 * inherited from AbstractPresenter and the delete-booking async call declared on the presenter.
 * Providers for both are kept from construction, and each injection calls them again.
 */
package com.evnedor.android.library.modules.ui.hospital.my.list;

import com.evnedor.android.library.modules.api.impl.DeleteHospitalOrderAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalOrderListPresenter_MembersInjector
    implements MembersInjector<HospitalOrderListPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<DeleteHospitalOrderAsynCall> mDeleteHospitalOrderAsynCallProvider;

  public HospitalOrderListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<DeleteHospitalOrderAsynCall> mDeleteHospitalOrderAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mDeleteHospitalOrderAsynCallProvider = mDeleteHospitalOrderAsynCallProvider;
  }

  public static MembersInjector<HospitalOrderListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<DeleteHospitalOrderAsynCall> mDeleteHospitalOrderAsynCallProvider) {
    return new HospitalOrderListPresenter_MembersInjector(
        executorProvider, mDeleteHospitalOrderAsynCallProvider);
  }

  @Override
  public void injectMembers(HospitalOrderListPresenter instance) {
    // A null target fails at once with NullPointerException, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass state is set first, through AbstractPresenter's injector, and the subclass field
    // second. Presenter code that runs after injection can rely on both being set.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mDeleteHospitalOrderAsynCall = mDeleteHospitalOrderAsynCallProvider.get();
  }

  /**
   * Sets only the delete call field. It skips both the null check and the executor assignment that
   * injectMembers performs.
   */
  public static void injectMDeleteHospitalOrderAsynCall(
      HospitalOrderListPresenter instance,
      Provider<DeleteHospitalOrderAsynCall> mDeleteHospitalOrderAsynCallProvider) {
    instance.mDeleteHospitalOrderAsynCall = mDeleteHospitalOrderAsynCallProvider.get();
  }
}
