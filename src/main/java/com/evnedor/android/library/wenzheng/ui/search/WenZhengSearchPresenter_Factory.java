/*
 * Builds WenZhengSearchPresenter instances for Dagger. Each get() creates a new presenter through
 * its empty constructor and then passes it to the stored members injector, so the returned object
 * already has its executor and search call set.
 */
package com.evnedor.android.library.wenzheng.ui.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengSearchPresenter_Factory implements Factory<WenZhengSearchPresenter> {
  private final MembersInjector<WenZhengSearchPresenter> wenZhengSearchPresenterMembersInjector;

  public WenZhengSearchPresenter_Factory(
      MembersInjector<WenZhengSearchPresenter> wenZhengSearchPresenterMembersInjector) {
    this.wenZhengSearchPresenterMembersInjector = wenZhengSearchPresenterMembersInjector;
  }

  @Override
  public WenZhengSearchPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        wenZhengSearchPresenterMembersInjector, new WenZhengSearchPresenter());
  }

  public static Factory<WenZhengSearchPresenter> create(
      MembersInjector<WenZhengSearchPresenter> wenZhengSearchPresenterMembersInjector) {
    return new WenZhengSearchPresenter_Factory(wenZhengSearchPresenterMembersInjector);
  }
}
