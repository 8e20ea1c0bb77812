/*
 * Produces HospitalOrderListPresenter instances. get() builds a fresh presenter with its
 * no-argument constructor and passes it through the stored members injector, which sets the
 * executor and the delete call before the instance is returned. Nothing is cached here, so every
 * get() yields a new object.
 */
package com.evnedor.android.library.modules.ui.hospital.my.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HospitalOrderListPresenter_Factory implements Factory<HospitalOrderListPresenter> {
  private final MembersInjector<HospitalOrderListPresenter>
      hospitalOrderListPresenterMembersInjector;

  public HospitalOrderListPresenter_Factory(
      MembersInjector<HospitalOrderListPresenter> hospitalOrderListPresenterMembersInjector) {
    this.hospitalOrderListPresenterMembersInjector = hospitalOrderListPresenterMembersInjector;
  }

  @Override
  public HospitalOrderListPresenter get() {
    return MembersInjectors.injectMembers(
        hospitalOrderListPresenterMembersInjector, new HospitalOrderListPresenter());
  }

  public static Factory<HospitalOrderListPresenter> create(
      MembersInjector<HospitalOrderListPresenter> hospitalOrderListPresenterMembersInjector) {
    return new HospitalOrderListPresenter_Factory(hospitalOrderListPresenterMembersInjector);
  }
}
