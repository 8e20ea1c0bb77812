/*
 * Fills a SignUpListPresenter's two dependencies: the executor inherited from AbstractPresenter,
 * set through AbstractPresenter_MembersInjector.injectExecutor, and the entry-list call field.
 * injectMembers refuses a null instance and then sets both, executor first.
 * injectMGetEntryListAsynCall sets only the call field.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.evnedor.android.library.subscription.api.impl.GetEntryListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpListPresenter_MembersInjector implements MembersInjector<SignUpListPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetEntryListAsynCall> mGetEntryListAsynCallProvider;

  public SignUpListPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetEntryListAsynCall> mGetEntryListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetEntryListAsynCallProvider = mGetEntryListAsynCallProvider;
  }

  public static MembersInjector<SignUpListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetEntryListAsynCall> mGetEntryListAsynCallProvider) {
    return new SignUpListPresenter_MembersInjector(executorProvider, mGetEntryListAsynCallProvider);
  }

  @Override
  public void injectMembers(SignUpListPresenter instance) {
    // Checked before any provider is touched, so a null instance never triggers a get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // mGetEntryListAsynCall is written directly, so it must stay package-visible in
    // SignUpListPresenter.
    instance.mGetEntryListAsynCall = mGetEntryListAsynCallProvider.get();
  }

  public static void injectMGetEntryListAsynCall(SignUpListPresenter instance,
      Provider<GetEntryListAsynCall> mGetEntryListAsynCallProvider) {
    instance.mGetEntryListAsynCall = mGetEntryListAsynCallProvider.get();
  }
}
