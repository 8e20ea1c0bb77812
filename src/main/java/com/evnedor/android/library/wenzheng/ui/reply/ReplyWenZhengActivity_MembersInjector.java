/*
 * Sets ReplyWenZhengActivity.mReplyWenZhengPresenter from a Provider. create wraps the provider,
 * and injectMembers rejects a null activity with NullPointerException before assigning. The static
 * injectMReplyWenZhengPresenter makes the same assignment without that check.
 */
package com.evnedor.android.library.wenzheng.ui.reply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyWenZhengActivity_MembersInjector implements MembersInjector<ReplyWenZhengActivity> {
  private final Provider<ReplyWenZhengPresenter> mReplyWenZhengPresenterProvider;

  public ReplyWenZhengActivity_MembersInjector(
      Provider<ReplyWenZhengPresenter> mReplyWenZhengPresenterProvider) {
    this.mReplyWenZhengPresenterProvider = mReplyWenZhengPresenterProvider;
  }

  public static MembersInjector<ReplyWenZhengActivity> create(
      Provider<ReplyWenZhengPresenter> mReplyWenZhengPresenterProvider) {
    return new ReplyWenZhengActivity_MembersInjector(mReplyWenZhengPresenterProvider);
  }

  @Override
  public void injectMembers(ReplyWenZhengActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that gives a new presenter depends on its
    // binding.
    instance.mReplyWenZhengPresenter = mReplyWenZhengPresenterProvider.get();
  }

  public static void injectMReplyWenZhengPresenter(ReplyWenZhengActivity instance,
      Provider<ReplyWenZhengPresenter> mReplyWenZhengPresenterProvider) {
    instance.mReplyWenZhengPresenter = mReplyWenZhengPresenterProvider.get();
  }
}
