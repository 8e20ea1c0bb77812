/*
 * Injects an UploadVideoPresenter with two dependencies. The executor belongs to the abstract
 * presenter base and is set by delegating to that base's injector. The channel-list call object
 * goes into the presenter's own field. Each injectMembers call reads both providers once, so a
 * provider that creates new objects gives each presenter its own instances. The static helper sets
 * only the call-object field.
 */
package com.evnedor.android.library.video.ui.video.upload.publish;

import com.evnedor.android.library.video.api.impl.GetMediaChannelsListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoPresenter_MembersInjector
    implements MembersInjector<UploadVideoPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetMediaChannelsListAsynCall> mGetMediaChannelsListAsynCallProvider;

  public UploadVideoPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMediaChannelsListAsynCall> mGetMediaChannelsListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetMediaChannelsListAsynCallProvider = mGetMediaChannelsListAsynCallProvider;
  }

  public static MembersInjector<UploadVideoPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMediaChannelsListAsynCall> mGetMediaChannelsListAsynCallProvider) {
    return new UploadVideoPresenter_MembersInjector(
        executorProvider, mGetMediaChannelsListAsynCallProvider);
  }

  @Override
  public void injectMembers(UploadVideoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field goes first, through the base injector's static helper, so the
    // superclass part is filled the same way as in the other presenter injectors here.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetMediaChannelsListAsynCall = mGetMediaChannelsListAsynCallProvider.get();
  }

  public static void injectMGetMediaChannelsListAsynCall(
      UploadVideoPresenter instance,
      Provider<GetMediaChannelsListAsynCall> mGetMediaChannelsListAsynCallProvider) {
    instance.mGetMediaChannelsListAsynCall = mGetMediaChannelsListAsynCallProvider.get();
  }
}
