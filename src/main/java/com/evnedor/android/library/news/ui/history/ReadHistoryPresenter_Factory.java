/*
 * Builds a ReadHistoryPresenter by calling its empty constructor and then running the supplied
 * MembersInjector on it, so each get returns a new, injected instance.
 */
package com.evnedor.android.library.news.ui.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReadHistoryPresenter_Factory implements Factory<ReadHistoryPresenter> {
  private final MembersInjector<ReadHistoryPresenter> readHistoryPresenterMembersInjector;

  public ReadHistoryPresenter_Factory(
      MembersInjector<ReadHistoryPresenter> readHistoryPresenterMembersInjector) {
    this.readHistoryPresenterMembersInjector = readHistoryPresenterMembersInjector;
  }

  @Override
  public ReadHistoryPresenter get() {
    // Injection has to follow construction because the fields are written onto an existing object;
    // a presenter returned before this step would still have null fields.
    return MembersInjectors.injectMembers(
        readHistoryPresenterMembersInjector, new ReadHistoryPresenter());
  }

  public static Factory<ReadHistoryPresenter> create(
      MembersInjector<ReadHistoryPresenter> readHistoryPresenterMembersInjector) {
    return new ReadHistoryPresenter_Factory(readHistoryPresenterMembersInjector);
  }
}
