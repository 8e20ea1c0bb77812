/*
 * Supplies HotVideoInfoPresenter instances for dependency injection. Each get call builds a new
 * presenter with its no-argument constructor, passes it through the stored members injector and
 * returns that same object, so injection finishes before the caller receives it.
 */
package com.evnedor.android.library.video.ui.video.list.details.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotVideoInfoPresenter_Factory implements Factory<HotVideoInfoPresenter> {
  private final MembersInjector<HotVideoInfoPresenter> hotVideoInfoPresenterMembersInjector;

  public HotVideoInfoPresenter_Factory(
      MembersInjector<HotVideoInfoPresenter> hotVideoInfoPresenterMembersInjector) {
    this.hotVideoInfoPresenterMembersInjector = hotVideoInfoPresenterMembersInjector;
  }

  @Override
  public HotVideoInfoPresenter get() {
    return MembersInjectors.injectMembers(
        hotVideoInfoPresenterMembersInjector, new HotVideoInfoPresenter());
  }

  public static Factory<HotVideoInfoPresenter> create(
      MembersInjector<HotVideoInfoPresenter> hotVideoInfoPresenterMembersInjector) {
    return new HotVideoInfoPresenter_Factory(hotVideoInfoPresenterMembersInjector);
  }
}
