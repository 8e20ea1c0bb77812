/*
 * Sets the fields HospitalDeptPresenter needs after construction: the AsynCallExecutor declared on
 * AbstractPresenter and the department-list async call declared on the presenter itself. Both
 * values come from providers held since construction, and they are fetched again on each
 * injection.
 */
package com.evnedor.android.library.modules.ui.hospital.list;

import com.evnedor.android.library.modules.api.impl.GetHospitalDeptInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalDeptPresenter_MembersInjector implements MembersInjector<HospitalDeptPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetHospitalDeptInfoAsynCall> mGetHospitalDeptInfoAsynCallProvider;

  public HospitalDeptPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<GetHospitalDeptInfoAsynCall> mGetHospitalDeptInfoAsynCallProvider) {  
    this.executorProvider = executorProvider;
    this.mGetHospitalDeptInfoAsynCallProvider = mGetHospitalDeptInfoAsynCallProvider;
  }

  public static MembersInjector<HospitalDeptPresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<GetHospitalDeptInfoAsynCall> mGetHospitalDeptInfoAsynCallProvider) {  
      return new HospitalDeptPresenter_MembersInjector(executorProvider, mGetHospitalDeptInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(HospitalDeptPresenter instance) {  
    // A null target fails at once with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor is set first through AbstractPresenter's own injector, and the
    // subclass field second, keeping superclass-before-subclass order.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetHospitalDeptInfoAsynCall = mGetHospitalDeptInfoAsynCallProvider.get();
  }

  /**
   * Assigns only the async call field. It leaves the executor untouched and skips the null check
   * that injectMembers makes.
   */
  public static void injectMGetHospitalDeptInfoAsynCall(HospitalDeptPresenter instance, Provider<GetHospitalDeptInfoAsynCall> mGetHospitalDeptInfoAsynCallProvider) {
    instance.mGetHospitalDeptInfoAsynCall = mGetHospitalDeptInfoAsynCallProvider.get();
  }

}
