/*
 * Builds a SignUpListPresenter with its no-argument constructor and runs the stored members
 * injector on it before returning it. Each get() therefore yields a new, fully injected presenter.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignUpListPresenter_Factory implements Factory<SignUpListPresenter> {
  private final MembersInjector<SignUpListPresenter> signUpListPresenterMembersInjector;

  public SignUpListPresenter_Factory(
      MembersInjector<SignUpListPresenter> signUpListPresenterMembersInjector) {
    this.signUpListPresenterMembersInjector = signUpListPresenterMembersInjector;
  }

  @Override
  public SignUpListPresenter get() {
    return MembersInjectors.injectMembers(
        signUpListPresenterMembersInjector, new SignUpListPresenter());
  }

  /**
   * Only wraps the injector, so calling create and calling the constructor have the same effect.
   */
  public static Factory<SignUpListPresenter> create(
      MembersInjector<SignUpListPresenter> signUpListPresenterMembersInjector) {
    return new SignUpListPresenter_Factory(signUpListPresenterMembersInjector);
  }
}
