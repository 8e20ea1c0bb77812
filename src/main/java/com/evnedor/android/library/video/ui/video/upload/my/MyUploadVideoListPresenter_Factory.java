/*
 * Supplies MyUploadVideoListPresenter instances for injection. get builds a new presenter with the
 * no-argument constructor, runs the stored members injector on it and returns that same object, so
 * injection happens before the caller sees it. create only wraps the injector.
 */
package com.evnedor.android.library.video.ui.video.upload.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyUploadVideoListPresenter_Factory implements Factory<MyUploadVideoListPresenter> {
  private final MembersInjector<MyUploadVideoListPresenter>
      myUploadVideoListPresenterMembersInjector;

  public MyUploadVideoListPresenter_Factory(
      MembersInjector<MyUploadVideoListPresenter> myUploadVideoListPresenterMembersInjector) {
    this.myUploadVideoListPresenterMembersInjector = myUploadVideoListPresenterMembersInjector;
  }

  @Override
  public MyUploadVideoListPresenter get() {
    return MembersInjectors.injectMembers(
        myUploadVideoListPresenterMembersInjector, new MyUploadVideoListPresenter());
  }

  public static Factory<MyUploadVideoListPresenter> create(
      MembersInjector<MyUploadVideoListPresenter> myUploadVideoListPresenterMembersInjector) {
    return new MyUploadVideoListPresenter_Factory(myUploadVideoListPresenterMembersInjector);
  }
}
