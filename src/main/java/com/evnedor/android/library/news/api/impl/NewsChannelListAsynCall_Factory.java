/*
 * Gives Dagger a way to build NewsChannelListAsynCall. get() creates a new instance through its
 * no-argument constructor, runs the stored members injector over it and returns it, while create
 * wraps an injector in a new factory.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsChannelListAsynCall_Factory implements Factory<NewsChannelListAsynCall> {
  private final MembersInjector<NewsChannelListAsynCall> newsChannelListAsynCallMembersInjector;

  public NewsChannelListAsynCall_Factory(
      MembersInjector<NewsChannelListAsynCall> newsChannelListAsynCallMembersInjector) {
    this.newsChannelListAsynCallMembersInjector = newsChannelListAsynCallMembersInjector;
  }

  @Override
  public NewsChannelListAsynCall get() {
    // No instance is reused; each request to the factory builds another one.
    return MembersInjectors.injectMembers(newsChannelListAsynCallMembersInjector, new NewsChannelListAsynCall());
  }

  public static Factory<NewsChannelListAsynCall> create(
      MembersInjector<NewsChannelListAsynCall> newsChannelListAsynCallMembersInjector) {
    return new NewsChannelListAsynCall_Factory(newsChannelListAsynCallMembersInjector);
  }
}
