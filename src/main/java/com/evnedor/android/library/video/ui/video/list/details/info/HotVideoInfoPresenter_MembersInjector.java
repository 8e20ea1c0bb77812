/*
 * Fills the injectable fields of a HotVideoInfoPresenter from two providers: an executor provider
 * handed to the base presenter injector, and a provider for the video details call stored in the
 * presenter's own field. injectMembers does both in that order, while the static helper sets only
 * the details call field.
 */
package com.evnedor.android.library.video.ui.video.list.details.info;

import com.evnedor.android.library.video.api.impl.GetVideoDetailsAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotVideoInfoPresenter_MembersInjector implements MembersInjector<HotVideoInfoPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetVideoDetailsAsynCall> mGetHotVideoDetailsAsynCallProvider;

  public HotVideoInfoPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoDetailsAsynCall> mGetHotVideoDetailsAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetHotVideoDetailsAsynCallProvider = mGetHotVideoDetailsAsynCallProvider;
  }

  public static MembersInjector<HotVideoInfoPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoDetailsAsynCall> mGetHotVideoDetailsAsynCallProvider) {
    return new HotVideoInfoPresenter_MembersInjector(
        executorProvider, mGetHotVideoDetailsAsynCallProvider);
  }

  @Override
  public void injectMembers(HotVideoInfoPresenter instance) {
    // Fails fast on null with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // The provider is called on each injection, so whether presenters share one call object
    // depends on how that binding is scoped.
    instance.mGetHotVideoDetailsAsynCall = mGetHotVideoDetailsAsynCallProvider.get();
  }

  public static void injectMGetHotVideoDetailsAsynCall(
      HotVideoInfoPresenter instance,
      Provider<GetVideoDetailsAsynCall> mGetHotVideoDetailsAsynCallProvider) {
    instance.mGetHotVideoDetailsAsynCall = mGetHotVideoDetailsAsynCallProvider.get();
  }
}
