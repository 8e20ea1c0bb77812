/*
 * Produces presenter instances for the dependency graph: each get call constructs a new presenter
 * with the no-argument constructor and then fills its injected fields through the supplied members
 * injector.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WoDeWenZheng2Presenter_Factory implements Factory<WoDeWenZheng2Presenter> {
  private final MembersInjector<WoDeWenZheng2Presenter> woDeWenZheng2PresenterMembersInjector;

  public WoDeWenZheng2Presenter_Factory(
      MembersInjector<WoDeWenZheng2Presenter> woDeWenZheng2PresenterMembersInjector) {
    this.woDeWenZheng2PresenterMembersInjector = woDeWenZheng2PresenterMembersInjector;
  }

  @Override
  public WoDeWenZheng2Presenter get() {
    // Construction comes before injection, so the presenter's fields are unset only inside this
    // call.
    return MembersInjectors.injectMembers(
        woDeWenZheng2PresenterMembersInjector, new WoDeWenZheng2Presenter());
  }

  public static Factory<WoDeWenZheng2Presenter> create(
      MembersInjector<WoDeWenZheng2Presenter> woDeWenZheng2PresenterMembersInjector) {
    return new WoDeWenZheng2Presenter_Factory(woDeWenZheng2PresenterMembersInjector);
  }
}
