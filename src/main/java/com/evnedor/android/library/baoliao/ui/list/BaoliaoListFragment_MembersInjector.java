/*
 * Fills the fragment's presenter field from a provider whenever the fragment is injected.
 */
package com.evnedor.android.library.baoliao.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoListFragment_MembersInjector implements MembersInjector<BaoliaoListFragment> {
  private final Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider;

  public BaoliaoListFragment_MembersInjector(Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider) {
    this.mBaoliaoListPresenterProvider = mBaoliaoListPresenterProvider;
  }

  public static MembersInjector<BaoliaoListFragment> create(Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider) {
    return new BaoliaoListFragment_MembersInjector(mBaoliaoListPresenterProvider);
  }

  @Override
  public void injectMembers(BaoliaoListFragment instance) {
    // Null is rejected before the field is touched, so a missing fragment fails with a clear
    // message rather than at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBaoliaoListPresenter = mBaoliaoListPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that inject it on its own; the provider is asked
   * again on every call.
   */
  public static void injectMBaoliaoListPresenter(BaoliaoListFragment instance,
      Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider) {
    instance.mBaoliaoListPresenter = mBaoliaoListPresenterProvider.get();
  }
}
