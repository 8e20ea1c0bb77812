/*
 * Fills NewsCommentActivity1's mNewsDetailsCommentPresenter field from a Provider supplied at
 * construction. injectMembers does this write for a whole instance after a null check. The static
 * helper does the same single write for callers that hold their own Provider.
 */
package com.evnedor.android.library.news.ui.details.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCommentActivity1_MembersInjector implements MembersInjector<NewsCommentActivity1> {
  private final Provider<NewsDetailsCommentPresenter> mNewsDetailsCommentPresenterProvider;

  public NewsCommentActivity1_MembersInjector(
      Provider<NewsDetailsCommentPresenter> mNewsDetailsCommentPresenterProvider) {
    this.mNewsDetailsCommentPresenterProvider = mNewsDetailsCommentPresenterProvider;
  }

  public static MembersInjector<NewsCommentActivity1> create(
      Provider<NewsDetailsCommentPresenter> mNewsDetailsCommentPresenterProvider) {
    return new NewsCommentActivity1_MembersInjector(mNewsDetailsCommentPresenterProvider);
  }

  @Override
  public void injectMembers(NewsCommentActivity1 instance) {
    // Rejects null before the Provider is read, so the failure carries an explicit message and
    // get() is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per injection; whether each activity gets a fresh presenter depends on how
    // the Provider is bound.
    instance.mNewsDetailsCommentPresenter = mNewsDetailsCommentPresenterProvider.get();
  }

  public static void injectMNewsDetailsCommentPresenter(NewsCommentActivity1 instance,
      Provider<NewsDetailsCommentPresenter> mNewsDetailsCommentPresenterProvider) {
    instance.mNewsDetailsCommentPresenter = mNewsDetailsCommentPresenterProvider.get();
  }
}
