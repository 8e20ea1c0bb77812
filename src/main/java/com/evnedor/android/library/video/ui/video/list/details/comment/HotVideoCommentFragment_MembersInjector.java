/*
 * Sets the presenter on a HotVideoCommentFragment. The constructor and create only store the
 * provider, and injectMembers takes one HotVideoCommentPresenter from it and writes it into the
 * fragment's mHotVideoCommentPresenter field.
 */
package com.evnedor.android.library.video.ui.video.list.details.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotVideoCommentFragment_MembersInjector implements MembersInjector<HotVideoCommentFragment> {
  private final Provider<HotVideoCommentPresenter> mHotVideoCommentPresenterProvider;

  public HotVideoCommentFragment_MembersInjector(
      Provider<HotVideoCommentPresenter> mHotVideoCommentPresenterProvider) {
    this.mHotVideoCommentPresenterProvider = mHotVideoCommentPresenterProvider;
  }

  public static MembersInjector<HotVideoCommentFragment> create(
      Provider<HotVideoCommentPresenter> mHotVideoCommentPresenterProvider) {
    return new HotVideoCommentFragment_MembersInjector(mHotVideoCommentPresenterProvider);
  }

  @Override
  public void injectMembers(HotVideoCommentFragment instance) {
    // A null fragment fails at once with a clear NullPointerException, before the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHotVideoCommentPresenter = mHotVideoCommentPresenterProvider.get();
  }

  /**
   * Static form of the same write. It sets just this field without an injector instance, and the
   * provider is called again on each use.
   */
  public static void injectMHotVideoCommentPresenter(HotVideoCommentFragment instance,
      Provider<HotVideoCommentPresenter> mHotVideoCommentPresenterProvider) {
    instance.mHotVideoCommentPresenter = mHotVideoCommentPresenterProvider.get();
  }
}
