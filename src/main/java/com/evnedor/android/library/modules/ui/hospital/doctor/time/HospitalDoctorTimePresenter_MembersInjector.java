/*
 * Fills the two injected dependencies of a HospitalDoctorTimePresenter. The first is the base
 * presenter's AsynCallExecutor, set through AbstractPresenter_MembersInjector. The second is the
 * presenter's own GetHospitalDeptDoctorTimeAsynCall. HospitalDoctorTimePresenter_Factory calls
 * injectMembers on each newly constructed presenter.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor.time;

import com.evnedor.android.library.modules.api.impl.GetHospitalDeptDoctorTimeAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class HospitalDoctorTimePresenter_MembersInjector implements MembersInjector<HospitalDoctorTimePresenter> {
  /**
   * Supplies the executor field declared in AbstractPresenter, not in this class.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetHospitalDeptDoctorTimeAsynCall> mGetHospitalDeptDoctorTimeAsynCallProvider;

  public HospitalDoctorTimePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetHospitalDeptDoctorTimeAsynCall> mGetHospitalDeptDoctorTimeAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetHospitalDeptDoctorTimeAsynCallProvider = mGetHospitalDeptDoctorTimeAsynCallProvider;
  }

  public static MembersInjector<HospitalDoctorTimePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetHospitalDeptDoctorTimeAsynCall> mGetHospitalDeptDoctorTimeAsynCallProvider) {
    return new HospitalDoctorTimePresenter_MembersInjector(
        executorProvider, mGetHospitalDeptDoctorTimeAsynCallProvider);
  }

  @Override
  public void injectMembers(HospitalDoctorTimePresenter instance) {
    // Rejects null before any field is written, so a failed call leaves nothing half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is handled first by its own injector helper, then this class's field.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Calls get() once per injection; sharing of the async call across presenters depends on the
    // provider's scope.
    instance.mGetHospitalDeptDoctorTimeAsynCall = mGetHospitalDeptDoctorTimeAsynCallProvider.get();
  }

  /**
   * Sets only the async call and skips both the null check and the executor.
   */
  public static void injectMGetHospitalDeptDoctorTimeAsynCall(HospitalDoctorTimePresenter instance,
      Provider<GetHospitalDeptDoctorTimeAsynCall> mGetHospitalDeptDoctorTimeAsynCallProvider) {
    instance.mGetHospitalDeptDoctorTimeAsynCall = mGetHospitalDeptDoctorTimeAsynCallProvider.get();
  }
}
