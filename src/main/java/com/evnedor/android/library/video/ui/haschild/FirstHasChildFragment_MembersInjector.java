/*
 * Dagger MembersInjector that fills the mNewsHomePresenter field of a FirstHasChildFragment from a
 * NewsHomePresenter provider; create is a static equivalent of the constructor.
 */
package com.evnedor.android.library.video.ui.haschild;

import com.evnedor.android.library.news.ui.home.NewsHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstHasChildFragment_MembersInjector implements MembersInjector<FirstHasChildFragment> {
  private final Provider<NewsHomePresenter> mNewsHomePresenterProvider;

  public FirstHasChildFragment_MembersInjector(Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    this.mNewsHomePresenterProvider = mNewsHomePresenterProvider;
  }

  public static MembersInjector<FirstHasChildFragment> create(Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    return new FirstHasChildFragment_MembersInjector(mNewsHomePresenterProvider);
  }

  @Override
  public void injectMembers(FirstHasChildFragment instance) {
    // A null target is rejected before the provider is touched, so no presenter is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share a presenter depends on
    // the provider's scope.
    instance.mNewsHomePresenter = mNewsHomePresenterProvider.get();
  }

  /**
   * Static single-field path with no null check: with a null instance the provider's get() still
   * runs before the field write throws NullPointerException.
   */
  public static void injectMNewsHomePresenter(FirstHasChildFragment instance,
      Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    instance.mNewsHomePresenter = mNewsHomePresenterProvider.get();
  }
}
