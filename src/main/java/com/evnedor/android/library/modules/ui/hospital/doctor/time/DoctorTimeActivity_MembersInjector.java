/*
 * Sets DoctorTimeActivity's presenter field from a Provider given to the constructor or to create.
 * injectMembers fills the field on each call. The static helper does the same thing without the
 * null check.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor.time;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class DoctorTimeActivity_MembersInjector implements MembersInjector<DoctorTimeActivity> {
  private final Provider<HospitalDoctorTimePresenter> mHospitalDoctorTimePresenterProvider;

  public DoctorTimeActivity_MembersInjector(
      Provider<HospitalDoctorTimePresenter> mHospitalDoctorTimePresenterProvider) {
    this.mHospitalDoctorTimePresenterProvider = mHospitalDoctorTimePresenterProvider;
  }

  public static MembersInjector<DoctorTimeActivity> create(
      Provider<HospitalDoctorTimePresenter> mHospitalDoctorTimePresenterProvider) {
    return new DoctorTimeActivity_MembersInjector(mHospitalDoctorTimePresenterProvider);
  }

  @Override
  public void injectMembers(DoctorTimeActivity instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHospitalDoctorTimePresenter = mHospitalDoctorTimePresenterProvider.get();
  }

  /**
   * Calls get() on the provider each time, so whether activities share one presenter depends on
   * how the provider is scoped.
   */
  public static void injectMHospitalDoctorTimePresenter(DoctorTimeActivity instance,
      Provider<HospitalDoctorTimePresenter> mHospitalDoctorTimePresenterProvider) {
    instance.mHospitalDoctorTimePresenter = mHospitalDoctorTimePresenterProvider.get();
  }
}
