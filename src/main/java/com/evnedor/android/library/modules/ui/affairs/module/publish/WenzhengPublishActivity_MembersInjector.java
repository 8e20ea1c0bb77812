/*
 * Fills the activity's presenter field from a Provider. injectMembers throws NullPointerException
 * for a null activity; otherwise it assigns mWenzhengPublishPresenter from the provider's get().
 * The static injectMWenzhengPublishPresenter makes the same assignment without the null check, and
 * create only wraps the provider.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenzhengPublishActivity_MembersInjector implements MembersInjector<WenzhengPublishActivity> {
  private final Provider<WenzhengPublishPresenter> mWenzhengPublishPresenterProvider;

  public WenzhengPublishActivity_MembersInjector(Provider<WenzhengPublishPresenter> mWenzhengPublishPresenterProvider) {
    this.mWenzhengPublishPresenterProvider = mWenzhengPublishPresenterProvider;
  }

  public static MembersInjector<WenzhengPublishActivity> create(Provider<WenzhengPublishPresenter> mWenzhengPublishPresenterProvider) {
    return new WenzhengPublishActivity_MembersInjector(mWenzhengPublishPresenterProvider);
  }

  @Override
  public void injectMembers(WenzhengPublishActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share a presenter depends on the
    // provider's scope.
    instance.mWenzhengPublishPresenter = mWenzhengPublishPresenterProvider.get();
  }

  public static void injectMWenzhengPublishPresenter(WenzhengPublishActivity instance, Provider<WenzhengPublishPresenter> mWenzhengPublishPresenterProvider) {
    instance.mWenzhengPublishPresenter = mWenzhengPublishPresenterProvider.get();
  }
}
