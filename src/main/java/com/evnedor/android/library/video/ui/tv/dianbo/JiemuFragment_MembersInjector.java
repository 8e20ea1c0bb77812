/*
 * Fills the mJiemuPresenter field of a JiemuFragment with a presenter taken from the supplied
 * Provider, which the constructor and create() both store.
 */
package com.evnedor.android.library.video.ui.tv.dianbo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiemuFragment_MembersInjector implements MembersInjector<JiemuFragment> {
  private final Provider<JiemuPresenter> mJiemuPresenterProvider;

  public JiemuFragment_MembersInjector(Provider<JiemuPresenter> mJiemuPresenterProvider) {
    this.mJiemuPresenterProvider = mJiemuPresenterProvider;
  }

  public static MembersInjector<JiemuFragment> create(
      Provider<JiemuPresenter> mJiemuPresenterProvider) {
    return new JiemuFragment_MembersInjector(mJiemuPresenterProvider);
  }

  @Override
  public void injectMembers(JiemuFragment instance) {
    // A null fragment fails fast here instead of failing later at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mJiemuPresenter = mJiemuPresenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, but as a static call with no null check. Each call
   * asks the provider again.
   */
  public static void injectMJiemuPresenter(JiemuFragment instance,
      Provider<JiemuPresenter> mJiemuPresenterProvider) {
    instance.mJiemuPresenter = mJiemuPresenterProvider.get();
  }
}
