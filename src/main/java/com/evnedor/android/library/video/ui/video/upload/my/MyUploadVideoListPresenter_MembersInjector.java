/*
 * Fills a MyUploadVideoListPresenter from three providers: an executor provider passed to the base
 * presenter injector, plus one provider each for the list-loading call and the delete call.
 * injectMembers performs all three steps in that order on a non-null presenter, while the two
 * static helpers each set a single call field and skip the executor step.
 */
package com.evnedor.android.library.video.ui.video.upload.my;

import com.evnedor.android.library.video.api.impl.DelMyUploadVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.GetMyUploadVideoListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUploadVideoListPresenter_MembersInjector implements MembersInjector<MyUploadVideoListPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetMyUploadVideoListAsynCall> mGetMyUploadVideoListAsynCallProvider;

  private final Provider<DelMyUploadVideoListAsynCall> mDelMyUploadVideoListAsynCallProvider;

  public MyUploadVideoListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMyUploadVideoListAsynCall> mGetMyUploadVideoListAsynCallProvider,
      Provider<DelMyUploadVideoListAsynCall> mDelMyUploadVideoListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetMyUploadVideoListAsynCallProvider = mGetMyUploadVideoListAsynCallProvider;
    this.mDelMyUploadVideoListAsynCallProvider = mDelMyUploadVideoListAsynCallProvider;
  }

  public static MembersInjector<MyUploadVideoListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMyUploadVideoListAsynCall> mGetMyUploadVideoListAsynCallProvider,
      Provider<DelMyUploadVideoListAsynCall> mDelMyUploadVideoListAsynCallProvider) {
    return new MyUploadVideoListPresenter_MembersInjector(
        executorProvider, mGetMyUploadVideoListAsynCallProvider, mDelMyUploadVideoListAsynCallProvider);
  }

  @Override
  public void injectMembers(MyUploadVideoListPresenter instance) {
    // Rejects null with a NullPointerException before any provider is used, so nothing is partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter injection comes first, and the two subclass fields that follow do not
    // depend on each other's order.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetMyUploadVideoListAsynCall = mGetMyUploadVideoListAsynCallProvider.get();
    // Each get call happens once per injected presenter, so whether presenters share call objects
    // depends on the scope of each binding.
    instance.mDelMyUploadVideoListAsynCall = mDelMyUploadVideoListAsynCallProvider.get();
  }

  public static void injectMGetMyUploadVideoListAsynCall(
      MyUploadVideoListPresenter instance,
      Provider<GetMyUploadVideoListAsynCall> mGetMyUploadVideoListAsynCallProvider) {
    instance.mGetMyUploadVideoListAsynCall = mGetMyUploadVideoListAsynCallProvider.get();
  }

  /**
   * Sets only the delete call field and leaves the executor and list call as they were.
   */
  public static void injectMDelMyUploadVideoListAsynCall(
      MyUploadVideoListPresenter instance,
      Provider<DelMyUploadVideoListAsynCall> mDelMyUploadVideoListAsynCallProvider) {
    instance.mDelMyUploadVideoListAsynCall = mDelMyUploadVideoListAsynCallProvider.get();
  }
}
