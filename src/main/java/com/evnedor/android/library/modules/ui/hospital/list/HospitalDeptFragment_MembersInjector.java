/*
 * Fills the presenter field of HospitalDeptFragment from a Provider, so the fragment gets its
 * presenter without building it. create wraps the provider in a new injector. injectMembers
 * rejects a null fragment and then assigns the field, while the static helper assigns it with no
 * null check.
 */
package com.evnedor.android.library.modules.ui.hospital.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalDeptFragment_MembersInjector
    implements MembersInjector<HospitalDeptFragment> {
  private final Provider<HospitalDeptPresenter> mHospitalDeptPresenterProvider;

  public HospitalDeptFragment_MembersInjector(
      Provider<HospitalDeptPresenter> mHospitalDeptPresenterProvider) {
    this.mHospitalDeptPresenterProvider = mHospitalDeptPresenterProvider;
  }

  public static MembersInjector<HospitalDeptFragment> create(
      Provider<HospitalDeptPresenter> mHospitalDeptPresenterProvider) {
    return new HospitalDeptFragment_MembersInjector(mHospitalDeptPresenterProvider);
  }

  @Override
  public void injectMembers(HospitalDeptFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether the same presenter comes back
    // depends on the provider and not on this class.
    instance.mHospitalDeptPresenter = mHospitalDeptPresenterProvider.get();
  }

  public static void injectMHospitalDeptPresenter(
      HospitalDeptFragment instance,
      Provider<HospitalDeptPresenter> mHospitalDeptPresenterProvider) {
    instance.mHospitalDeptPresenter = mHospitalDeptPresenterProvider.get();
  }
}
