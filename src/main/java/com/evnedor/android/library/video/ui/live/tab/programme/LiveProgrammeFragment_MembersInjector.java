/*
 * Sets the LiveProgrammeFragment's presenter field from a provider, following Dagger's
 * MembersInjector contract. Create builds the injector. InjectMembers checks for null and then
 * performs the one assignment.
 */
package com.evnedor.android.library.video.ui.live.tab.programme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveProgrammeFragment_MembersInjector
    implements MembersInjector<LiveProgrammeFragment> {
  private final Provider<LiveProgrammePresenter> mLiveProgrammePresenterProvider;

  public LiveProgrammeFragment_MembersInjector(Provider<LiveProgrammePresenter> mLiveProgrammePresenterProvider) {
    this.mLiveProgrammePresenterProvider = mLiveProgrammePresenterProvider;
  }

  public static MembersInjector<LiveProgrammeFragment> create(Provider<LiveProgrammePresenter> mLiveProgrammePresenterProvider) {
    return new LiveProgrammeFragment_MembersInjector(mLiveProgrammePresenterProvider);
  }

  @Override
  public void injectMembers(LiveProgrammeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call runs get() again, so injecting two fragments gives two presenters unless the
    // provider is scoped.
    instance.mLiveProgrammePresenter = mLiveProgrammePresenterProvider.get();
  }

  /**
   * Static form of the same assignment for a single field; it skips the null check that
   * injectMembers makes.
   */
  public static void injectMLiveProgrammePresenter(
      LiveProgrammeFragment instance, Provider<LiveProgrammePresenter> mLiveProgrammePresenterProvider) {
    instance.mLiveProgrammePresenter = mLiveProgrammePresenterProvider.get();
  }
}
