/*
 * Sets the presenter field of a HomeTabFragment1 from a provider. injectMembers rejects a null
 * target with a NullPointerException and then assigns the presenter. The static helper makes the
 * same assignment without the null check.
 */
package com.evnedor.android.library.news.ui.home.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabFragment1_MembersInjector implements MembersInjector<HomeTabFragment1> {
  private final Provider<HomeTab1Presenter> mHomeTab1PresenterProvider;

  public HomeTabFragment1_MembersInjector(
      Provider<HomeTab1Presenter> mHomeTab1PresenterProvider) {
    this.mHomeTab1PresenterProvider = mHomeTab1PresenterProvider;
  }

  public static MembersInjector<HomeTabFragment1> create(
      Provider<HomeTab1Presenter> mHomeTab1PresenterProvider) {
    return new HomeTabFragment1_MembersInjector(mHomeTab1PresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabFragment1 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must happen before afterInitView, which uses the presenter.
    instance.mHomeTab1Presenter = mHomeTab1PresenterProvider.get();
  }

  public static void injectMHomeTab1Presenter(
      HomeTabFragment1 instance, Provider<HomeTab1Presenter> mHomeTab1PresenterProvider) {
    instance.mHomeTab1Presenter = mHomeTab1PresenterProvider.get();
  }
}
