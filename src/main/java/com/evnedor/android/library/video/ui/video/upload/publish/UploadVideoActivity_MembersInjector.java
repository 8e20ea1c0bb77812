/*
 * Fills an UploadVideoActivity's presenter field through Dagger's MembersInjector contract. Each
 * injection pulls a fresh value from the held Provider. The instance method rejects a null
 * activity before it assigns anything, while the static helper only does the assignment.
 */
package com.evnedor.android.library.video.ui.video.upload.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoActivity_MembersInjector
    implements MembersInjector<UploadVideoActivity> {
  /**
   * Read once per injection. Whether repeated injections share one presenter depends on how this
   * provider is bound.
   */
  private final Provider<UploadVideoPresenter> mUploadVideoPresenterProvider;

  public UploadVideoActivity_MembersInjector(
      Provider<UploadVideoPresenter> mUploadVideoPresenterProvider) {
    this.mUploadVideoPresenterProvider = mUploadVideoPresenterProvider;
  }

  public static MembersInjector<UploadVideoActivity> create(
      Provider<UploadVideoPresenter> mUploadVideoPresenterProvider) {
    return new UploadVideoActivity_MembersInjector(mUploadVideoPresenterProvider);
  }

  @Override
  public void injectMembers(UploadVideoActivity instance) {
    // Fails fast with NullPointerException, so the provider is never read for a target that cannot
    // be filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUploadVideoPresenter = mUploadVideoPresenterProvider.get();
  }

  public static void injectMUploadVideoPresenter(
      UploadVideoActivity instance, Provider<UploadVideoPresenter> mUploadVideoPresenterProvider) {
    instance.mUploadVideoPresenter = mUploadVideoPresenterProvider.get();
  }
}
