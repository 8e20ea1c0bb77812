/*
 * Sets a SubcriptionDetailActivity's mPresenter field from a presenter provider, which is how the
 * activity obtains its presenter. injectMembers checks for a null activity first; the static
 * injectMPresenter does the same assignment without that check, for callers that inject this field
 * alone.
 */
package com.evnedor.android.library.subscription.ui.detial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubcriptionDetailActivity_MembersInjector implements MembersInjector<SubcriptionDetailActivity> {
  private final Provider<SubcriptionDetailPresenter> mPresenterProvider;

  public SubcriptionDetailActivity_MembersInjector(
      Provider<SubcriptionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubcriptionDetailActivity> create(
      Provider<SubcriptionDetailPresenter> mPresenterProvider) {
    return new SubcriptionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubcriptionDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether the same presenter is reused depends on
    // the provider passed in.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SubcriptionDetailActivity instance,
      Provider<SubcriptionDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
