/*
 * Injects ShortVideoListPresenter with two dependencies: the AsynCallExecutor it inherits from
 * AbstractPresenter, and the GetShortVideoListAsynCall that fills its own field. injectMembers
 * sets the executor first through AbstractPresenter's injector, then assigns the call. The static
 * injectMGetShortVideoListAsynCall sets only the call field.
 */
package com.evnedor.android.library.video.ui.shortvideo.list;

import com.evnedor.android.library.video.api.impl.GetShortVideoListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoListPresenter_MembersInjector implements MembersInjector<ShortVideoListPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetShortVideoListAsynCall> mGetShortVideoListAsynCallProvider;

  public ShortVideoListPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetShortVideoListAsynCall> mGetShortVideoListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetShortVideoListAsynCallProvider = mGetShortVideoListAsynCallProvider;
  }

  public static MembersInjector<ShortVideoListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetShortVideoListAsynCall> mGetShortVideoListAsynCallProvider) {
    return new ShortVideoListPresenter_MembersInjector(executorProvider, mGetShortVideoListAsynCallProvider);
  }

  @Override
  public void injectMembers(ShortVideoListPresenter instance) {
    // A null target fails here, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // The field is assigned directly, so the presenter's field must stay accessible from this
    // package; each injection asks this provider exactly once.
    instance.mGetShortVideoListAsynCall = mGetShortVideoListAsynCallProvider.get();
  }

  /**
   * Unlike injectMembers, this leaves the executor untouched and skips the null check, so the
   * caller must pass a non-null presenter.
   */
  public static void injectMGetShortVideoListAsynCall(ShortVideoListPresenter instance,
      Provider<GetShortVideoListAsynCall> mGetShortVideoListAsynCallProvider) {
    instance.mGetShortVideoListAsynCall = mGetShortVideoListAsynCallProvider.get();
  }
}
