/*
 * Fills the department details activity's presenter field from a provider, so the activity
 * receives its presenter after it is built rather than through a constructor. A caller makes the
 * injector with create or the constructor, then calls injectMembers for each activity instance.
 * The static helper does the same single assignment for callers that hold only the provider.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengDeptDetailsActivity_MembersInjector implements MembersInjector<WenZhengDeptDetailsActivity> {
  private final Provider<WenZhengDeptDetailsPresenter> mWenZhengDeptDetailsPresenterProvider;

  public WenZhengDeptDetailsActivity_MembersInjector(
      Provider<WenZhengDeptDetailsPresenter> mWenZhengDeptDetailsPresenterProvider) {
    this.mWenZhengDeptDetailsPresenterProvider = mWenZhengDeptDetailsPresenterProvider;
  }

  public static MembersInjector<WenZhengDeptDetailsActivity> create(
      Provider<WenZhengDeptDetailsPresenter> mWenZhengDeptDetailsPresenterProvider) {
    return new WenZhengDeptDetailsActivity_MembersInjector(mWenZhengDeptDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(WenZhengDeptDetailsActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenZhengDeptDetailsPresenter = mWenZhengDeptDetailsPresenterProvider.get();
  }

  public static void injectMWenZhengDeptDetailsPresenter(WenZhengDeptDetailsActivity instance,
      Provider<WenZhengDeptDetailsPresenter> mWenZhengDeptDetailsPresenterProvider) {
    instance.mWenZhengDeptDetailsPresenter = mWenZhengDeptDetailsPresenterProvider.get();
  }
}
