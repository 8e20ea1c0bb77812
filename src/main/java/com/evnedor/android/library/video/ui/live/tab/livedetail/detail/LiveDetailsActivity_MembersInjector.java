/*
 * Supplies a LiveDetailsActivity with its presenter, taking a value from the Provider each time
 * injection runs.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailsActivity_MembersInjector implements MembersInjector<LiveDetailsActivity> {
   private final Provider<LiveDetailsPresenter> mPresenterProvider;

  public LiveDetailsActivity_MembersInjector(Provider<LiveDetailsPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveDetailsActivity> create(Provider<LiveDetailsPresenter> mPresenterProvider) {
      return new LiveDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveDetailsActivity instance) {  
    // Only injectMembers checks for null; the static injectMPresenter below writes the field with
    // no check, so a null instance there fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
  
  public static void injectMPresenter(LiveDetailsActivity instance, Provider<LiveDetailsPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
