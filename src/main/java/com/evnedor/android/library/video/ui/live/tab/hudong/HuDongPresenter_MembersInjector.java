/*
 * Dagger members injector for the comment presenter, holding one provider for each dependency.
 * injectMembers sets the base presenter's executor and then the three call fields, each from its
 * own provider. The static helpers each set a single call field, for callers that inject fields
 * one at a time.
 */
package com.evnedor.android.library.video.ui.live.tab.hudong;

import com.evnedor.android.library.video.api.impl.GetHudongCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetHudongCommentlistAsynCall;
import com.evnedor.android.library.video.api.impl.GetLikeAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuDongPresenter_MembersInjector implements MembersInjector<HuDongPresenter> {
  /**
   * The executor belongs to the base presenter, so it is written through
   * AbstractPresenter_MembersInjector rather than by direct assignment here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetHudongCommentlistAsynCall> mGetHudongCommentlistAsynCallProvider;

  private final Provider<GetLikeAsynCall> mGetLikeAsynCallProvider;

  private final Provider<GetHudongCommentAsynCall> mGetHudongCommentAsynCallProvider;

  /**
   * Takes the providers in the order executor, list call, like call, post call; create passes them
   * in the same order.
   */
  public HuDongPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetHudongCommentlistAsynCall> mGetHudongCommentlistAsynCallProvider,
      Provider<GetLikeAsynCall> mGetLikeAsynCallProvider,
      Provider<GetHudongCommentAsynCall> mGetHudongCommentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetHudongCommentlistAsynCallProvider = mGetHudongCommentlistAsynCallProvider;
    this.mGetLikeAsynCallProvider = mGetLikeAsynCallProvider;
    this.mGetHudongCommentAsynCallProvider = mGetHudongCommentAsynCallProvider;
  }

  public static MembersInjector<HuDongPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetHudongCommentlistAsynCall> mGetHudongCommentlistAsynCallProvider,
      Provider<GetLikeAsynCall> mGetLikeAsynCallProvider,
      Provider<GetHudongCommentAsynCall> mGetHudongCommentAsynCallProvider) {
    return new HuDongPresenter_MembersInjector(executorProvider, mGetHudongCommentlistAsynCallProvider, mGetLikeAsynCallProvider, mGetHudongCommentAsynCallProvider);
  }

  @Override
  public void injectMembers(HuDongPresenter instance) {
    // A null target throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set first, then the list, like and post calls. Each provider is asked once
    // per injection, so whether an instance is new or shared follows that provider's scope.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetHudongCommentlistAsynCall = mGetHudongCommentlistAsynCallProvider.get();
    instance.mGetLikeAsynCall = mGetLikeAsynCallProvider.get();
    instance.mGetHudongCommentAsynCall = mGetHudongCommentAsynCallProvider.get();
  }

  /**
   * Each static helper sets only its own field and leaves out the executor and the other calls. A
   * caller that uses only these helpers must inject the executor separately. With a null instance,
   * the helpers fail with a NullPointerException that has no message.
   */
  public static void injectMGetHudongCommentlistAsynCall(HuDongPresenter instance,
      Provider<GetHudongCommentlistAsynCall> mGetHudongCommentlistAsynCallProvider) {
    instance.mGetHudongCommentlistAsynCall = mGetHudongCommentlistAsynCallProvider.get();
  }

  public static void injectMGetLikeAsynCall(HuDongPresenter instance,
      Provider<GetLikeAsynCall> mGetLikeAsynCallProvider) {
    instance.mGetLikeAsynCall = mGetLikeAsynCallProvider.get();
  }

  public static void injectMGetHudongCommentAsynCall(HuDongPresenter instance,
      Provider<GetHudongCommentAsynCall> mGetHudongCommentAsynCallProvider) {
    instance.mGetHudongCommentAsynCall = mGetHudongCommentAsynCallProvider.get();
  }
}
