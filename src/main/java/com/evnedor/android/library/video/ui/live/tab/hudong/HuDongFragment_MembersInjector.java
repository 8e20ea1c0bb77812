/*
 * Dagger members injector that sets the comment fragment's presenter field from a provider,
 * through injectMembers or through the static helper.
 */
package com.evnedor.android.library.video.ui.live.tab.hudong;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuDongFragment_MembersInjector implements MembersInjector<HuDongFragment> {
  private final Provider<HuDongPresenter> mHuDongPresenterProvider;

  public HuDongFragment_MembersInjector(Provider<HuDongPresenter> mHuDongPresenterProvider) {
    this.mHuDongPresenterProvider = mHuDongPresenterProvider;
  }

  public static MembersInjector<HuDongFragment> create(
      Provider<HuDongPresenter> mHuDongPresenterProvider) {
    return new HuDongFragment_MembersInjector(mHuDongPresenterProvider);
  }

  @Override
  public void injectMembers(HuDongFragment instance) {
    // A null target throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether fragments share one presenter
    // depends on the provider's scope.
    instance.mHuDongPresenter = mHuDongPresenterProvider.get();
  }

  public static void injectMHuDongPresenter(
      HuDongFragment instance, Provider<HuDongPresenter> mHuDongPresenterProvider) {
    // Unlike injectMembers, this helper has no null check, so a null instance fails with a
    // NullPointerException that has no message.
    instance.mHuDongPresenter = mHuDongPresenterProvider.get();
  }
}
