/*
 * Dagger factory that builds a fresh HospitalSubmitPresenter on each get. It runs the members
 * injector on the new instance before returning it, so the executor and add-order call are already
 * set when the presenter is handed out.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HospitalSubmitPresenter_Factory
    implements Factory<HospitalSubmitPresenter> {
  private final MembersInjector<HospitalSubmitPresenter> hospitalSubmitPresenterMembersInjector;

  public HospitalSubmitPresenter_Factory(
      MembersInjector<HospitalSubmitPresenter> hospitalSubmitPresenterMembersInjector) {
    this.hospitalSubmitPresenterMembersInjector = hospitalSubmitPresenterMembersInjector;
  }

  @Override
  public HospitalSubmitPresenter get() {
    // The no-argument constructor leaves the injected fields null; only the members injector call
    // fills them.
    return MembersInjectors.injectMembers(
        hospitalSubmitPresenterMembersInjector, new HospitalSubmitPresenter());
  }

  public static Factory<HospitalSubmitPresenter> create(
      MembersInjector<HospitalSubmitPresenter> hospitalSubmitPresenterMembersInjector) {
    return new HospitalSubmitPresenter_Factory(hospitalSubmitPresenterMembersInjector);
  }
}
