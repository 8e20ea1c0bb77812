/*
 * Fills a VideoListPresenter's dependencies from four providers: the executor, plus the async
 * calls that fetch the video list and add or delete a zan. The constructor and create only store
 * the providers. Nothing is fetched until injectMembers or a static inject method runs, and each
 * of those calls get on its provider again.
 */
package com.evnedor.android.library.video.ui.video.list;

import com.evnedor.android.library.video.api.impl.AddVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.DelVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListPresenter_MembersInjector implements MembersInjector<VideoListPresenter> {
  /**
   * The executor is not written here. It is handed to the base presenter's injector, which sets it
   * on the instance.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * The three call providers below match the presenter fields for fetching the list and for adding
   * and deleting a zan.
   */
  private final Provider<GetVideoListAsynCall> mGetHotVideoListAsynCallProvider;

  private final Provider<AddVideoZanAsynCall> mAddHotVideoZanAsynCallProvider;

  private final Provider<DelVideoZanAsynCall> mDelHotVideoZanAsynCallProvider;

  public VideoListPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoListAsynCall> mGetHotVideoListAsynCallProvider,
      Provider<AddVideoZanAsynCall> mAddHotVideoZanAsynCallProvider,
      Provider<DelVideoZanAsynCall> mDelHotVideoZanAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetHotVideoListAsynCallProvider = mGetHotVideoListAsynCallProvider;
    this.mAddHotVideoZanAsynCallProvider = mAddHotVideoZanAsynCallProvider;
    this.mDelHotVideoZanAsynCallProvider = mDelHotVideoZanAsynCallProvider;
  }

  public static MembersInjector<VideoListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoListAsynCall> mGetHotVideoListAsynCallProvider,
      Provider<AddVideoZanAsynCall> mAddHotVideoZanAsynCallProvider,
      Provider<DelVideoZanAsynCall> mDelHotVideoZanAsynCallProvider) {
    return new VideoListPresenter_MembersInjector(executorProvider,
        mGetHotVideoListAsynCallProvider, mAddHotVideoZanAsynCallProvider,
        mDelHotVideoZanAsynCallProvider);
  }

  @Override
  public void injectMembers(VideoListPresenter instance) {
    // A null presenter fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class executor is set first, then the three call fields of this class. Each get
    // happens during this one call, so the presenter holds whatever objects the providers return
    // at this moment.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetHotVideoListAsynCall = mGetHotVideoListAsynCallProvider.get();
    instance.mAddHotVideoZanAsynCall = mAddHotVideoZanAsynCallProvider.get();
    instance.mDelHotVideoZanAsynCall = mDelHotVideoZanAsynCallProvider.get();
  }

  /**
   * Each static method sets a single field and calls its provider once. A caller can use it to
   * fill or replace one dependency without building an injector.
   */
  public static void injectMGetHotVideoListAsynCall(VideoListPresenter instance,
      Provider<GetVideoListAsynCall> mGetHotVideoListAsynCallProvider) {
    instance.mGetHotVideoListAsynCall = mGetHotVideoListAsynCallProvider.get();
  }

  public static void injectMAddHotVideoZanAsynCall(VideoListPresenter instance,
      Provider<AddVideoZanAsynCall> mAddHotVideoZanAsynCallProvider) {
    instance.mAddHotVideoZanAsynCall = mAddHotVideoZanAsynCallProvider.get();
  }

  public static void injectMDelHotVideoZanAsynCall(VideoListPresenter instance,
      Provider<DelVideoZanAsynCall> mDelHotVideoZanAsynCallProvider) {
    instance.mDelHotVideoZanAsynCall = mDelHotVideoZanAsynCallProvider.get();
  }
}
