/*
 * Supplies HospitalDoctorTimePresenter instances for Dagger. get() always builds a fresh presenter
 * and runs the members injector on it before returning it.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor.time;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HospitalDoctorTimePresenter_Factory implements Factory<HospitalDoctorTimePresenter> {
  private final MembersInjector<HospitalDoctorTimePresenter> hospitalDoctorTimePresenterMembersInjector;

  public HospitalDoctorTimePresenter_Factory(
      MembersInjector<HospitalDoctorTimePresenter> hospitalDoctorTimePresenterMembersInjector) {
    this.hospitalDoctorTimePresenterMembersInjector = hospitalDoctorTimePresenterMembersInjector;
  }

  @Override
  public HospitalDoctorTimePresenter get() {
    // Injection happens before the caller receives the object, so the executor and async call are
    // already set by the time it is used.
    return MembersInjectors.injectMembers(
        hospitalDoctorTimePresenterMembersInjector, new HospitalDoctorTimePresenter());
  }

  public static Factory<HospitalDoctorTimePresenter> create(
      MembersInjector<HospitalDoctorTimePresenter> hospitalDoctorTimePresenterMembersInjector) {
    return new HospitalDoctorTimePresenter_Factory(hospitalDoctorTimePresenterMembersInjector);
  }
}
