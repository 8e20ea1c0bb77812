/*
 * Builds VodCommentPresenter instances for Dagger. Each get() constructs a new presenter with its
 * no-argument constructor, then passes it to the members injector so its fields are filled before
 * it is returned.
 */
package com.evnedor.android.library.video.ui.vod.details.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodCommentPresenter_Factory implements Factory<VodCommentPresenter> {
  private final MembersInjector<VodCommentPresenter> vodCommentPresenterMembersInjector;

  public VodCommentPresenter_Factory(
      MembersInjector<VodCommentPresenter> vodCommentPresenterMembersInjector) {
    this.vodCommentPresenterMembersInjector = vodCommentPresenterMembersInjector;
  }

  @Override
  public VodCommentPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so callers never receive an unfilled presenter.
    return MembersInjectors.injectMembers(
        vodCommentPresenterMembersInjector, new VodCommentPresenter());
  }

  public static Factory<VodCommentPresenter> create(
      MembersInjector<VodCommentPresenter> vodCommentPresenterMembersInjector) {
    return new VodCommentPresenter_Factory(vodCommentPresenterMembersInjector);
  }
}
