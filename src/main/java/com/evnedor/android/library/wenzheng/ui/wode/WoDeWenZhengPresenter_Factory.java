/*
 * Creates WoDeWenZhengPresenter instances by calling the empty constructor and then running the
 * members injector on the new object. get() keeps nothing between calls, so each call yields a new
 * presenter, and create only wraps the constructor.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WoDeWenZhengPresenter_Factory implements Factory<WoDeWenZhengPresenter> {
  private final MembersInjector<WoDeWenZhengPresenter> woDeWenZhengPresenterMembersInjector;

  public WoDeWenZhengPresenter_Factory(
      MembersInjector<WoDeWenZhengPresenter> woDeWenZhengPresenterMembersInjector) {
    this.woDeWenZhengPresenterMembersInjector = woDeWenZhengPresenterMembersInjector;
  }

  @Override
  public WoDeWenZhengPresenter get() {
    // Until injectMembers has run, the presenter's async-call field is still null.
    return MembersInjectors.injectMembers(
        woDeWenZhengPresenterMembersInjector, new WoDeWenZhengPresenter());
  }

  public static Factory<WoDeWenZhengPresenter> create(
      MembersInjector<WoDeWenZhengPresenter> woDeWenZhengPresenterMembersInjector) {
    return new WoDeWenZhengPresenter_Factory(woDeWenZhengPresenterMembersInjector);
  }
}
