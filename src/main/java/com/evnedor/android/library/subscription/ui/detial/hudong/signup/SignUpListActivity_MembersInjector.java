/*
 * Puts a SignUpListPresenter into a SignUpListActivity. injectMembers rejects a null activity and
 * then writes the provider's value to mPresenter. injectMPresenter does the same write without the
 * null check.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpListActivity_MembersInjector implements MembersInjector<SignUpListActivity> {
  private final Provider<SignUpListPresenter> mPresenterProvider;

  public SignUpListActivity_MembersInjector(Provider<SignUpListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the provider in a new injector. Nothing is read from the provider until injectMembers
   * runs.
   */
  public static MembersInjector<SignUpListActivity> create(
      Provider<SignUpListPresenter> mPresenterProvider) {
    return new SignUpListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SignUpListActivity instance,
      Provider<SignUpListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
