/*
 * Dagger MembersInjector for LiveMain2Presenter, of the kind LiveMain2Presenter_Factory takes. On
 * each injection it sets the executor inherited from the abstract presenter, then the
 * GetDownConetent, GetVodlistTotalNum and GetUpContent async calls, each from its own provider.
 * The static inject methods set a single async-call field each.
 */
package com.evnedor.android.library.video.ui.live;

import com.evnedor.android.library.video.api.impl.GetDownConetentAsynCall;
import com.evnedor.android.library.video.api.impl.GetUpContentAsynCall;
import com.evnedor.android.library.video.api.impl.GetVodlistTotalNumAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMain2Presenter_MembersInjector implements MembersInjector<LiveMain2Presenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetDownConetentAsynCall> mGetDownConetentAsynCallProvider;

  private final Provider<GetVodlistTotalNumAsynCall> mGetVodlistTotalNumAsynCallProvider;

  private final Provider<GetUpContentAsynCall> mGetUpContentAsynCallProvider;

  /**
   * The four providers are positional, but their types all differ, so a swapped argument fails to
   * compile rather than wiring the wrong call.
   */
  public LiveMain2Presenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetDownConetentAsynCall> mGetDownConetentAsynCallProvider,
      Provider<GetVodlistTotalNumAsynCall> mGetVodlistTotalNumAsynCallProvider,
      Provider<GetUpContentAsynCall> mGetUpContentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetDownConetentAsynCallProvider = mGetDownConetentAsynCallProvider;
    this.mGetVodlistTotalNumAsynCallProvider = mGetVodlistTotalNumAsynCallProvider;
    this.mGetUpContentAsynCallProvider = mGetUpContentAsynCallProvider;
  }

  public static MembersInjector<LiveMain2Presenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetDownConetentAsynCall> mGetDownConetentAsynCallProvider,
      Provider<GetVodlistTotalNumAsynCall> mGetVodlistTotalNumAsynCallProvider,
      Provider<GetUpContentAsynCall> mGetUpContentAsynCallProvider) {
    return new LiveMain2Presenter_MembersInjector(
        executorProvider,
        mGetDownConetentAsynCallProvider,
        mGetVodlistTotalNumAsynCallProvider,
        mGetUpContentAsynCallProvider);
  }

  @Override
  public void injectMembers(LiveMain2Presenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor is set through the base presenter's own injector, the same call
    // LiveChannelPresenter_MembersInjector uses, before the fields declared on LiveMain2Presenter.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each get() runs once per injection, so whether two presenters share an async call object
    // depends on the providers' scopes.
    instance.mGetDownConetentAsynCall = mGetDownConetentAsynCallProvider.get();
    instance.mGetVodlistTotalNumAsynCall = mGetVodlistTotalNumAsynCallProvider.get();
    instance.mGetUpContentAsynCall = mGetUpContentAsynCallProvider.get();
  }

  /**
   * These helpers skip both the null check and the executor; with a null instance the provider's
   * get() still runs before the field write throws NullPointerException.
   */
  public static void injectMGetDownConetentAsynCall(LiveMain2Presenter instance,
      Provider<GetDownConetentAsynCall> mGetDownConetentAsynCallProvider) {
    instance.mGetDownConetentAsynCall = mGetDownConetentAsynCallProvider.get();
  }

  public static void injectMGetVodlistTotalNumAsynCall(LiveMain2Presenter instance,
      Provider<GetVodlistTotalNumAsynCall> mGetVodlistTotalNumAsynCallProvider) {
    instance.mGetVodlistTotalNumAsynCall = mGetVodlistTotalNumAsynCallProvider.get();
  }

  public static void injectMGetUpContentAsynCall(LiveMain2Presenter instance,
      Provider<GetUpContentAsynCall> mGetUpContentAsynCallProvider) {
    instance.mGetUpContentAsynCall = mGetUpContentAsynCallProvider.get();
  }
}
