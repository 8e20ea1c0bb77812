/*
 * Assigns a VodListChildActivity's presenter field from a Provider, following Dagger's
 * MembersInjector contract. The instance method throws NullPointerException for a null activity
 * before reading the provider, so nothing is obtained for a call that cannot complete. The static
 * helper performs only the assignment.
 */
package com.evnedor.android.library.video.ui.vod.child;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodListChildActivity_MembersInjector
    implements MembersInjector<VodListChildActivity> {
  /**
   * Read once per injection; whether each activity gets a fresh presenter depends on how this
   * provider is bound.
   */
  private final Provider<VodListChildPresenter> mVodListChildPresenterProvider;

  public VodListChildActivity_MembersInjector(
      Provider<VodListChildPresenter> mVodListChildPresenterProvider) {
    this.mVodListChildPresenterProvider = mVodListChildPresenterProvider;
  }

  public static MembersInjector<VodListChildActivity> create(
      Provider<VodListChildPresenter> mVodListChildPresenterProvider) {
    return new VodListChildActivity_MembersInjector(mVodListChildPresenterProvider);
  }

  @Override
  public void injectMembers(VodListChildActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVodListChildPresenter = mVodListChildPresenterProvider.get();
  }

  public static void injectMVodListChildPresenter(
      VodListChildActivity instance,
      Provider<VodListChildPresenter> mVodListChildPresenterProvider) {
    instance.mVodListChildPresenter = mVodListChildPresenterProvider.get();
  }
}
