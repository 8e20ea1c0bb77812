/*
 * Sets the presenter field of a LaunchAdListActivity from a provider that is stored when the
 * injector is built. create and the constructor only keep that provider. injectMembers rejects a
 * null target and then asks the provider for a presenter, so each call gets whatever instance that
 * provider returns.
 */
package com.evnedor.android.library.news.ui.launch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchAdListActivity_MembersInjector
    implements MembersInjector<LaunchAdListActivity> {
  private final Provider<NewsLaunchPresenter> mNewsLaunchPresenterProvider;

  public LaunchAdListActivity_MembersInjector(
      Provider<NewsLaunchPresenter> mNewsLaunchPresenterProvider) {
    this.mNewsLaunchPresenterProvider = mNewsLaunchPresenterProvider;
  }

  public static MembersInjector<LaunchAdListActivity> create(
      Provider<NewsLaunchPresenter> mNewsLaunchPresenterProvider) {
    return new LaunchAdListActivity_MembersInjector(mNewsLaunchPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchAdListActivity instance) {
    // A null target fails with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsLaunchPresenter = mNewsLaunchPresenterProvider.get();
  }

  /**
   * Static form for a caller that holds its own provider; it has no null check, so a null instance
   * fails on the field write.
   */
  public static void injectMNewsLaunchPresenter(LaunchAdListActivity instance,
      Provider<NewsLaunchPresenter> mNewsLaunchPresenterProvider) {
    instance.mNewsLaunchPresenter = mNewsLaunchPresenterProvider.get();
  }
}
