/*
 * Fills a HelpHotPresenter's fields from three providers: the executor field inherited from
 * AbstractPresenter, then the down-list and up-list calls. The factory relies on injectMembers to
 * finish a presenter after construction; the static inject methods set one field each and do not
 * check for null.
 */
package com.evnedor.android.library.modules.ui.help.tab.hot;

import com.evnedor.android.library.modules.api.impl.HelpHotGetDownListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpHotGetUpListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpHotPresenter_MembersInjector implements MembersInjector<HelpHotPresenter> {
  /**
   * Supplies the executor for the superclass field, which is written through
   * AbstractPresenter_MembersInjector because the field belongs to that class.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<HelpHotGetDownListAsynCall> mHelpHotGetDownListAsynCallProvider;

  private final Provider<HelpHotGetUpListAsynCall> mHelpHotGetUpListAsynCallProvider;

  public HelpHotPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpHotGetDownListAsynCall> mHelpHotGetDownListAsynCallProvider,
      Provider<HelpHotGetUpListAsynCall> mHelpHotGetUpListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mHelpHotGetDownListAsynCallProvider = mHelpHotGetDownListAsynCallProvider;
    this.mHelpHotGetUpListAsynCallProvider = mHelpHotGetUpListAsynCallProvider;
  }

  public static MembersInjector<HelpHotPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpHotGetDownListAsynCall> mHelpHotGetDownListAsynCallProvider,
      Provider<HelpHotGetUpListAsynCall> mHelpHotGetUpListAsynCallProvider) {
    return new HelpHotPresenter_MembersInjector(
        executorProvider,
        mHelpHotGetDownListAsynCallProvider,
        mHelpHotGetUpListAsynCallProvider);
  }

  @Override
  public void injectMembers(HelpHotPresenter instance) {
    // A null target fails at once with a NullPointerException whose message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass executor is set first, then this class's own fields; each provider's get() is
    // called once per injection, so whether a call object is fresh or shared depends on the
    // provider's binding.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mHelpHotGetDownListAsynCall = mHelpHotGetDownListAsynCallProvider.get();
    instance.mHelpHotGetUpListAsynCall = mHelpHotGetUpListAsynCallProvider.get();
  }

  public static void injectMHelpHotGetDownListAsynCall(
      HelpHotPresenter instance,
      Provider<HelpHotGetDownListAsynCall> mHelpHotGetDownListAsynCallProvider) {
    instance.mHelpHotGetDownListAsynCall = mHelpHotGetDownListAsynCallProvider.get();
  }

  public static void injectMHelpHotGetUpListAsynCall(
      HelpHotPresenter instance, Provider<HelpHotGetUpListAsynCall> mHelpHotGetUpListAsynCallProvider) {
    instance.mHelpHotGetUpListAsynCall = mHelpHotGetUpListAsynCallProvider.get();
  }
}
