/*
 * Assigns mMyUploadVideoListPresenter on a MyUploadVideoListActivity from the stored provider.
 * injectMembers first rejects a null activity with a NullPointerException, while the static helper
 * performs the bare assignment.
 */
package com.evnedor.android.library.video.ui.video.upload.my;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUploadVideoListActivity_MembersInjector implements MembersInjector<MyUploadVideoListActivity> {
  /**
   * Held for the life of this injector and asked for a presenter on every injection, so two
   * activities get the same presenter only if the binding is scoped that way.
   */
  private final Provider<MyUploadVideoListPresenter> mMyUploadVideoListPresenterProvider;

  public MyUploadVideoListActivity_MembersInjector(
      Provider<MyUploadVideoListPresenter> mMyUploadVideoListPresenterProvider) {
    this.mMyUploadVideoListPresenterProvider = mMyUploadVideoListPresenterProvider;
  }

  public static MembersInjector<MyUploadVideoListActivity> create(
      Provider<MyUploadVideoListPresenter> mMyUploadVideoListPresenterProvider) {
    return new MyUploadVideoListActivity_MembersInjector(mMyUploadVideoListPresenterProvider);
  }

  @Override
  public void injectMembers(MyUploadVideoListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyUploadVideoListPresenter = mMyUploadVideoListPresenterProvider.get();
  }

  public static void injectMMyUploadVideoListPresenter(MyUploadVideoListActivity instance,
      Provider<MyUploadVideoListPresenter> mMyUploadVideoListPresenterProvider) {
    instance.mMyUploadVideoListPresenter = mMyUploadVideoListPresenterProvider.get();
  }
}
