/*
 * Sets a VodListFragment's presenter field from a Provider under Dagger's MembersInjector
 * contract. injectMembers refuses a null fragment with NullPointerException, then reads the
 * provider once. The static injectMVodListPresenter does the same assignment without the explicit
 * null check, so a null instance there fails on the field access instead.
 */
package com.evnedor.android.library.video.ui.vod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodListFragment_MembersInjector
    implements MembersInjector<VodListFragment> {
  private final Provider<VodListPresenter> mVodListPresenterProvider;

  public VodListFragment_MembersInjector(
      Provider<VodListPresenter> mVodListPresenterProvider) {
    this.mVodListPresenterProvider = mVodListPresenterProvider;
  }

  public static MembersInjector<VodListFragment> create(
      Provider<VodListPresenter> mVodListPresenterProvider) {
    return new VodListFragment_MembersInjector(mVodListPresenterProvider);
  }

  @Override
  public void injectMembers(VodListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVodListPresenter = mVodListPresenterProvider.get();
  }

  public static void injectMVodListPresenter(
      VodListFragment instance,
      Provider<VodListPresenter> mVodListPresenterProvider) {
    instance.mVodListPresenter = mVodListPresenterProvider.get();
  }
}
