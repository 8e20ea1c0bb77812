/*
 * Sets the single injected field of a NewsImageActivity2, its presenter, from one provider; unlike
 * the first image activity it goes through no base-activity injector.
 */
package com.evnedor.android.library.news.ui.image2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsImageActivity2_MembersInjector implements MembersInjector<NewsImageActivity2> {
  private final Provider<NewsImagePresenter2> mNewsImagePresenter2Provider;

  public NewsImageActivity2_MembersInjector(
      Provider<NewsImagePresenter2> mNewsImagePresenter2Provider) {  
    this.mNewsImagePresenter2Provider = mNewsImagePresenter2Provider;
  }

  public static MembersInjector<NewsImageActivity2> create(
      Provider<NewsImagePresenter2> mNewsImagePresenter2Provider) {  
    return new NewsImageActivity2_MembersInjector(mNewsImagePresenter2Provider);
  }

  @Override
  public void injectMembers(NewsImageActivity2 instance) {  
    // The null check runs before the provider is asked, so a bad call creates no presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsImagePresenter2 = mNewsImagePresenter2Provider.get();
  }

  /**
   * Static form without the null check; it asks the provider once on each call, so calling it
   * twice may replace the presenter.
   */
  public static void injectMNewsImagePresenter2(NewsImageActivity2 instance, Provider<NewsImagePresenter2> mNewsImagePresenter2Provider) {
    instance.mNewsImagePresenter2 = mNewsImagePresenter2Provider.get();  
  }
}
