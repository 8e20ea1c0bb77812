/*
 * Fills the search activity's presenter field from a provider. It does this either through an
 * injector instance's injectMembers or through the static helper.
 */
package com.evnedor.android.library.wenzheng.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengSearchActivity_MembersInjector
    implements MembersInjector<WenZhengSearchActivity> {
  private final Provider<WenZhengSearchPresenter> mWenZhengSearchPresenterProvider;

  public WenZhengSearchActivity_MembersInjector(
      Provider<WenZhengSearchPresenter> mWenZhengSearchPresenterProvider) {
    this.mWenZhengSearchPresenterProvider = mWenZhengSearchPresenterProvider;
  }

  public static MembersInjector<WenZhengSearchActivity> create(
      Provider<WenZhengSearchPresenter> mWenZhengSearchPresenterProvider) {
    return new WenZhengSearchActivity_MembersInjector(mWenZhengSearchPresenterProvider);
  }

  @Override
  public void injectMembers(WenZhengSearchActivity instance) {
    // A null activity fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenZhengSearchPresenter = mWenZhengSearchPresenterProvider.get();
  }

  /**
   * Static form for callers that hold a provider but no injector instance. It has no null check,
   * so a null activity fails on the assignment itself.
   */
  public static void injectMWenZhengSearchPresenter(
      WenZhengSearchActivity instance,
      Provider<WenZhengSearchPresenter> mWenZhengSearchPresenterProvider) {
    instance.mWenZhengSearchPresenter = mWenZhengSearchPresenterProvider.get();
  }
}
