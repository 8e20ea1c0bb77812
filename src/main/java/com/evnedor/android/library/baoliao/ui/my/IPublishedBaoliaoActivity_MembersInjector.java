/*
 * Sets the presenter field of an IPublishedBaoliaoActivity from a Dagger Provider. injectMembers
 * and the static helper make the same single assignment, and injectMembers first rejects a null
 * activity.
 */
package com.evnedor.android.library.baoliao.ui.my;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IPublishedBaoliaoActivity_MembersInjector implements MembersInjector<IPublishedBaoliaoActivity> {
  private final Provider<IPublishedBaoliaoPresenter> mIPublishedBaoliaoPresenterProvider;

  public IPublishedBaoliaoActivity_MembersInjector(
      Provider<IPublishedBaoliaoPresenter> mIPublishedBaoliaoPresenterProvider) {
    this.mIPublishedBaoliaoPresenterProvider = mIPublishedBaoliaoPresenterProvider;
  }

  public static MembersInjector<IPublishedBaoliaoActivity> create(
      Provider<IPublishedBaoliaoPresenter> mIPublishedBaoliaoPresenterProvider) {
    return new IPublishedBaoliaoActivity_MembersInjector(mIPublishedBaoliaoPresenterProvider);
  }

  @Override
  public void injectMembers(IPublishedBaoliaoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so in the activity it must stay accessible from this package
    // and keep its name and type.
    instance.mIPublishedBaoliaoPresenter = mIPublishedBaoliaoPresenterProvider.get();
  }

  public static void injectMIPublishedBaoliaoPresenter(IPublishedBaoliaoActivity instance,
      Provider<IPublishedBaoliaoPresenter> mIPublishedBaoliaoPresenterProvider) {
    instance.mIPublishedBaoliaoPresenter = mIPublishedBaoliaoPresenterProvider.get();
  }
}
