/*
 * Builds WenZhengDetialPresenter instances for the dependency graph. Each get() constructs a new
 * presenter and passes it through the stored members injector, so its @Inject async call fields
 * are set before it is returned. create() is the static entry that pairs the factory with that
 * injector.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link WenZhengDetialPresenter}.
 */
public final class WenZhengDetialPresenter_Factory implements Factory<WenZhengDetialPresenter> {
  private final MembersInjector<WenZhengDetialPresenter>
      wenZhengDetialPresenterMembersInjector;

  public WenZhengDetialPresenter_Factory(
      MembersInjector<WenZhengDetialPresenter> wenZhengDetialPresenterMembersInjector) {
    this.wenZhengDetialPresenterMembersInjector = wenZhengDetialPresenterMembersInjector;
  }

  @Override
  public WenZhengDetialPresenter get() {
    // A new presenter is constructed on every call and is injected before it is handed back.
    return MembersInjectors.injectMembers(
        wenZhengDetialPresenterMembersInjector, new WenZhengDetialPresenter());
  }

  public static Factory<WenZhengDetialPresenter> create(
      MembersInjector<WenZhengDetialPresenter> wenZhengDetialPresenterMembersInjector) {
    return new WenZhengDetialPresenter_Factory(wenZhengDetialPresenterMembersInjector);
  }
}
