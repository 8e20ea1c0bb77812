/*
 * Injects both dependencies of HelpMyQuestionPresenter. One is the AsynCallExecutor declared in
 * AbstractPresenter, set through AbstractPresenter_MembersInjector. The other is the
 * HelpMyQuestionListAsynCall field declared in the presenter itself. Each injectMembers call asks
 * each provider for one value.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.question;

import com.evnedor.android.library.modules.api.impl.HelpMyQuestionListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpMyQuestionPresenter_MembersInjector implements MembersInjector<HelpMyQuestionPresenter> {
  /**
   * Source of the executor that AbstractPresenter uses to run async calls.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<HelpMyQuestionListAsynCall> mHelpMyQuestionListAsynCallProvider;

  public HelpMyQuestionPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpMyQuestionListAsynCall> mHelpMyQuestionListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mHelpMyQuestionListAsynCallProvider = mHelpMyQuestionListAsynCallProvider;
  }

  public static MembersInjector<HelpMyQuestionPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpMyQuestionListAsynCall> mHelpMyQuestionListAsynCallProvider) {
    return new HelpMyQuestionPresenter_MembersInjector(executorProvider, mHelpMyQuestionListAsynCallProvider);
  }

  @Override
  public void injectMembers(HelpMyQuestionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to the superclass, so it is set through that class's injector
    // helper rather than assigned here.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mHelpMyQuestionListAsynCall = mHelpMyQuestionListAsynCallProvider.get();
  }

  /**
   * Static helper that sets only the list-call field, without the null check and without touching
   * the executor.
   */
  public static void injectMHelpMyQuestionListAsynCall(
      HelpMyQuestionPresenter instance,
      Provider<HelpMyQuestionListAsynCall> mHelpMyQuestionListAsynCallProvider) {
    instance.mHelpMyQuestionListAsynCall = mHelpMyQuestionListAsynCallProvider.get();
  }
}
