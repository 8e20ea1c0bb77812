/*
 * Fills a RoadConditionDetailsPresenter's dependencies. It first sets the executor declared in
 * AbstractPresenter, through that class's own injector helper, and then sets the five async call
 * fields, each from its own Provider. injectMembers does all of this in one pass after a null
 * check. The static helpers each set one field with no null check, for callers that inject
 * piecemeal.
 */
package com.evnedor.android.library.modules.ui.road.details;

import com.evnedor.android.library.modules.api.impl.AddTrafficCommitAsynCall;
import com.evnedor.android.library.modules.api.impl.AddTrafficZanAsynCall;
import com.evnedor.android.library.modules.api.impl.GetTrafficCommentAsynCall;
import com.evnedor.android.library.modules.api.impl.GetTrafficNewsAsynCall;
import com.evnedor.android.library.modules.api.impl.ReplayTrafficCommentAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoadConditionDetailsPresenter_MembersInjector implements MembersInjector<RoadConditionDetailsPresenter> {
  /**
   * Provides the executor that the superclass's excute methods depend on. It is held here because
   * this injector also covers inherited fields.
   */
  private final Provider<AsynCallExecutor> executorProvider;
  private final Provider<GetTrafficNewsAsynCall> mGetTrafficNewsAsynCallProvider;
  private final Provider<GetTrafficCommentAsynCall> mGetTrafficCommentAsynCallProvider;
  private final Provider<AddTrafficZanAsynCall> mAddTrafficZanAsynCallProvider;
  private final Provider<AddTrafficCommitAsynCall> mAddTrafficCommitAsynCallProvider;
  private final Provider<ReplayTrafficCommentAsynCall> mReplayTrafficCommentAsynCallProvider;

  /**
   * The constructor and create take the providers in a fixed order, executor first and then the
   * five calls. A caller that swaps two providers of different types fails to compile, but the
   * order still has to match.
   */
  public RoadConditionDetailsPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<GetTrafficNewsAsynCall> mGetTrafficNewsAsynCallProvider, Provider<GetTrafficCommentAsynCall> mGetTrafficCommentAsynCallProvider, Provider<AddTrafficZanAsynCall> mAddTrafficZanAsynCallProvider, Provider<AddTrafficCommitAsynCall> mAddTrafficCommitAsynCallProvider, Provider<ReplayTrafficCommentAsynCall> mReplayTrafficCommentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetTrafficNewsAsynCallProvider = mGetTrafficNewsAsynCallProvider;
    this.mGetTrafficCommentAsynCallProvider = mGetTrafficCommentAsynCallProvider;
    this.mAddTrafficZanAsynCallProvider = mAddTrafficZanAsynCallProvider;
    this.mAddTrafficCommitAsynCallProvider = mAddTrafficCommitAsynCallProvider;
    this.mReplayTrafficCommentAsynCallProvider = mReplayTrafficCommentAsynCallProvider;
  }

  public static MembersInjector<RoadConditionDetailsPresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<GetTrafficNewsAsynCall> mGetTrafficNewsAsynCallProvider, Provider<GetTrafficCommentAsynCall> mGetTrafficCommentAsynCallProvider, Provider<AddTrafficZanAsynCall> mAddTrafficZanAsynCallProvider, Provider<AddTrafficCommitAsynCall> mAddTrafficCommitAsynCallProvider, Provider<ReplayTrafficCommentAsynCall> mReplayTrafficCommentAsynCallProvider) {
    return new RoadConditionDetailsPresenter_MembersInjector(executorProvider, mGetTrafficNewsAsynCallProvider, mGetTrafficCommentAsynCallProvider, mAddTrafficZanAsynCallProvider, mAddTrafficCommitAsynCallProvider, mReplayTrafficCommentAsynCallProvider);
  }

  @Override
  public void injectMembers(RoadConditionDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to AbstractPresenter, so its assignment is delegated to that
    // class's injector. Superclass fields are set before this class's own fields.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each get() is called once per injection. How the returned instances are shared depends on
    // the providers, not on this class.
    instance.mGetTrafficNewsAsynCall = mGetTrafficNewsAsynCallProvider.get();
    instance.mGetTrafficCommentAsynCall = mGetTrafficCommentAsynCallProvider.get();
    instance.mAddTrafficZanAsynCall = mAddTrafficZanAsynCallProvider.get();
    instance.mAddTrafficCommitAsynCall = mAddTrafficCommitAsynCallProvider.get();
    instance.mReplayTrafficCommentAsynCall = mReplayTrafficCommentAsynCallProvider.get();
  }

  /**
   * The static setters below repeat one line of injectMembers each, skipping the null check and
   * the executor.
   */
  public static void injectMGetTrafficNewsAsynCall(RoadConditionDetailsPresenter instance, Provider<GetTrafficNewsAsynCall> mGetTrafficNewsAsynCallProvider) {
    instance.mGetTrafficNewsAsynCall = mGetTrafficNewsAsynCallProvider.get();
  }

  public static void injectMGetTrafficCommentAsynCall(RoadConditionDetailsPresenter instance, Provider<GetTrafficCommentAsynCall> mGetTrafficCommentAsynCallProvider) {
    instance.mGetTrafficCommentAsynCall = mGetTrafficCommentAsynCallProvider.get();
  }

  public static void injectMAddTrafficZanAsynCall(RoadConditionDetailsPresenter instance, Provider<AddTrafficZanAsynCall> mAddTrafficZanAsynCallProvider) {
    instance.mAddTrafficZanAsynCall = mAddTrafficZanAsynCallProvider.get();
  }

  public static void injectMAddTrafficCommitAsynCall(RoadConditionDetailsPresenter instance, Provider<AddTrafficCommitAsynCall> mAddTrafficCommitAsynCallProvider) {
    instance.mAddTrafficCommitAsynCall = mAddTrafficCommitAsynCallProvider.get();
  }

  public static void injectMReplayTrafficCommentAsynCall(RoadConditionDetailsPresenter instance, Provider<ReplayTrafficCommentAsynCall> mReplayTrafficCommentAsynCallProvider) {
    instance.mReplayTrafficCommentAsynCall = mReplayTrafficCommentAsynCallProvider.get();
  }
}
