/*
 * Builds NewsImagePresenter2 instances: every get() constructs a new presenter and passes it
 * through the supplied members injector, which fills its fields, before returning it.
 */
package com.evnedor.android.library.news.ui.image2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsImagePresenter2_Factory implements Factory<NewsImagePresenter2> {
  private final MembersInjector<NewsImagePresenter2> newsImagePresenter2MembersInjector;

  public NewsImagePresenter2_Factory(
      MembersInjector<NewsImagePresenter2> newsImagePresenter2MembersInjector) {  
    this.newsImagePresenter2MembersInjector = newsImagePresenter2MembersInjector;
  }

  @Override
  public NewsImagePresenter2 get() {  
    // Callers never receive the presenter before the injector has run on it.
    return MembersInjectors.injectMembers(newsImagePresenter2MembersInjector, new NewsImagePresenter2());
  }

  public static Factory<NewsImagePresenter2> create(
      MembersInjector<NewsImagePresenter2> newsImagePresenter2MembersInjector) {  
    return new NewsImagePresenter2_Factory(newsImagePresenter2MembersInjector);
  }
}
