/*
 * Gives a WoDeWenZhengActivity its presenter by reading mWoDeWenZhengPresenterProvider into the
 * activity's mWoDeWenZhengPresenter field. injectMembers rejects a null activity first. The static
 * injectMWoDeWenZhengPresenter does the same assignment without that check, so a null activity
 * there throws from the field write instead.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDeWenZhengActivity_MembersInjector implements MembersInjector<WoDeWenZhengActivity> {
  private final Provider<WoDeWenZhengPresenter> mWoDeWenZhengPresenterProvider;

  public WoDeWenZhengActivity_MembersInjector(
      Provider<WoDeWenZhengPresenter> mWoDeWenZhengPresenterProvider) {
    this.mWoDeWenZhengPresenterProvider = mWoDeWenZhengPresenterProvider;
  }

  public static MembersInjector<WoDeWenZhengActivity> create(
      Provider<WoDeWenZhengPresenter> mWoDeWenZhengPresenterProvider) {
    return new WoDeWenZhengActivity_MembersInjector(mWoDeWenZhengPresenterProvider);
  }

  @Override
  public void injectMembers(WoDeWenZhengActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection; scoping decides whether the same presenter comes
    // back.
    instance.mWoDeWenZhengPresenter = mWoDeWenZhengPresenterProvider.get();
  }

  public static void injectMWoDeWenZhengPresenter(
      WoDeWenZhengActivity instance, Provider<WoDeWenZhengPresenter> mWoDeWenZhengPresenterProvider) {
    instance.mWoDeWenZhengPresenter = mWoDeWenZhengPresenterProvider.get();
  }
}
