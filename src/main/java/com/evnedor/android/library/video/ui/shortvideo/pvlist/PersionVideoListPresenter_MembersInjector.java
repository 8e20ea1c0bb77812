/*
 * Injects PersionVideoListPresenter with three dependencies: the AsynCallExecutor inherited from
 * AbstractPresenter, and GetShortVideoUserInfoAsynCall and GetPersionShortVideoListAsynCall for
 * the presenter's own fields. The providers are kept from construction, and injectMembers asks
 * each of them once per call. The executor is set through AbstractPresenter's injector before the
 * two own fields are assigned.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

import com.evnedor.android.library.video.api.impl.GetPersionShortVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.GetShortVideoUserInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersionVideoListPresenter_MembersInjector implements MembersInjector<PersionVideoListPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetShortVideoUserInfoAsynCall> mGetShortVideoUserInfoAsynCallProvider;

  private final Provider<GetPersionShortVideoListAsynCall> mGetPersionShortVideoListAsynCallProvider;

  public PersionVideoListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetShortVideoUserInfoAsynCall> mGetShortVideoUserInfoAsynCallProvider,
      Provider<GetPersionShortVideoListAsynCall> mGetPersionShortVideoListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetShortVideoUserInfoAsynCallProvider = mGetShortVideoUserInfoAsynCallProvider;
    this.mGetPersionShortVideoListAsynCallProvider = mGetPersionShortVideoListAsynCallProvider;
  }

  public static MembersInjector<PersionVideoListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetShortVideoUserInfoAsynCall> mGetShortVideoUserInfoAsynCallProvider,
      Provider<GetPersionShortVideoListAsynCall> mGetPersionShortVideoListAsynCallProvider) {
    return new PersionVideoListPresenter_MembersInjector(executorProvider, mGetShortVideoUserInfoAsynCallProvider, mGetPersionShortVideoListAsynCallProvider);
  }

  @Override
  public void injectMembers(PersionVideoListPresenter instance) {
    // A null target throws before any provider is asked, so no dependency is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Both call fields are assigned directly, so on the presenter they must stay accessible from
    // this package.
    instance.mGetShortVideoUserInfoAsynCall = mGetShortVideoUserInfoAsynCallProvider.get();
    instance.mGetPersionShortVideoListAsynCall = mGetPersionShortVideoListAsynCallProvider.get();
  }
}
