/*
 * Fills the injected fields of a NewsImageActivity from two providers: the base presenter through
 * the base activity's injector, then the image presenter directly. Each injectMembers call asks
 * each provider once, so whether a presenter is new or shared depends on how that provider is
 * bound.
 */
package com.evnedor.android.library.news.ui.image;

import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity_MembersInjector;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsImageActivity_MembersInjector implements MembersInjector<NewsImageActivity> {
  private final Provider<BaseNewsPresenter> mBaseNewsPresenterProvider;

  private final Provider<NewsImagePresenter> mNewsImagePresenterProvider;

  public NewsImageActivity_MembersInjector(
      Provider<BaseNewsPresenter> mBaseNewsPresenterProvider,
      Provider<NewsImagePresenter> mNewsImagePresenterProvider) {  
    this.mBaseNewsPresenterProvider = mBaseNewsPresenterProvider;  
    this.mNewsImagePresenterProvider = mNewsImagePresenterProvider;
  }

  public static MembersInjector<NewsImageActivity> create(
      Provider<BaseNewsPresenter> mBaseNewsPresenterProvider,
      Provider<NewsImagePresenter> mNewsImagePresenterProvider) {  
    return new NewsImageActivity_MembersInjector(mBaseNewsPresenterProvider, mNewsImagePresenterProvider);
  }

  @Override
  public void injectMembers(NewsImageActivity instance) {  
    // The null check runs before any provider is asked, so a bad call creates no presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set by the base class's own injector, which keeps that rule in one
    // place.
    BaseNewsActivity_MembersInjector.injectMBaseNewsPresenter(instance, mBaseNewsPresenterProvider);
    instance.mNewsImagePresenter = mNewsImagePresenterProvider.get();
  }

  public static void injectMNewsImagePresenter(NewsImageActivity instance, Provider<NewsImagePresenter> mNewsImagePresenterProvider) {
    instance.mNewsImagePresenter = mNewsImagePresenterProvider.get();  
  }
}
