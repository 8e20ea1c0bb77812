/*
 * Fills a WenZhengSearchPresenter's injected fields from two Dagger providers. The base
 * presenter's AsynCallExecutor is set through AbstractPresenter_MembersInjector, and the
 * presenter's own GetWenZhengSearchAsynCall is set directly. The factory calls injectMembers right
 * after construction, so both fields are set before any getdata call.
 */
package com.evnedor.android.library.wenzheng.ui.search;

import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengSearchAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengSearchPresenter_MembersInjector
    implements MembersInjector<WenZhengSearchPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;
  private final Provider<GetWenZhengSearchAsynCall> mGetWenZhengSearchAsynCallProvider;

  public WenZhengSearchPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWenZhengSearchAsynCall> mGetWenZhengSearchAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetWenZhengSearchAsynCallProvider = mGetWenZhengSearchAsynCallProvider;
  }

  public static MembersInjector<WenZhengSearchPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWenZhengSearchAsynCall> mGetWenZhengSearchAsynCallProvider) {
    return new WenZhengSearchPresenter_MembersInjector(
        executorProvider, mGetWenZhengSearchAsynCallProvider);
  }

  @Override
  public void injectMembers(WenZhengSearchPresenter instance) {
    // A null instance fails at once with a NullPointerException instead of failing later on a
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each injection asks the provider again, so whether presenters share one search call depends
    // on that provider's binding scope.
    instance.mGetWenZhengSearchAsynCall = mGetWenZhengSearchAsynCallProvider.get();
  }
}
