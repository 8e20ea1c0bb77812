/*
 * Fills the presenter field of WenZhengLeaderDetailsActivity from a Provider. The field is named
 * mWenZhengDeptDetailsPresenter but holds a WenZhengLeaderDetailsPresenter. This injector writes
 * to that exact field name, so the name on the activity and the name here must stay the same.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengLeaderDetailsActivity_MembersInjector
    implements MembersInjector<WenZhengLeaderDetailsActivity> {
  /**
   * Asked on each injection, so the instance returned depends on the provider's binding.
   */
  private final Provider<WenZhengLeaderDetailsPresenter> mWenZhengDeptDetailsPresenterProvider;

  public WenZhengLeaderDetailsActivity_MembersInjector(
      Provider<WenZhengLeaderDetailsPresenter> mWenZhengDeptDetailsPresenterProvider) {
    this.mWenZhengDeptDetailsPresenterProvider = mWenZhengDeptDetailsPresenterProvider;
  }

  public static MembersInjector<WenZhengLeaderDetailsActivity> create(
      Provider<WenZhengLeaderDetailsPresenter> mWenZhengDeptDetailsPresenterProvider) {
    return new WenZhengLeaderDetailsActivity_MembersInjector(
        mWenZhengDeptDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(WenZhengLeaderDetailsActivity instance) {
    // A null target fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenZhengDeptDetailsPresenter = mWenZhengDeptDetailsPresenterProvider.get();
  }

  /**
   * Static variant: the same field write without the null check.
   */
  public static void injectMWenZhengDeptDetailsPresenter(
      WenZhengLeaderDetailsActivity instance,
      Provider<WenZhengLeaderDetailsPresenter> mWenZhengDeptDetailsPresenterProvider) {
    instance.mWenZhengDeptDetailsPresenter = mWenZhengDeptDetailsPresenterProvider.get();
  }
}
