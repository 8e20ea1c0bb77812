/*
 * Injects both dependencies of HelpMyAttentionPresenter. One is the AsynCallExecutor declared in
 * AbstractPresenter, set through AbstractPresenter_MembersInjector. The other is the
 * HelpMyAttentionListAsynCall field declared in the presenter itself. Each injectMembers call asks
 * each provider for one value.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.attention;

import com.evnedor.android.library.modules.api.impl.HelpMyAttentionListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpMyAttentionPresenter_MembersInjector implements MembersInjector<HelpMyAttentionPresenter> {
  /**
   * Source of the executor that AbstractPresenter uses to run async calls.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<HelpMyAttentionListAsynCall> mHelpMyAttentionListAsynCallProvider;

  public HelpMyAttentionPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpMyAttentionListAsynCall> mHelpMyAttentionListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mHelpMyAttentionListAsynCallProvider = mHelpMyAttentionListAsynCallProvider;
  }

  public static MembersInjector<HelpMyAttentionPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpMyAttentionListAsynCall> mHelpMyAttentionListAsynCallProvider) {
    return new HelpMyAttentionPresenter_MembersInjector(executorProvider, mHelpMyAttentionListAsynCallProvider);
  }

  @Override
  public void injectMembers(HelpMyAttentionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to the superclass, so it is set through that class's injector
    // helper rather than assigned here.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mHelpMyAttentionListAsynCall = mHelpMyAttentionListAsynCallProvider.get();
  }

  /**
   * Static helper that sets only the list-call field, without the null check and without touching
   * the executor.
   */
  public static void injectMHelpMyAttentionListAsynCall(
      HelpMyAttentionPresenter instance,
      Provider<HelpMyAttentionListAsynCall> mHelpMyAttentionListAsynCallProvider) {
    instance.mHelpMyAttentionListAsynCall = mHelpMyAttentionListAsynCallProvider.get();
  }
}
