/*
 * Fills a presenter's injected fields from three providers. The executor held by the base
 * presenter is set through the base class's injector, and then the two request call fields are
 * assigned directly. The static helpers each set one request field from a given provider, for
 * callers that inject fields separately.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

import com.evnedor.android.library.video.api.impl.GetLiveByTypeAsynCall;
import com.evnedor.android.library.video.api.impl.GetProgramDownListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvDianBoPresenter_MembersInjector
    implements MembersInjector<TvDianBoPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;
  private final Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider;
  private final Provider<GetLiveByTypeAsynCall> mGetLiveByTypeAsynCallProvider;

  public TvDianBoPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider,
      Provider<GetLiveByTypeAsynCall> mGetLiveByTypeAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetProgramDownListAsynCallProvider = mGetProgramDownListAsynCallProvider;
    this.mGetLiveByTypeAsynCallProvider = mGetLiveByTypeAsynCallProvider;
  }

  public static MembersInjector<TvDianBoPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider,
      Provider<GetLiveByTypeAsynCall> mGetLiveByTypeAsynCallProvider) {
    return new TvDianBoPresenter_MembersInjector(
        executorProvider, mGetProgramDownListAsynCallProvider, mGetLiveByTypeAsynCallProvider);
  }

  @Override
  public void injectMembers(TvDianBoPresenter instance) {
    // Null is rejected before any provider is consulted, so nothing is fetched or assigned on that
    // path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is injected first. The request fields are package-visible so they can be
    // assigned here, which requires this class to stay in the presenter's package.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each injection calls get on the providers again, so whether call objects are shared depends
    // on how those providers are bound.
    instance.mGetProgramDownListAsynCall = mGetProgramDownListAsynCallProvider.get();
    instance.mGetLiveByTypeAsynCall = mGetLiveByTypeAsynCallProvider.get();
  }

  public static void injectMGetProgramDownListAsynCall(
      TvDianBoPresenter instance,
      Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider) {
    instance.mGetProgramDownListAsynCall = mGetProgramDownListAsynCallProvider.get();
  }

  public static void injectMGetLiveByTypeAsynCall(
      TvDianBoPresenter instance,
      Provider<GetLiveByTypeAsynCall> mGetLiveByTypeAsynCallProvider) {
    instance.mGetLiveByTypeAsynCall = mGetLiveByTypeAsynCallProvider.get();
  }
}
