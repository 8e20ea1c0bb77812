/*
 * Fills in the dependencies of a MeetingLivePresenter that already exists, using Dagger's
 * MembersInjector contract. The four providers are stored once, and every injectMembers call asks
 * each of them for a value with get(). The executor is set first, through the base presenter's own
 * injector. The three async calls are then assigned straight to the presenter's fields. The static
 * inject methods let other code set one field at a time, in the same way this class reuses the
 * base class's injectExecutor.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import com.evnedor.android.library.video.api.impl.GetHudongCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveCommentLikeAsynCall;
import com.evnedor.android.library.video.api.impl.GetLivesContentAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of presenters.
 */
public final class MeetingLivePresenter_MembersInjector
    implements MembersInjector<MeetingLivePresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLivesContentAsynCall> mGetLivesContentAsynCallProvider;

  private final Provider<GetLiveCommentLikeAsynCall> mGetLiveCommentLikeAsynCallProvider;

  private final Provider<GetHudongCommentAsynCall> mGetHudongCommentAsynCallProvider;

  public MeetingLivePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLivesContentAsynCall> mGetLivesContentAsynCallProvider,
      Provider<GetLiveCommentLikeAsynCall> mGetLiveCommentLikeAsynCallProvider,
      Provider<GetHudongCommentAsynCall> mGetHudongCommentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLivesContentAsynCallProvider = mGetLivesContentAsynCallProvider;
    this.mGetLiveCommentLikeAsynCallProvider = mGetLiveCommentLikeAsynCallProvider;
    this.mGetHudongCommentAsynCallProvider = mGetHudongCommentAsynCallProvider;
  }

  /**
   * Static entry point that only wraps the four providers in a new injector; it checks none of
   * them.
   */
  public static MembersInjector<MeetingLivePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLivesContentAsynCall> mGetLivesContentAsynCallProvider,
      Provider<GetLiveCommentLikeAsynCall> mGetLiveCommentLikeAsynCallProvider,
      Provider<GetHudongCommentAsynCall> mGetHudongCommentAsynCallProvider) {
    return new MeetingLivePresenter_MembersInjector(executorProvider, mGetLivesContentAsynCallProvider, mGetLiveCommentLikeAsynCallProvider, mGetHudongCommentAsynCallProvider);
  }

  @Override
  public void injectMembers(MeetingLivePresenter instance) {
    // Fails fast with a clear message before any provider is touched, so a null presenter never
    // gets half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to the base presenter, so its injector is called here rather than
    // the field being assigned; keep this call first if the base class's setup must come before
    // the subclass fields.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Every get() is resolved at injection time, so the presenter receives whatever instance the
    // provider's scope yields at that moment.
    instance.mGetLivesContentAsynCall = mGetLivesContentAsynCallProvider.get();
    instance.mGetLiveCommentLikeAsynCall = mGetLiveCommentLikeAsynCallProvider.get();
    instance.mGetHudongCommentAsynCall = mGetHudongCommentAsynCallProvider.get();
  }

  /**
   * Each static setter assigns one field from a fresh provider get() and leaves the other fields
   * alone; unlike injectMembers, none of them checks for a null instance.
   */
  public static void injectMGetLivesContentAsynCall(
      MeetingLivePresenter instance, Provider<GetLivesContentAsynCall> mGetLivesContentAsynCallProvider) {
    instance.mGetLivesContentAsynCall = mGetLivesContentAsynCallProvider.get();
  }

  public static void injectMGetLiveCommentLikeAsynCall(
      MeetingLivePresenter instance, Provider<GetLiveCommentLikeAsynCall> mGetLiveCommentLikeAsynCallProvider) {
    instance.mGetLiveCommentLikeAsynCall = mGetLiveCommentLikeAsynCallProvider.get();
  }

  public static void injectMGetHudongCommentAsynCall(
      MeetingLivePresenter instance, Provider<GetHudongCommentAsynCall> mGetHudongCommentAsynCallProvider) {
    instance.mGetHudongCommentAsynCall = mGetHudongCommentAsynCallProvider.get();
  }
}
