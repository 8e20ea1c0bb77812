/*
 * Dagger MembersInjector for LiveChannelPresenter, of the kind LiveChannelPresenter_Factory takes.
 * On each injection it sets the inherited executor first, then the GetLiveByType, GetLiveByTypeNew
 * and GetLiveNew async calls, each from its own provider. The static inject methods set a single
 * async-call field each.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import com.evnedor.android.library.video.api.impl.GetLiveByTypeAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveByTypeNewAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveNewAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveChannelPresenter_MembersInjector implements MembersInjector<LiveChannelPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLiveByTypeAsynCall> mGetLiveByTypeAsynCallProvider;

  private final Provider<GetLiveByTypeNewAsynCall> mGetLiveByTypeNewAsynCallProvider;

  private final Provider<GetLiveNewAsynCall> mGetLiveNewAsynCallProvider;

  /**
   * The four providers are positional, but their types all differ, so a swapped argument fails to
   * compile rather than wiring the wrong call.
   */
  public LiveChannelPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveByTypeAsynCall> mGetLiveByTypeAsynCallProvider,
      Provider<GetLiveByTypeNewAsynCall> mGetLiveByTypeNewAsynCallProvider,
      Provider<GetLiveNewAsynCall> mGetLiveNewAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLiveByTypeAsynCallProvider = mGetLiveByTypeAsynCallProvider;
    this.mGetLiveByTypeNewAsynCallProvider = mGetLiveByTypeNewAsynCallProvider;
    this.mGetLiveNewAsynCallProvider = mGetLiveNewAsynCallProvider;
  }

  public static MembersInjector<LiveChannelPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveByTypeAsynCall> mGetLiveByTypeAsynCallProvider,
      Provider<GetLiveByTypeNewAsynCall> mGetLiveByTypeNewAsynCallProvider,
      Provider<GetLiveNewAsynCall> mGetLiveNewAsynCallProvider) {
    return new LiveChannelPresenter_MembersInjector(
        executorProvider,
        mGetLiveByTypeAsynCallProvider,
        mGetLiveByTypeNewAsynCallProvider,
        mGetLiveNewAsynCallProvider);
  }

  @Override
  public void injectMembers(LiveChannelPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor is set through the base presenter's own injector, the same call
    // LiveMain2Presenter_MembersInjector uses, before the fields declared on LiveChannelPresenter.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each get() runs once per injection, so whether two presenters share an async call object
    // depends on the providers' scopes.
    instance.mGetLiveByTypeAsynCall = mGetLiveByTypeAsynCallProvider.get();
    instance.mGetLiveByTypeNewAsynCall = mGetLiveByTypeNewAsynCallProvider.get();
    instance.mGetLiveNewAsynCall = mGetLiveNewAsynCallProvider.get();
  }

  /**
   * These helpers skip both the null check and the executor; with a null instance the provider's
   * get() still runs before the field write throws NullPointerException.
   */
  public static void injectMGetLiveByTypeAsynCall(LiveChannelPresenter instance,
      Provider<GetLiveByTypeAsynCall> mGetLiveByTypeAsynCallProvider) {
    instance.mGetLiveByTypeAsynCall = mGetLiveByTypeAsynCallProvider.get();
  }

  public static void injectMGetLiveByTypeNewAsynCall(LiveChannelPresenter instance,
      Provider<GetLiveByTypeNewAsynCall> mGetLiveByTypeNewAsynCallProvider) {
    instance.mGetLiveByTypeNewAsynCall = mGetLiveByTypeNewAsynCallProvider.get();
  }

  public static void injectMGetLiveNewAsynCall(LiveChannelPresenter instance,
      Provider<GetLiveNewAsynCall> mGetLiveNewAsynCallProvider) {
    instance.mGetLiveNewAsynCall = mGetLiveNewAsynCallProvider.get();
  }
}
