/*
 * Builds WenZhengDeptPresenter instances: each get makes a new presenter with the no-argument
 * constructor and then fills its injected fields through the members injector held here.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengDeptPresenter_Factory implements Factory<WenZhengDeptPresenter> {
  private final MembersInjector<WenZhengDeptPresenter> wenZhengDeptPresenterMembersInjector;

  public WenZhengDeptPresenter_Factory(
      MembersInjector<WenZhengDeptPresenter> wenZhengDeptPresenterMembersInjector) {
    this.wenZhengDeptPresenterMembersInjector = wenZhengDeptPresenterMembersInjector;
  }

  @Override
  public WenZhengDeptPresenter get() {
    // Fields are injected right after construction, so the presenter returned never has a null
    // async call.
    return MembersInjectors.injectMembers(
        wenZhengDeptPresenterMembersInjector, new WenZhengDeptPresenter());
  }

  public static Factory<WenZhengDeptPresenter> create(
      MembersInjector<WenZhengDeptPresenter> wenZhengDeptPresenterMembersInjector) {
    return new WenZhengDeptPresenter_Factory(wenZhengDeptPresenterMembersInjector);
  }
}
