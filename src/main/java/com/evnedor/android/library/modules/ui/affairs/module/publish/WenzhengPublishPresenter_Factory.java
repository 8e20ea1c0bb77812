/*
 * Creates presenter instances. Each get() builds a new WenzhengPublishPresenter with its
 * no-argument constructor, runs it through the members injector so its injected fields are filled,
 * and returns it; create only wraps that injector.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenzhengPublishPresenter_Factory implements Factory<WenzhengPublishPresenter> {
  private final MembersInjector<WenzhengPublishPresenter> wenzhengPublishPresenterMembersInjector;

  public WenzhengPublishPresenter_Factory(MembersInjector<WenzhengPublishPresenter> wenzhengPublishPresenterMembersInjector) {
    this.wenzhengPublishPresenterMembersInjector = wenzhengPublishPresenterMembersInjector;
  }

  @Override
  public WenzhengPublishPresenter get() {
    // Injection happens before the instance is returned, so callers never receive a presenter
    // without its dependencies.
    return MembersInjectors.injectMembers(
        wenzhengPublishPresenterMembersInjector, new WenzhengPublishPresenter());
  }

  public static Factory<WenzhengPublishPresenter> create(MembersInjector<WenzhengPublishPresenter> wenzhengPublishPresenterMembersInjector) {
    return new WenzhengPublishPresenter_Factory(wenzhengPublishPresenterMembersInjector);
  }
}
