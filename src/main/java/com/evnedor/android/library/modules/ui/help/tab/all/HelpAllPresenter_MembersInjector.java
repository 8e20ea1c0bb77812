/*
 * Dagger MembersInjector for HelpAllPresenter. It sets the inherited executor through
 * AbstractPresenter_MembersInjector, then the down-list and up-list call fields, each fetched from
 * its provider on every injection. HelpAllPresenter_Factory relies on it to complete new
 * presenters.
 */
package com.evnedor.android.library.modules.ui.help.tab.all;

import com.evnedor.android.library.modules.api.impl.HelpAllGetDownListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpAllGetUpListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAllPresenter_MembersInjector implements MembersInjector<HelpAllPresenter> {
  /**
   * Supplies the executor held by the base presenter, not by HelpAllPresenter itself.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<HelpAllGetDownListAsynCall> mHelpAllGetDownListAsynCallProvider;

  private final Provider<HelpAllGetUpListAsynCall> mHelpAllGetUpListAsynCallProvider;

  public HelpAllPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpAllGetDownListAsynCall> mHelpAllGetDownListAsynCallProvider,
      Provider<HelpAllGetUpListAsynCall> mHelpAllGetUpListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mHelpAllGetDownListAsynCallProvider = mHelpAllGetDownListAsynCallProvider;
    this.mHelpAllGetUpListAsynCallProvider = mHelpAllGetUpListAsynCallProvider;
  }

  public static MembersInjector<HelpAllPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpAllGetDownListAsynCall> mHelpAllGetDownListAsynCallProvider,
      Provider<HelpAllGetUpListAsynCall> mHelpAllGetUpListAsynCallProvider) {
    return new HelpAllPresenter_MembersInjector(
        executorProvider,
        mHelpAllGetDownListAsynCallProvider,
        mHelpAllGetUpListAsynCallProvider);
  }

  @Override
  public void injectMembers(HelpAllPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class executor is injected first, followed by this class's own fields.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mHelpAllGetDownListAsynCall = mHelpAllGetDownListAsynCallProvider.get();
    instance.mHelpAllGetUpListAsynCall = mHelpAllGetUpListAsynCallProvider.get();
  }

  /**
   * Static helpers for setting one call field at a time; neither one touches the executor.
   */
  public static void injectMHelpAllGetDownListAsynCall(
      HelpAllPresenter instance,
      Provider<HelpAllGetDownListAsynCall> mHelpAllGetDownListAsynCallProvider) {
    instance.mHelpAllGetDownListAsynCall = mHelpAllGetDownListAsynCallProvider.get();
  }

  public static void injectMHelpAllGetUpListAsynCall(
      HelpAllPresenter instance,
      Provider<HelpAllGetUpListAsynCall> mHelpAllGetUpListAsynCallProvider) {
    instance.mHelpAllGetUpListAsynCall = mHelpAllGetUpListAsynCallProvider.get();
  }
}
