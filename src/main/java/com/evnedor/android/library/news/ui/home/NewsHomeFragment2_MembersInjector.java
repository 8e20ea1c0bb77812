/*
 * Sets the NewsHomePresenter field of a NewsHomeFragment2 from a Provider, either through the
 * MembersInjector from create, which checks for a null fragment, or through the static
 * injectMNewsHomePresenter helper, which does not.
 */
package com.evnedor.android.library.news.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsHomeFragment2_MembersInjector implements MembersInjector<NewsHomeFragment2> {
  private final Provider<NewsHomePresenter> mNewsHomePresenterProvider;

  public NewsHomeFragment2_MembersInjector(
      Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    this.mNewsHomePresenterProvider = mNewsHomePresenterProvider;
  }

  public static MembersInjector<NewsHomeFragment2> create(
      Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    return new NewsHomeFragment2_MembersInjector(mNewsHomePresenterProvider);
  }

  @Override
  public void injectMembers(NewsHomeFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so injecting again replaces the field with
    // whatever the provider returns at that time.
    instance.mNewsHomePresenter = mNewsHomePresenterProvider.get();
  }

  public static void injectMNewsHomePresenter(
      NewsHomeFragment2 instance, Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    instance.mNewsHomePresenter = mNewsHomePresenterProvider.get();
  }
}
