/*
 * Injects the presenter into the image-and-text live publishing activity. create wraps a presenter
 * provider, and injectMembers, called with an existing activity, writes the presenter it pulls
 * from that provider into the activity's field.
 */
package com.evnedor.android.library.video.ui.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishImageTextLiveActivty_MembersInjector
    implements MembersInjector<PublishImageTextLiveActivty> {
  private final Provider<PublishImageTextLivePresenter> mPublishImageTextLivePresenterProvider;

  public PublishImageTextLiveActivty_MembersInjector(
      Provider<PublishImageTextLivePresenter> mPublishImageTextLivePresenterProvider) {
    this.mPublishImageTextLivePresenterProvider = mPublishImageTextLivePresenterProvider;
  }

  public static MembersInjector<PublishImageTextLiveActivty> create(
      Provider<PublishImageTextLivePresenter> mPublishImageTextLivePresenterProvider) {
    return new PublishImageTextLiveActivty_MembersInjector(mPublishImageTextLivePresenterProvider);
  }

  @Override
  public void injectMembers(PublishImageTextLiveActivty instance) {
    // A null target fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPublishImageTextLivePresenter = mPublishImageTextLivePresenterProvider.get();
  }

  /**
   * Static variant that sets only this one field, using the provider passed to each call instead
   * of the stored one.
   */
  public static void injectMPublishImageTextLivePresenter(
      PublishImageTextLiveActivty instance,
      Provider<PublishImageTextLivePresenter> mPublishImageTextLivePresenterProvider) {
    instance.mPublishImageTextLivePresenter = mPublishImageTextLivePresenterProvider.get();
  }
}
