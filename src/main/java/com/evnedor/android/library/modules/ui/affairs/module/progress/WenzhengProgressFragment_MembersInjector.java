/*
 * Sets the fragment's presenter field from a provider. injectMembers throws a NullPointerException
 * for a null fragment before it assigns anything. The static helper assigns the same field without
 * the null check. Each injection calls the provider's get() once, so the provider decides whether
 * a new or shared presenter is handed over.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link WenzhengProgressFragment}
 */
public final class WenzhengProgressFragment_MembersInjector implements MembersInjector<WenzhengProgressFragment> {
  private final Provider<WenzhengProgressPresenter> mWenzhengProgressPresenterProvider;

  public WenzhengProgressFragment_MembersInjector(
      Provider<WenzhengProgressPresenter> mWenzhengProgressPresenterProvider) {
    this.mWenzhengProgressPresenterProvider = mWenzhengProgressPresenterProvider;
  }

  public static MembersInjector<WenzhengProgressFragment> create(
      Provider<WenzhengProgressPresenter> mWenzhengProgressPresenterProvider) {
    return new WenzhengProgressFragment_MembersInjector(mWenzhengProgressPresenterProvider);
  }

  @Override
  public void injectMembers(WenzhengProgressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenzhengProgressPresenter = mWenzhengProgressPresenterProvider.get();
  }

  public static void injectMWenzhengProgressPresenter(WenzhengProgressFragment instance,
      Provider<WenzhengProgressPresenter> mWenzhengProgressPresenterProvider) {
    instance.mWenzhengProgressPresenter = mWenzhengProgressPresenterProvider.get();
  }
}
