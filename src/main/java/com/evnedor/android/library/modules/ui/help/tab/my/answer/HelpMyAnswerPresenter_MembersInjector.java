/*
 * Fills a HelpMyAnswerPresenter from two providers: the executor inherited from AbstractPresenter,
 * set through that class's injector, and the answer-list call. injectMembers does both in that
 * order after a null check; the static method sets only the call field.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.answer;

import com.evnedor.android.library.modules.api.impl.HelpMyAnswerListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpMyAnswerPresenter_MembersInjector implements MembersInjector<HelpMyAnswerPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<HelpMyAnswerListAsynCall> mHelpMyAnswerListAsynCallProvider;

  public HelpMyAnswerPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpMyAnswerListAsynCall> mHelpMyAnswerListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mHelpMyAnswerListAsynCallProvider = mHelpMyAnswerListAsynCallProvider;
  }

  public static MembersInjector<HelpMyAnswerPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpMyAnswerListAsynCall> mHelpMyAnswerListAsynCallProvider) {
    return new HelpMyAnswerPresenter_MembersInjector(
        executorProvider, mHelpMyAnswerListAsynCallProvider);
  }

  @Override
  public void injectMembers(HelpMyAnswerPresenter instance) {
    // Rejecting null up front gives a clear message instead of a failure inside the superclass
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried once per call, so injecting the same presenter again can replace
    // its executor and call object with whatever the providers return next.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mHelpMyAnswerListAsynCall = mHelpMyAnswerListAsynCallProvider.get();
  }

  public static void injectMHelpMyAnswerListAsynCall(
      HelpMyAnswerPresenter instance,
      Provider<HelpMyAnswerListAsynCall> mHelpMyAnswerListAsynCallProvider) {
    instance.mHelpMyAnswerListAsynCall = mHelpMyAnswerListAsynCallProvider.get();
  }
}
