/*
 * Sets PersionVideoListActivity's presenter field from a Provider that is held from construction
 * on. The constructor and create build the injector in the same way. Each injectMembers call asks
 * the provider once and writes the result straight to the field, so the activity's field must stay
 * accessible from this package. The static injectMPersionVideoListPresenter makes the same
 * assignment from a provider the caller passes in, and it does no null check.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersionVideoListActivity_MembersInjector implements MembersInjector<PersionVideoListActivity> {
  private final Provider<PersionVideoListPresenter> mPersionVideoListPresenterProvider;

  public PersionVideoListActivity_MembersInjector(
      Provider<PersionVideoListPresenter> mPersionVideoListPresenterProvider) {
    this.mPersionVideoListPresenterProvider = mPersionVideoListPresenterProvider;
  }

  public static MembersInjector<PersionVideoListActivity> create(
      Provider<PersionVideoListPresenter> mPersionVideoListPresenterProvider) {
    return new PersionVideoListActivity_MembersInjector(mPersionVideoListPresenterProvider);
  }

  @Override
  public void injectMembers(PersionVideoListActivity instance) {
    // A null activity throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPersionVideoListPresenter = mPersionVideoListPresenterProvider.get();
  }

  public static void injectMPersionVideoListPresenter(PersionVideoListActivity instance,
      Provider<PersionVideoListPresenter> mPersionVideoListPresenterProvider) {
    instance.mPersionVideoListPresenter = mPersionVideoListPresenterProvider.get();
  }
}
