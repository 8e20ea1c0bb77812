/*
 * Supplies SignUpSuccessPresenter instances to the Dagger graph. Each get() builds a new presenter
 * with the no-argument constructor and then runs the given members injector on it, so the
 * presenter's @Inject fields are set before anyone receives it. The factory keeps no cache of its
 * own.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignUpSuccessPresenter_Factory implements Factory<SignUpSuccessPresenter> {
  private final MembersInjector<SignUpSuccessPresenter> signUpSuccessPresenterMembersInjector;

  public SignUpSuccessPresenter_Factory(
      MembersInjector<SignUpSuccessPresenter> signUpSuccessPresenterMembersInjector) {
    this.signUpSuccessPresenterMembersInjector = signUpSuccessPresenterMembersInjector;
  }

  @Override
  public SignUpSuccessPresenter get() {
    // MembersInjectors.injectMembers returns the same instance after injecting it, so the caller
    // gets a fully filled presenter.
    return MembersInjectors.injectMembers(signUpSuccessPresenterMembersInjector, new SignUpSuccessPresenter());
  }

  public static Factory<SignUpSuccessPresenter> create(
      MembersInjector<SignUpSuccessPresenter> signUpSuccessPresenterMembersInjector) {
    return new SignUpSuccessPresenter_Factory(signUpSuccessPresenterMembersInjector);
  }
}
