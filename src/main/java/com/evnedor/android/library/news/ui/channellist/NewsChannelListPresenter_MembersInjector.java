/*
 * Fills NewsChannelListPresenter's injected fields from two Providers. injectMembers throws a
 * NullPointerException for a null presenter. It then sets the executor declared on
 * AbstractPresenter through AbstractPresenter_MembersInjector, and assigns
 * mNewsChannelListAsynCall after that. The static injectMNewsChannelListAsynCall sets only the
 * call field and skips the null check.
 */
package com.evnedor.android.library.news.ui.channellist;

import com.evnedor.android.library.news.api.impl.NewsChannelListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsChannelListPresenter_MembersInjector
    implements MembersInjector<NewsChannelListPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<NewsChannelListAsynCall> mNewsChannelListAsynCallProvider;

  public NewsChannelListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<NewsChannelListAsynCall> mNewsChannelListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mNewsChannelListAsynCallProvider = mNewsChannelListAsynCallProvider;
  }

  public static MembersInjector<NewsChannelListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<NewsChannelListAsynCall> mNewsChannelListAsynCallProvider) {
    return new NewsChannelListPresenter_MembersInjector(executorProvider, mNewsChannelListAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsChannelListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each injection asks the provider again, so whether presenters share one call object depends
    // on how that provider is scoped.
    instance.mNewsChannelListAsynCall = mNewsChannelListAsynCallProvider.get();
  }

  public static void injectMNewsChannelListAsynCall(
      NewsChannelListPresenter instance,
      Provider<NewsChannelListAsynCall> mNewsChannelListAsynCallProvider) {
    instance.mNewsChannelListAsynCall = mNewsChannelListAsynCallProvider.get();
  }
}
