/*
 * Fills the fields of a LiveDetailsPresenter from four providers. injectMembers first sets the
 * executor through AbstractPresenter_MembersInjector, then the three call objects, each from its
 * own provider's get. A null presenter throws before any field is set. The static inject methods
 * each set one field alone, for callers that inject fields one at a time.
 * LiveDetailsPresenter_Factory applies this injector right after constructing a presenter.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import com.evnedor.android.library.video.api.impl.AddLiveCommentAsynCall;
import com.evnedor.android.library.video.api.impl.AddLiveCommentZanAsynCall;
import com.evnedor.android.library.video.api.impl.AddLiveZanAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailsPresenter_MembersInjector implements MembersInjector<LiveDetailsPresenter> {
  /**
   * Supplies the AsynCallExecutor passed to AbstractPresenter_MembersInjector.injectExecutor.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<AddLiveCommentZanAsynCall> mAddLiveCommentZanAsynCallProvider;

  private final Provider<AddLiveCommentAsynCall> mAddLiveCommentAsynCallProvider;

  private final Provider<AddLiveZanAsynCall> mAddLiveZanAsynCallProvider;

  public LiveDetailsPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<AddLiveCommentZanAsynCall> mAddLiveCommentZanAsynCallProvider,
      Provider<AddLiveCommentAsynCall> mAddLiveCommentAsynCallProvider,
      Provider<AddLiveZanAsynCall> mAddLiveZanAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mAddLiveCommentZanAsynCallProvider = mAddLiveCommentZanAsynCallProvider;
    this.mAddLiveCommentAsynCallProvider = mAddLiveCommentAsynCallProvider;
    this.mAddLiveZanAsynCallProvider = mAddLiveZanAsynCallProvider;
  }

  /**
   * A static factory that only forwards the four providers to the constructor in the same order.
   */
  public static MembersInjector<LiveDetailsPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<AddLiveCommentZanAsynCall> mAddLiveCommentZanAsynCallProvider,
      Provider<AddLiveCommentAsynCall> mAddLiveCommentAsynCallProvider,
      Provider<AddLiveZanAsynCall> mAddLiveZanAsynCallProvider) {
    return new LiveDetailsPresenter_MembersInjector(
        executorProvider,
        mAddLiveCommentZanAsynCallProvider,
        mAddLiveCommentAsynCallProvider,
        mAddLiveZanAsynCallProvider);
  }

  @Override
  public void injectMembers(LiveDetailsPresenter instance) {
    // The null check comes first, so a null instance fails with a clear message instead of partway
    // through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four fields are set here before the factory returns the presenter, so they are in place
    // when excuteWithLoading is used.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each provider is asked once per injection, so whether presenters share call objects depends
    // on how those providers are scoped.
    instance.mAddLiveCommentZanAsynCall = mAddLiveCommentZanAsynCallProvider.get();
    instance.mAddLiveCommentAsynCall = mAddLiveCommentAsynCallProvider.get();
    instance.mAddLiveZanAsynCall = mAddLiveZanAsynCallProvider.get();
  }

  /**
   * Sets only mAddLiveCommentZanAsynCall. The next two helpers do the same for their own fields.
   */
  public static void injectMAddLiveCommentZanAsynCall(
      LiveDetailsPresenter instance,
      Provider<AddLiveCommentZanAsynCall> mAddLiveCommentZanAsynCallProvider) {
    instance.mAddLiveCommentZanAsynCall = mAddLiveCommentZanAsynCallProvider.get();
  }

  public static void injectMAddLiveCommentAsynCall(
      LiveDetailsPresenter instance,
      Provider<AddLiveCommentAsynCall> mAddLiveCommentAsynCallProvider) {
    instance.mAddLiveCommentAsynCall = mAddLiveCommentAsynCallProvider.get();
  }

  public static void injectMAddLiveZanAsynCall(
      LiveDetailsPresenter instance,
      Provider<AddLiveZanAsynCall> mAddLiveZanAsynCallProvider) {
    instance.mAddLiveZanAsynCall = mAddLiveZanAsynCallProvider.get();
  }
}
