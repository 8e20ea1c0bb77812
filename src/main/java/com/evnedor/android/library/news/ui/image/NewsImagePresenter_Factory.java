/*
 * Builds NewsImagePresenter instances on demand: each get() constructs a new presenter with its
 * no-argument constructor, lets the supplied members injector fill its fields, and returns it.
 */
package com.evnedor.android.library.news.ui.image;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsImagePresenter_Factory implements Factory<NewsImagePresenter> {
  private final MembersInjector<NewsImagePresenter> newsImagePresenterMembersInjector;

  public NewsImagePresenter_Factory(
      MembersInjector<NewsImagePresenter> newsImagePresenterMembersInjector) {  
    this.newsImagePresenterMembersInjector = newsImagePresenterMembersInjector;
  }

  @Override
  public NewsImagePresenter get() {  
    // A new object is made on every call; any sharing of one presenter has to come from whatever
    // wraps this factory.
    return MembersInjectors.injectMembers(newsImagePresenterMembersInjector, new NewsImagePresenter());
  }

  public static Factory<NewsImagePresenter> create(
      MembersInjector<NewsImagePresenter> newsImagePresenterMembersInjector) {  
    return new NewsImagePresenter_Factory(newsImagePresenterMembersInjector);
  }
}
