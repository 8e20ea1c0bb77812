/*
 * Injects a NewsDetailsActivity with two presenters. The BaseNewsPresenter is delegated to
 * BaseNewsActivity_MembersInjector, as NewsCommentActivity_MembersInjector does, and the
 * NewsDetailsPresenter field is written here. Both Providers are stored at construction and read
 * only inside injectMembers or the static helper.
 */
package com.evnedor.android.library.news.ui.details.web;

import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity_MembersInjector;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
  private final Provider<BaseNewsPresenter> mBaseNewsPresenterProvider;

  private final Provider<NewsDetailsPresenter> mNewsDetailsPresenterProvider;

  public NewsDetailsActivity_MembersInjector(
      Provider<BaseNewsPresenter> mBaseNewsPresenterProvider,
      Provider<NewsDetailsPresenter> mNewsDetailsPresenterProvider) {
    this.mBaseNewsPresenterProvider = mBaseNewsPresenterProvider;
    this.mNewsDetailsPresenterProvider = mNewsDetailsPresenterProvider;
  }

  public static MembersInjector<NewsDetailsActivity> create(
      Provider<BaseNewsPresenter> mBaseNewsPresenterProvider,
      Provider<NewsDetailsPresenter> mNewsDetailsPresenterProvider) {
    return new NewsDetailsActivity_MembersInjector(
        mBaseNewsPresenterProvider, mNewsDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base presenter is handled before this activity's own presenter. The two come from
    // separate Providers, so neither write depends on the other.
    BaseNewsActivity_MembersInjector.injectMBaseNewsPresenter(instance, mBaseNewsPresenterProvider);
    instance.mNewsDetailsPresenter = mNewsDetailsPresenterProvider.get();
  }

  /**
   * Sets only mNewsDetailsPresenter, leaves the base presenter untouched, and performs no null
   * check.
   */
  public static void injectMNewsDetailsPresenter(NewsDetailsActivity instance,
      Provider<NewsDetailsPresenter> mNewsDetailsPresenterProvider) {
    instance.mNewsDetailsPresenter = mNewsDetailsPresenterProvider.get();
  }
}
