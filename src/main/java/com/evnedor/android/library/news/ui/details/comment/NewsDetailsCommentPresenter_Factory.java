/*
 * Builds NewsDetailsCommentPresenter instances. get() creates one with its no-argument constructor
 * and passes it through the stored MembersInjector, so a returned presenter already has its fields
 * filled. create() is a static shorthand for the constructor.
 */
package com.evnedor.android.library.news.ui.details.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsDetailsCommentPresenter_Factory implements Factory<NewsDetailsCommentPresenter> {
  private final MembersInjector<NewsDetailsCommentPresenter> newsDetailsCommentPresenterMembersInjector;

  public NewsDetailsCommentPresenter_Factory(
      MembersInjector<NewsDetailsCommentPresenter> newsDetailsCommentPresenterMembersInjector) {
    this.newsDetailsCommentPresenterMembersInjector = newsDetailsCommentPresenterMembersInjector;
  }

  @Override
  public NewsDetailsCommentPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so construction and injection happen together on each get() call.
    return MembersInjectors.injectMembers(
        newsDetailsCommentPresenterMembersInjector, new NewsDetailsCommentPresenter());
  }

  public static Factory<NewsDetailsCommentPresenter> create(
      MembersInjector<NewsDetailsCommentPresenter> newsDetailsCommentPresenterMembersInjector) {
    return new NewsDetailsCommentPresenter_Factory(newsDetailsCommentPresenterMembersInjector);
  }
}
