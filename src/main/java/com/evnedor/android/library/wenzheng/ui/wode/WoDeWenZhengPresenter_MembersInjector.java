/*
 * Fills a constructed WoDeWenZhengPresenter with the AbstractPresenter executor and its single
 * list-fetching async call, each read from a stored Provider on every injectMembers call. The
 * static create only calls the constructor with the same two providers.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengPoliticalListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDeWenZhengPresenter_MembersInjector implements MembersInjector<WoDeWenZhengPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetWenZhengPoliticalListAsynCall> mGetWenZhengPoliticalListAsynCallProvider;

  public WoDeWenZhengPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWenZhengPoliticalListAsynCall> mGetWenZhengPoliticalListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetWenZhengPoliticalListAsynCallProvider = mGetWenZhengPoliticalListAsynCallProvider;
  }

  public static MembersInjector<WoDeWenZhengPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWenZhengPoliticalListAsynCall> mGetWenZhengPoliticalListAsynCallProvider) {
    return new WoDeWenZhengPresenter_MembersInjector(
        executorProvider, mGetWenZhengPoliticalListAsynCallProvider);
  }

  @Override
  public void injectMembers(WoDeWenZhengPresenter instance) {
    // A null target throws before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor lives in AbstractPresenter, so its injector sets that field; the call field is
    // public and is assigned directly after it.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetWenZhengPoliticalListAsynCall = mGetWenZhengPoliticalListAsynCallProvider.get();
  }
}
