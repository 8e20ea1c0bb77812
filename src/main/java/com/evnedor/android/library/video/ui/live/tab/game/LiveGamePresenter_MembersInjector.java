/*
 * Gives a LiveGamePresenter its inherited executor and its GetGameAsynCall, both pulled from
 * providers captured at construction. injectMembers sets the executor first through the base
 * class's injector, then the game call. The static setter writes only the game call.
 */
package com.evnedor.android.library.video.ui.live.tab.game;

import com.evnedor.android.library.video.api.impl.GetGameAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveGamePresenter_MembersInjector implements MembersInjector<LiveGamePresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetGameAsynCall> mGetGameAsynCallProvider;

  public LiveGamePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetGameAsynCall> mGetGameAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetGameAsynCallProvider = mGetGameAsynCallProvider;
  }

  public static MembersInjector<LiveGamePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetGameAsynCall> mGetGameAsynCallProvider) {
    return new LiveGamePresenter_MembersInjector(executorProvider, mGetGameAsynCallProvider);
  }

  @Override
  public void injectMembers(LiveGamePresenter instance) {
    // Null is rejected before either write, so the presenter is never left with only the executor
    // set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetGameAsynCall = mGetGameAsynCallProvider.get();
  }

  /**
   * Writes only mGetGameAsynCall, with no null check. The executor keeps whatever value it already
   * had.
   */
  public static void injectMGetGameAsynCall(
      LiveGamePresenter instance, Provider<GetGameAsynCall> mGetGameAsynCallProvider) {
    instance.mGetGameAsynCall = mGetGameAsynCallProvider.get();
  }
}
