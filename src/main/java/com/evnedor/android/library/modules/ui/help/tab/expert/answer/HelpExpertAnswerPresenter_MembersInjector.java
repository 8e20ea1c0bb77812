/*
 * Dagger members injector for HelpExpertAnswerPresenter, fed by three providers. injectMembers
 * sets the executor that AbstractPresenter uses, then the refresh call, then the load call. Each
 * static helper sets exactly one of the two call fields, without the null check or the executor.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert.answer;

import com.evnedor.android.library.modules.api.impl.HelpExpertAnswerLoadAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpExpertAnswerRefreshAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpExpertAnswerPresenter_MembersInjector implements MembersInjector<HelpExpertAnswerPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<HelpExpertAnswerRefreshAsynCall> mHelpExpertAnswerRefreshAsynCallProvider;

  private final Provider<HelpExpertAnswerLoadAsynCall> mHelpExpertAnswerLoadAsynCallProvider;

  public HelpExpertAnswerPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<HelpExpertAnswerRefreshAsynCall> mHelpExpertAnswerRefreshAsynCallProvider,
      Provider<HelpExpertAnswerLoadAsynCall> mHelpExpertAnswerLoadAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mHelpExpertAnswerRefreshAsynCallProvider = mHelpExpertAnswerRefreshAsynCallProvider;
    this.mHelpExpertAnswerLoadAsynCallProvider = mHelpExpertAnswerLoadAsynCallProvider;
  }

  public static MembersInjector<HelpExpertAnswerPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpExpertAnswerRefreshAsynCall> mHelpExpertAnswerRefreshAsynCallProvider,
      Provider<HelpExpertAnswerLoadAsynCall> mHelpExpertAnswerLoadAsynCallProvider) {
    return new HelpExpertAnswerPresenter_MembersInjector(executorProvider, mHelpExpertAnswerRefreshAsynCallProvider, mHelpExpertAnswerLoadAsynCallProvider);
  }

  @Override
  public void injectMembers(HelpExpertAnswerPresenter instance) {
    // The null check runs before any provider is asked, so a null target never causes an executor
    // or call to be created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to the AbstractPresenter side, so setting it is handed to that
    // class's static helper along with the provider itself.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each call field gets its own get() from its provider, so the refresh and load calls are
    // separate objects unless their bindings say otherwise.
    instance.mHelpExpertAnswerRefreshAsynCall = mHelpExpertAnswerRefreshAsynCallProvider.get();
    instance.mHelpExpertAnswerLoadAsynCall = mHelpExpertAnswerLoadAsynCallProvider.get();
  }

  /**
   * Sets only the refresh call, with no null check on instance.
   */
  public static void injectMHelpExpertAnswerRefreshAsynCall(
      HelpExpertAnswerPresenter instance,
      Provider<HelpExpertAnswerRefreshAsynCall> mHelpExpertAnswerRefreshAsynCallProvider) {
    instance.mHelpExpertAnswerRefreshAsynCall = mHelpExpertAnswerRefreshAsynCallProvider.get();
  }

  /**
   * Sets only the load call and, like the refresh helper, skips the null check and the executor.
   */
  public static void injectMHelpExpertAnswerLoadAsynCall(
      HelpExpertAnswerPresenter instance,
      Provider<HelpExpertAnswerLoadAsynCall> mHelpExpertAnswerLoadAsynCallProvider) {
    instance.mHelpExpertAnswerLoadAsynCall = mHelpExpertAnswerLoadAsynCallProvider.get();
  }
}
