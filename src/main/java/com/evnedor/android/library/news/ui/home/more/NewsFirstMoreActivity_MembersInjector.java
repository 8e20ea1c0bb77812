/*
 * Injects the presenter into a NewsFirstMoreActivity for Dagger, taking it from a Provider
 * supplied at construction. The activity is created elsewhere and passed in. injectMembers and the
 * static helper both call get() on the provider once per injection and assign the result to the
 * field. Whether repeated injections share one presenter depends on how that provider is scoped.
 */
package com.evnedor.android.library.news.ui.home.more;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFirstMoreActivity_MembersInjector
    implements MembersInjector<NewsFirstMoreActivity> {
  private final Provider<NewsFirstMorePresenter> mFirstNewsMorePresenterProvider;

  public NewsFirstMoreActivity_MembersInjector(
      Provider<NewsFirstMorePresenter> mFirstNewsMorePresenterProvider) {
    this.mFirstNewsMorePresenterProvider = mFirstNewsMorePresenterProvider;
  }

  public static MembersInjector<NewsFirstMoreActivity> create(
      Provider<NewsFirstMorePresenter> mFirstNewsMorePresenterProvider) {
    return new NewsFirstMoreActivity_MembersInjector(mFirstNewsMorePresenterProvider);
  }

  @Override
  public void injectMembers(NewsFirstMoreActivity instance) {
    // A null target is rejected before the provider is touched, so no presenter is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFirstNewsMorePresenter = mFirstNewsMorePresenterProvider.get();
  }

  public static void injectMFirstNewsMorePresenter(
      NewsFirstMoreActivity instance,
      Provider<NewsFirstMorePresenter> mFirstNewsMorePresenterProvider) {
    instance.mFirstNewsMorePresenter = mFirstNewsMorePresenterProvider.get();
  }
}
