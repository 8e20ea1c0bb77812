/*
 * Supplies department details presenters: get constructs a fresh presenter with its no-argument
 * constructor on every call, then runs it through the stored members injector so its injected
 * fields are set before it is returned. The factory keeps no presenter of its own, so any sharing
 * of one instance has to come from whatever holds the factory.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengDeptDetailsPresenter_Factory implements Factory<WenZhengDeptDetailsPresenter> {
  private final MembersInjector<WenZhengDeptDetailsPresenter> wenZhengDeptDetailsPresenterMembersInjector;

  public WenZhengDeptDetailsPresenter_Factory(
      MembersInjector<WenZhengDeptDetailsPresenter> wenZhengDeptDetailsPresenterMembersInjector) {
    this.wenZhengDeptDetailsPresenterMembersInjector = wenZhengDeptDetailsPresenterMembersInjector;
  }

  @Override
  public WenZhengDeptDetailsPresenter get() {
    // Construction comes first and injection second, because the field injector needs an existing
    // instance to write into.
    return MembersInjectors.injectMembers(
        wenZhengDeptDetailsPresenterMembersInjector, new WenZhengDeptDetailsPresenter());
  }

  public static Factory<WenZhengDeptDetailsPresenter> create(
      MembersInjector<WenZhengDeptDetailsPresenter> wenZhengDeptDetailsPresenterMembersInjector) {
    return new WenZhengDeptDetailsPresenter_Factory(wenZhengDeptDetailsPresenterMembersInjector);
  }
}
