/*
 * Dagger members injector for the publish activity. It holds one provider and writes the presenter
 * it supplies into the activity's protected field, either through injectMembers or through the
 * static single-field method.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoPublishActivity_MembersInjector
    implements MembersInjector<BaoliaoPublishActivity> {
  private final Provider<BaoliaoPublishPresenter> mBaoliaoPublishPresenterProvider;

  public BaoliaoPublishActivity_MembersInjector(
      Provider<BaoliaoPublishPresenter> mBaoliaoPublishPresenterProvider) {
    this.mBaoliaoPublishPresenterProvider = mBaoliaoPublishPresenterProvider;
  }

  public static MembersInjector<BaoliaoPublishActivity> create(
      Provider<BaoliaoPublishPresenter> mBaoliaoPublishPresenterProvider) {
    return new BaoliaoPublishActivity_MembersInjector(mBaoliaoPublishPresenterProvider);
  }

  @Override
  public void injectMembers(BaoliaoPublishActivity instance) {
    // A null activity is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider at injection time.
    instance.mBaoliaoPublishPresenter = mBaoliaoPublishPresenterProvider.get();
  }

  /**
   * Sets the same field as injectMembers, but without the null check.
   */
  public static void injectMBaoliaoPublishPresenter(
      BaoliaoPublishActivity instance,
      Provider<BaoliaoPublishPresenter> mBaoliaoPublishPresenterProvider) {
    instance.mBaoliaoPublishPresenter = mBaoliaoPublishPresenterProvider.get();
  }
}
