/*
 * Fills the presenter field of HospitalOrderListActivity from a Provider. create wraps the
 * provider in a new injector. injectMembers throws NullPointerException for a null activity and
 * then assigns the field, while the static helper assigns it directly with no null check.
 */
package com.evnedor.android.library.modules.ui.hospital.my.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalOrderListActivity_MembersInjector
    implements MembersInjector<HospitalOrderListActivity> {
  private final Provider<HospitalOrderListPresenter> mHospitalOrderListPresenterProvider;

  public HospitalOrderListActivity_MembersInjector(
      Provider<HospitalOrderListPresenter> mHospitalOrderListPresenterProvider) {
    this.mHospitalOrderListPresenterProvider = mHospitalOrderListPresenterProvider;
  }

  public static MembersInjector<HospitalOrderListActivity> create(
      Provider<HospitalOrderListPresenter> mHospitalOrderListPresenterProvider) {
    return new HospitalOrderListActivity_MembersInjector(mHospitalOrderListPresenterProvider);
  }

  @Override
  public void injectMembers(HospitalOrderListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether one presenter is reused across
    // injections is up to the provider, not this class.
    instance.mHospitalOrderListPresenter = mHospitalOrderListPresenterProvider.get();
  }

  public static void injectMHospitalOrderListPresenter(
      HospitalOrderListActivity instance,
      Provider<HospitalOrderListPresenter> mHospitalOrderListPresenterProvider) {
    instance.mHospitalOrderListPresenter = mHospitalOrderListPresenterProvider.get();
  }
}
