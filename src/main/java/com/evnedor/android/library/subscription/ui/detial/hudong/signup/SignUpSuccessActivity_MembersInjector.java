/*
 * Sets SignUpSuccessActivity's only @Inject field, mSignUpSuccessPresenter, from a Provider.
 * injectMembers rejects a null activity with NullPointerException and then calls get() once. The
 * static injectMSignUpSuccessPresenter does the same assignment without the null check. The field
 * is package-visible, which lets this class, in the same package, write it.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpSuccessActivity_MembersInjector implements MembersInjector<SignUpSuccessActivity> {
  private final Provider<SignUpSuccessPresenter> mSignUpSuccessPresenterProvider;

  public SignUpSuccessActivity_MembersInjector(Provider<SignUpSuccessPresenter> mSignUpSuccessPresenterProvider) {
    this.mSignUpSuccessPresenterProvider = mSignUpSuccessPresenterProvider;
  }

  public static MembersInjector<SignUpSuccessActivity> create(Provider<SignUpSuccessPresenter> mSignUpSuccessPresenterProvider) {
    return new SignUpSuccessActivity_MembersInjector(mSignUpSuccessPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new presenter or a shared one depends on how the provider is bound.
    instance.mSignUpSuccessPresenter = mSignUpSuccessPresenterProvider.get();
  }

  public static void injectMSignUpSuccessPresenter(SignUpSuccessActivity instance,
      Provider<SignUpSuccessPresenter> mSignUpSuccessPresenterProvider) {
    instance.mSignUpSuccessPresenter = mSignUpSuccessPresenterProvider.get();
  }
}
