/*
 * Dagger factory for area-picker presenters. get builds a presenter with its no-argument
 * constructor, then runs the supplied members injector over it, so its injected fields are set
 * before it is returned.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenzhengPickAreaPresenter_Factory
    implements Factory<WenzhengPickAreaPresenter> {
  private final MembersInjector<WenzhengPickAreaPresenter>
      wenzhengPickAreaPresenterMembersInjector;

  public WenzhengPickAreaPresenter_Factory(
      MembersInjector<WenzhengPickAreaPresenter> wenzhengPickAreaPresenterMembersInjector) {
    this.wenzhengPickAreaPresenterMembersInjector = wenzhengPickAreaPresenterMembersInjector;
  }

  @Override
  public WenzhengPickAreaPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given after injecting it, which
    // lets construction and injection fit in one return expression.
    return MembersInjectors.injectMembers(
        wenzhengPickAreaPresenterMembersInjector, new WenzhengPickAreaPresenter());
  }

  public static Factory<WenzhengPickAreaPresenter> create(
      MembersInjector<WenzhengPickAreaPresenter> wenzhengPickAreaPresenterMembersInjector) {
    return new WenzhengPickAreaPresenter_Factory(wenzhengPickAreaPresenterMembersInjector);
  }
}
