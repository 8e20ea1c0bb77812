/*
 * Dagger members injector for HelpExpertPresenter, fed by two providers. injectMembers first sets
 * the executor that AbstractPresenter uses, then the presenter's own
 * HelpExpertGetProfessionerAsynCall field. The static helper sets only the async-call field.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert;

import com.evnedor.android.library.modules.api.impl.HelpExpertGetProfessionerAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpExpertPresenter_MembersInjector implements MembersInjector<HelpExpertPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<HelpExpertGetProfessionerAsynCall> mHelpExpertGetProfessionerAsynCallProvider;

  public HelpExpertPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<HelpExpertGetProfessionerAsynCall> mHelpExpertGetProfessionerAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mHelpExpertGetProfessionerAsynCallProvider = mHelpExpertGetProfessionerAsynCallProvider;
  }

  public static MembersInjector<HelpExpertPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpExpertGetProfessionerAsynCall> mHelpExpertGetProfessionerAsynCallProvider) {
    return new HelpExpertPresenter_MembersInjector(executorProvider, mHelpExpertGetProfessionerAsynCallProvider);
  }

  @Override
  public void injectMembers(HelpExpertPresenter instance) {
    // A null target is rejected with NullPointerException before either provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor belongs to the AbstractPresenter side, so setting it is handed to that class's
    // static injector helper along with the provider itself.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // A fresh get() is made for each injected presenter, so any sharing of the call object comes
    // from the provider's binding.
    instance.mHelpExpertGetProfessionerAsynCall = mHelpExpertGetProfessionerAsynCallProvider.get();
  }

  public static void injectMHelpExpertGetProfessionerAsynCall(HelpExpertPresenter instance,
      Provider<HelpExpertGetProfessionerAsynCall> mHelpExpertGetProfessionerAsynCallProvider) {
    // Unlike injectMembers, this does not check instance for null and leaves the executor
    // untouched.
    instance.mHelpExpertGetProfessionerAsynCall = mHelpExpertGetProfessionerAsynCallProvider.get();
  }
}
