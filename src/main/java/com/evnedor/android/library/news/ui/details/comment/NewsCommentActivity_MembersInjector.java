/*
 * Injects a NewsCommentActivity without writing any field itself: injectMembers passes the
 * instance and the stored BaseNewsPresenter Provider to BaseNewsActivity_MembersInjector's static
 * helper. The Provider is kept from construction and read only there.
 */
package com.evnedor.android.library.news.ui.details.comment;

import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity_MembersInjector;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCommentActivity_MembersInjector implements MembersInjector<NewsCommentActivity> {
  private final Provider<BaseNewsPresenter> mBaseNewsPresenterProvider;

  public NewsCommentActivity_MembersInjector(Provider<BaseNewsPresenter> mBaseNewsPresenterProvider) {
    this.mBaseNewsPresenterProvider = mBaseNewsPresenterProvider;
  }

  public static MembersInjector<NewsCommentActivity> create(
      Provider<BaseNewsPresenter> mBaseNewsPresenterProvider) {
    return new NewsCommentActivity_MembersInjector(mBaseNewsPresenterProvider);
  }

  @Override
  public void injectMembers(NewsCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegation keeps this write in one place shared with other activities using the same base
    // helper, as NewsDetailsActivity_MembersInjector also does.
    BaseNewsActivity_MembersInjector.injectMBaseNewsPresenter(instance, mBaseNewsPresenterProvider);
  }
}
