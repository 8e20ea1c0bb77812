/*
 * Dagger members injector that fills HospitalSubmitActivity's presenter field from a provider.
 * Each injection calls the provider's get once, so whether two activities share one presenter
 * depends on how that provider is scoped.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalSubmitActivity_MembersInjector
    implements MembersInjector<HospitalSubmitActivity> {
  private final Provider<HospitalSubmitPresenter> mHospitalSubmitPresenterProvider;

  public HospitalSubmitActivity_MembersInjector(
      Provider<HospitalSubmitPresenter> mHospitalSubmitPresenterProvider) {
    this.mHospitalSubmitPresenterProvider = mHospitalSubmitPresenterProvider;
  }

  public static MembersInjector<HospitalSubmitActivity> create(
      Provider<HospitalSubmitPresenter> mHospitalSubmitPresenterProvider) {
    return new HospitalSubmitActivity_MembersInjector(mHospitalSubmitPresenterProvider);
  }

  @Override
  public void injectMembers(HospitalSubmitActivity instance) {
    // A null instance is rejected before the provider is called, so get never runs for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHospitalSubmitPresenter = mHospitalSubmitPresenterProvider.get();
  }

  /**
   * Static form used by generated components; unlike injectMembers, it does no null check on the
   * instance.
   */
  public static void injectMHospitalSubmitPresenter(
      HospitalSubmitActivity instance,
      Provider<HospitalSubmitPresenter> mHospitalSubmitPresenterProvider) {
    instance.mHospitalSubmitPresenter = mHospitalSubmitPresenterProvider.get();
  }
}
