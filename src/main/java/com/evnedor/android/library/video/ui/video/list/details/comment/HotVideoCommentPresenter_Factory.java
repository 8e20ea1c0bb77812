/*
 * Builds HotVideoCommentPresenter instances on demand. get creates a presenter with its
 * no-argument constructor, then runs the stored members injector on it, so each returned presenter
 * comes with its executor and both comment calls set.
 */
package com.evnedor.android.library.video.ui.video.list.details.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotVideoCommentPresenter_Factory implements Factory<HotVideoCommentPresenter> {
  private final MembersInjector<HotVideoCommentPresenter> hotVideoCommentPresenterMembersInjector;

  public HotVideoCommentPresenter_Factory(
      MembersInjector<HotVideoCommentPresenter> hotVideoCommentPresenterMembersInjector) {
    this.hotVideoCommentPresenterMembersInjector = hotVideoCommentPresenterMembersInjector;
  }

  @Override
  public HotVideoCommentPresenter get() {
    // A new presenter is made on every call to get. Whether its injected calls are new or shared
    // depends on the providers behind the injector.
    return MembersInjectors.injectMembers(
        hotVideoCommentPresenterMembersInjector, new HotVideoCommentPresenter());
  }

  public static Factory<HotVideoCommentPresenter> create(
      MembersInjector<HotVideoCommentPresenter> hotVideoCommentPresenterMembersInjector) {
    return new HotVideoCommentPresenter_Factory(hotVideoCommentPresenterMembersInjector);
  }
}
