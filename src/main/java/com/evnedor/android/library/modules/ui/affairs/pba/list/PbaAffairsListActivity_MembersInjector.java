/*
 * Sets the presenter field of a PbaAffairsListActivity from a Provider of PbaAffairsListPresenter.
 * injectMembers fills the instance after a null check. The static injectMPbaAffairsListPresenter
 * makes the same single assignment for callers that inject one field at a time.
 */
package com.evnedor.android.library.modules.ui.affairs.pba.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PbaAffairsListActivity_MembersInjector implements MembersInjector<PbaAffairsListActivity> {
  private final Provider<PbaAffairsListPresenter> mPbaAffairsListPresenterProvider;

  public PbaAffairsListActivity_MembersInjector(
      Provider<PbaAffairsListPresenter> mPbaAffairsListPresenterProvider) {
    this.mPbaAffairsListPresenterProvider = mPbaAffairsListPresenterProvider;
  }

  public static MembersInjector<PbaAffairsListActivity> create(
      Provider<PbaAffairsListPresenter> mPbaAffairsListPresenterProvider) {
    return new PbaAffairsListActivity_MembersInjector(mPbaAffairsListPresenterProvider);
  }

  @Override
  public void injectMembers(PbaAffairsListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly with no setter, so it must not be private to this class.
    instance.mPbaAffairsListPresenter = mPbaAffairsListPresenterProvider.get();
  }

  public static void injectMPbaAffairsListPresenter(PbaAffairsListActivity instance,
      Provider<PbaAffairsListPresenter> mPbaAffairsListPresenterProvider) {
    instance.mPbaAffairsListPresenter = mPbaAffairsListPresenterProvider.get();
  }
}
