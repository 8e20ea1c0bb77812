/*
 * Supplies BumenHistoryPresenter instances. Each get() builds a new presenter with its no-argument
 * constructor, then runs the stored members injector on it, so its injected fields are filled
 * before it is returned.
 */
package com.evnedor.android.library.wenzheng.ui.bumenlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BumenHistoryPresenter_Factory implements Factory<BumenHistoryPresenter> {
  private final MembersInjector<BumenHistoryPresenter> bumenHistoryPresenterMembersInjector;

  public BumenHistoryPresenter_Factory(MembersInjector<BumenHistoryPresenter> bumenHistoryPresenterMembersInjector) {
    this.bumenHistoryPresenterMembersInjector = bumenHistoryPresenterMembersInjector;
  }

  @Override
  public BumenHistoryPresenter get() {
    // Construction has to come before injection, because the injected values are instance fields
    // of the new object.
    return MembersInjectors.injectMembers(
        bumenHistoryPresenterMembersInjector, new BumenHistoryPresenter());
  }

  public static Factory<BumenHistoryPresenter> create(
      MembersInjector<BumenHistoryPresenter> bumenHistoryPresenterMembersInjector) {
    return new BumenHistoryPresenter_Factory(bumenHistoryPresenterMembersInjector);
  }
}
