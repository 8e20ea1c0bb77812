/*
 * Builds UploadVideoPresenter instances for Dagger. Each get() call constructs a new presenter
 * with its no-argument constructor, then hands it to the stored MembersInjector, so its fields are
 * filled before the object is returned.
 */
package com.evnedor.android.library.video.ui.video.upload.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UploadVideoPresenter_Factory implements Factory<UploadVideoPresenter> {
  private final MembersInjector<UploadVideoPresenter> uploadVideoPresenterMembersInjector;

  public UploadVideoPresenter_Factory(
      MembersInjector<UploadVideoPresenter> uploadVideoPresenterMembersInjector) {
    this.uploadVideoPresenterMembersInjector = uploadVideoPresenterMembersInjector;
  }

  @Override
  public UploadVideoPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(
        uploadVideoPresenterMembersInjector, new UploadVideoPresenter());
  }

  public static Factory<UploadVideoPresenter> create(
      MembersInjector<UploadVideoPresenter> uploadVideoPresenterMembersInjector) {
    return new UploadVideoPresenter_Factory(uploadVideoPresenterMembersInjector);
  }
}
