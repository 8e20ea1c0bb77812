/*
 * Supplies presenter instances for dependency injection. Each get call builds a new presenter with
 * its no-argument constructor, then runs the stored members injector on it so its fields are
 * filled before it is returned.
 */
package com.evnedor.android.library.video.ui.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishImageTextLivePresenter_Factory
    implements Factory<PublishImageTextLivePresenter> {
  private final MembersInjector<PublishImageTextLivePresenter>
      publishImageTextLivePresenterMembersInjector;

  public PublishImageTextLivePresenter_Factory(
      MembersInjector<PublishImageTextLivePresenter>
          publishImageTextLivePresenterMembersInjector) {
    this.publishImageTextLivePresenterMembersInjector =
        publishImageTextLivePresenterMembersInjector;
  }

  @Override
  public PublishImageTextLivePresenter get() {
    // The injector runs after construction, so the presenter's constructor cannot rely on injected
    // fields.
    return MembersInjectors.injectMembers(
        publishImageTextLivePresenterMembersInjector, new PublishImageTextLivePresenter());
  }

  public static Factory<PublishImageTextLivePresenter> create(
      MembersInjector<PublishImageTextLivePresenter>
          publishImageTextLivePresenterMembersInjector) {
    return new PublishImageTextLivePresenter_Factory(
        publishImageTextLivePresenterMembersInjector);
  }
}
