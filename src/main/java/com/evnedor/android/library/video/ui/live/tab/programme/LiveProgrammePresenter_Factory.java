/*
 * Supplies LiveProgrammePresenter instances to Dagger. Each one is built with the no-argument
 * constructor and then handed to the members injector before it is returned.
 */
package com.evnedor.android.library.video.ui.live.tab.programme;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveProgrammePresenter_Factory implements Factory<LiveProgrammePresenter> {
  private final MembersInjector<LiveProgrammePresenter> liveProgrammePresenterMembersInjector;

  public LiveProgrammePresenter_Factory(MembersInjector<LiveProgrammePresenter> liveProgrammePresenterMembersInjector) {
    this.liveProgrammePresenterMembersInjector = liveProgrammePresenterMembersInjector;
  }

  @Override
  public LiveProgrammePresenter get() {
    // The presenter's fields are empty until the injector runs, so callers only ever see an
    // instance that has already been filled in.
    return MembersInjectors.injectMembers(liveProgrammePresenterMembersInjector, new LiveProgrammePresenter());
  }

  public static Factory<LiveProgrammePresenter> create(MembersInjector<LiveProgrammePresenter> liveProgrammePresenterMembersInjector) {
    return new LiveProgrammePresenter_Factory(liveProgrammePresenterMembersInjector);
  }
}
