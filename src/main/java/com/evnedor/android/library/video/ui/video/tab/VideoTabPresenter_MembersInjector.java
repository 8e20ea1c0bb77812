/*
 * Fills a VideoTabPresenter from two providers: the executor provider goes to the base presenter
 * injector, and the channel list call provider fills mGetMediaChannelsListAsynCall. injectMembers
 * runs the base step first and then sets the subclass field, while the static helper sets only the
 * call field and leaves the executor untouched.
 */
package com.evnedor.android.library.video.ui.video.tab;

import com.evnedor.android.library.video.api.impl.GetMediaChannelsListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTabPresenter_MembersInjector implements MembersInjector<VideoTabPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetMediaChannelsListAsynCall> mGetMediaChannelsListAsynCallProvider;

  public VideoTabPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMediaChannelsListAsynCall> mGetMediaChannelsListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetMediaChannelsListAsynCallProvider = mGetMediaChannelsListAsynCallProvider;
  }

  public static MembersInjector<VideoTabPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMediaChannelsListAsynCall> mGetMediaChannelsListAsynCallProvider) {
    return new VideoTabPresenter_MembersInjector(
        executorProvider, mGetMediaChannelsListAsynCallProvider);
  }

  @Override
  public void injectMembers(VideoTabPresenter instance) {
    // A null presenter is rejected with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the executor provider to the base presenter injector before the subclass field below
    // is assigned.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetMediaChannelsListAsynCall = mGetMediaChannelsListAsynCallProvider.get();
  }

  public static void injectMGetMediaChannelsListAsynCall(
      VideoTabPresenter instance,
      Provider<GetMediaChannelsListAsynCall> mGetMediaChannelsListAsynCallProvider) {
    instance.mGetMediaChannelsListAsynCall = mGetMediaChannelsListAsynCallProvider.get();
  }
}
