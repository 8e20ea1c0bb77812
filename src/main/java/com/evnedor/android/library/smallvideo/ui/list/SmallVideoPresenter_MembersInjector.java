/*
 * Fills a presenter's dependencies after construction: the executor inherited from the base
 * presenter and the two video calls, each from its own provider. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. The static helpers set one
 * call field at a time, without the null check.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import com.evnedor.android.library.smallvideo.api.impl.GetSamllVideoListAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetSmallVideoByResUnitIDAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVideoPresenter_MembersInjector implements MembersInjector<SmallVideoPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetSamllVideoListAsynCall> mGetSamllVideoListAsynCallProvider;

  private final Provider<GetSmallVideoByResUnitIDAsynCall> mGetSmallVideoByResUnitIDAsynCallProvider;

  public SmallVideoPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetSamllVideoListAsynCall> mGetSamllVideoListAsynCallProvider,
      Provider<GetSmallVideoByResUnitIDAsynCall> mGetSmallVideoByResUnitIDAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetSamllVideoListAsynCallProvider = mGetSamllVideoListAsynCallProvider;
    this.mGetSmallVideoByResUnitIDAsynCallProvider = mGetSmallVideoByResUnitIDAsynCallProvider;
  }

  public static MembersInjector<SmallVideoPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetSamllVideoListAsynCall> mGetSamllVideoListAsynCallProvider,
      Provider<GetSmallVideoByResUnitIDAsynCall> mGetSmallVideoByResUnitIDAsynCallProvider) {
    return new SmallVideoPresenter_MembersInjector(
        executorProvider,
        mGetSamllVideoListAsynCallProvider,
        mGetSmallVideoByResUnitIDAsynCallProvider);
  }

  @Override
  public void injectMembers(SmallVideoPresenter instance) {
    // Null is rejected up front, so no provider is queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is a base-class field, so it is set through the base class's injector helper,
    // which takes the provider itself rather than a resolved value.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // get is called once per injected presenter, so how many presenters share one call object
    // depends on how the provider is scoped.
    instance.mGetSamllVideoListAsynCall = mGetSamllVideoListAsynCallProvider.get();
    instance.mGetSmallVideoByResUnitIDAsynCall = mGetSmallVideoByResUnitIDAsynCallProvider.get();
  }

  /**
   * Sets only this field; a caller using the per-field helpers must also set the executor and the
   * other call.
   */
  public static void injectMGetSamllVideoListAsynCall(SmallVideoPresenter instance,
      Provider<GetSamllVideoListAsynCall> mGetSamllVideoListAsynCallProvider) {
    instance.mGetSamllVideoListAsynCall = mGetSamllVideoListAsynCallProvider.get();
  }

  public static void injectMGetSmallVideoByResUnitIDAsynCall(SmallVideoPresenter instance,
      Provider<GetSmallVideoByResUnitIDAsynCall> mGetSmallVideoByResUnitIDAsynCallProvider) {
    instance.mGetSmallVideoByResUnitIDAsynCall = mGetSmallVideoByResUnitIDAsynCallProvider.get();
  }
}
