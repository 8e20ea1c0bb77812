/*
 * Sets the activity's presenter field from a provider. injectMembers rejects a null activity with
 * a NullPointerException before it touches any field. The static helper does the same assignment
 * without that check. Each call takes one value from the provider's get(), so whether the activity
 * receives a new or a shared presenter depends on that provider.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link WenzhengProgressActivity}
 */
public final class WenzhengProgressActivity_MembersInjector implements MembersInjector<WenzhengProgressActivity> {
  private final Provider<WenzhengProgressPresenter> mWenzhengProgressPresenterProvider;

  public WenzhengProgressActivity_MembersInjector(
      Provider<WenzhengProgressPresenter> mWenzhengProgressPresenterProvider) {
    this.mWenzhengProgressPresenterProvider = mWenzhengProgressPresenterProvider;
  }

  public static MembersInjector<WenzhengProgressActivity> create(
      Provider<WenzhengProgressPresenter> mWenzhengProgressPresenterProvider) {
    return new WenzhengProgressActivity_MembersInjector(mWenzhengProgressPresenterProvider);
  }

  @Override
  public void injectMembers(WenzhengProgressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenzhengProgressPresenter = mWenzhengProgressPresenterProvider.get();
  }

  public static void injectMWenzhengProgressPresenter(WenzhengProgressActivity instance,
      Provider<WenzhengProgressPresenter> mWenzhengProgressPresenterProvider) {
    instance.mWenzhengProgressPresenter = mWenzhengProgressPresenterProvider.get();
  }
}
