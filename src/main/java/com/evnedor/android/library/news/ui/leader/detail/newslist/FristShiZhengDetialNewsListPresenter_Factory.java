/*
 * Builds FristShiZhengDetialNewsListPresenter objects for Dagger. Each get() calls the no-argument
 * constructor, runs the members injector on the new object and returns it with its executor and
 * API call set.
 */
package com.evnedor.android.library.news.ui.leader.detail.newslist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FristShiZhengDetialNewsListPresenter_Factory
    implements Factory<FristShiZhengDetialNewsListPresenter> {
  private final MembersInjector<FristShiZhengDetialNewsListPresenter>
      fristShiZhengDetialNewsListPresenterMembersInjector;

  public FristShiZhengDetialNewsListPresenter_Factory(
      MembersInjector<FristShiZhengDetialNewsListPresenter>
          fristShiZhengDetialNewsListPresenterMembersInjector) {
    this.fristShiZhengDetialNewsListPresenterMembersInjector =
        fristShiZhengDetialNewsListPresenterMembersInjector;
  }

  @Override
  public FristShiZhengDetialNewsListPresenter get() {
    // Construction comes first and injection second, so no injected field can be used in the
    // presenter's constructor.
    return MembersInjectors.injectMembers(
        fristShiZhengDetialNewsListPresenterMembersInjector,
        new FristShiZhengDetialNewsListPresenter());
  }

  public static Factory<FristShiZhengDetialNewsListPresenter> create(
      MembersInjector<FristShiZhengDetialNewsListPresenter>
          fristShiZhengDetialNewsListPresenterMembersInjector) {
    return new FristShiZhengDetialNewsListPresenter_Factory(
        fristShiZhengDetialNewsListPresenterMembersInjector);
  }
}
