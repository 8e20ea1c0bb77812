/*
 * Injects a LiveProgrammePresenter's two dependencies: the shared executor held by the base
 * presenter, and the program-list async call. The injector is built once with both providers. On
 * each injectMembers call the executor is set through the base class's injector, then the async
 * call field is assigned.
 */
package com.evnedor.android.library.video.ui.live.tab.programme;

import com.evnedor.android.library.video.api.impl.GetProgramListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveProgrammePresenter_MembersInjector
    implements MembersInjector<LiveProgrammePresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetProgramListAsynCall> mGetProgramListAsynCallProvider;

  public LiveProgrammePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetProgramListAsynCall> mGetProgramListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetProgramListAsynCallProvider = mGetProgramListAsynCallProvider;
  }

  public static MembersInjector<LiveProgrammePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetProgramListAsynCall> mGetProgramListAsynCallProvider) {
    return new LiveProgrammePresenter_MembersInjector(executorProvider, mGetProgramListAsynCallProvider);
  }

  /**
   * The only entry point that sets both fields; the static setter below covers just the async
   * call.
   */
  @Override
  public void injectMembers(LiveProgrammePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base presenter's injector because the executor field lives there, keeping
    // the order base-first, then subclass.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetProgramListAsynCall = mGetProgramListAsynCallProvider.get();
  }

  /**
   * Sets only the program-list call, pulling a fresh get(); it does not check the instance for
   * null.
   */
  public static void injectMGetProgramListAsynCall(
      LiveProgrammePresenter instance, Provider<GetProgramListAsynCall> mGetProgramListAsynCallProvider) {
    instance.mGetProgramListAsynCall = mGetProgramListAsynCallProvider.get();
  }
}
