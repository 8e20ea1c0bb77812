/*
 * Fills the presenter field of an existing VodCommentFragment from a Provider, so a Dagger
 * component can inject a fragment it did not construct.
 */
package com.evnedor.android.library.video.ui.vod.details.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodCommentFragment_MembersInjector
    implements MembersInjector<VodCommentFragment> {
  private final Provider<VodCommentPresenter> mVodCommentPresenterProvider;

  public VodCommentFragment_MembersInjector(
      Provider<VodCommentPresenter> mVodCommentPresenterProvider) {
    this.mVodCommentPresenterProvider = mVodCommentPresenterProvider;
  }

  public static MembersInjector<VodCommentFragment> create(
      Provider<VodCommentPresenter> mVodCommentPresenterProvider) {
    return new VodCommentFragment_MembersInjector(mVodCommentPresenterProvider);
  }

  @Override
  public void injectMembers(VodCommentFragment instance) {
    // Rejects null up front with a clear message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether fragments share one presenter depends on how the
    // provider is scoped.
    instance.mVodCommentPresenter = mVodCommentPresenterProvider.get();
  }

  /**
   * Static form for setting this one field without an injector instance; unlike injectMembers it
   * has no null check.
   */
  public static void injectMVodCommentPresenter(
      VodCommentFragment instance, Provider<VodCommentPresenter> mVodCommentPresenterProvider) {
    instance.mVodCommentPresenter = mVodCommentPresenterProvider.get();
  }
}
