/*
 * Dagger factory for department-picker presenters. get constructs a presenter with the no-argument
 * constructor and then runs the supplied members injector over it, so its fields are filled before
 * it is returned.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenzhengPickDeptPresenter_Factory
    implements Factory<WenzhengPickDeptPresenter> {
  private final MembersInjector<WenzhengPickDeptPresenter>
      wenzhengPickDeptPresenterMembersInjector;

  public WenzhengPickDeptPresenter_Factory(
      MembersInjector<WenzhengPickDeptPresenter> wenzhengPickDeptPresenterMembersInjector) {
    this.wenzhengPickDeptPresenterMembersInjector = wenzhengPickDeptPresenterMembersInjector;
  }

  @Override
  public WenzhengPickDeptPresenter get() {
    // MembersInjectors.injectMembers injects the new instance and returns it, so building and
    // injecting happen in one expression.
    return MembersInjectors.injectMembers(
        wenzhengPickDeptPresenterMembersInjector, new WenzhengPickDeptPresenter());
  }

  public static Factory<WenzhengPickDeptPresenter> create(
      MembersInjector<WenzhengPickDeptPresenter> wenzhengPickDeptPresenterMembersInjector) {
    return new WenzhengPickDeptPresenter_Factory(wenzhengPickDeptPresenterMembersInjector);
  }
}
