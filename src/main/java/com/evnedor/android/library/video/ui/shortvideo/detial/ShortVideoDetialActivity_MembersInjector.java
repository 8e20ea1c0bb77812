/*
 * Sets ShortVideoDetialActivity's presenter field from a Provider that is held from construction
 * on. The constructor and create build the injector in the same way. Each injectMembers call asks
 * the provider once and assigns the result straight to the field, so that field must stay
 * accessible from this package. The static injectMShortVideoDetialPresenter makes the same
 * assignment from a provider the caller passes in, and it does no null check.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoDetialActivity_MembersInjector implements MembersInjector<ShortVideoDetialActivity> {
  private final Provider<ShortVideoDetialPresenter> mShortVideoDetialPresenterProvider;

  public ShortVideoDetialActivity_MembersInjector(
      Provider<ShortVideoDetialPresenter> mShortVideoDetialPresenterProvider) {
    this.mShortVideoDetialPresenterProvider = mShortVideoDetialPresenterProvider;
  }

  public static MembersInjector<ShortVideoDetialActivity> create(
      Provider<ShortVideoDetialPresenter> mShortVideoDetialPresenterProvider) {
    return new ShortVideoDetialActivity_MembersInjector(mShortVideoDetialPresenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoDetialActivity instance) {
    // A null target throws here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShortVideoDetialPresenter = mShortVideoDetialPresenterProvider.get();
  }

  public static void injectMShortVideoDetialPresenter(ShortVideoDetialActivity instance,
      Provider<ShortVideoDetialPresenter> mShortVideoDetialPresenterProvider) {
    instance.mShortVideoDetialPresenter = mShortVideoDetialPresenterProvider.get();
  }
}
