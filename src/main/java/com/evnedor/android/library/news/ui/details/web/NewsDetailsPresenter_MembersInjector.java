/*
 * Fills a NewsDetailsPresenter with an AsynCallExecutor and a GetNewsInfoAsynCall, both read from
 * Providers stored at construction. injectMembers sets the executor through
 * AbstractPresenter_MembersInjector, as NewsDetailsCommentPresenter_MembersInjector does, then
 * writes mGetNewsInfoAsynCall directly. The static helper repeats only that second write.
 */
package com.evnedor.android.library.news.ui.details.web;

import com.evnedor.android.library.news.api.impl.GetNewsInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsPresenter_MembersInjector implements MembersInjector<NewsDetailsPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetNewsInfoAsynCall> mGetNewsInfoAsynCallProvider;

  public NewsDetailsPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsInfoAsynCall> mGetNewsInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetNewsInfoAsynCallProvider = mGetNewsInfoAsynCallProvider;
  }

  public static MembersInjector<NewsDetailsPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsInfoAsynCall> mGetNewsInfoAsynCallProvider) {
    return new NewsDetailsPresenter_MembersInjector(executorProvider, mGetNewsInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsDetailsPresenter instance) {
    // The null check runs before either Provider is read, so a rejected call consumes nothing from
    // them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor comes first and the call object second, the same order the comment presenter's
    // injector uses.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetNewsInfoAsynCall = mGetNewsInfoAsynCallProvider.get();
  }

  public static void injectMGetNewsInfoAsynCall(NewsDetailsPresenter instance,
      Provider<GetNewsInfoAsynCall> mGetNewsInfoAsynCallProvider) {
    instance.mGetNewsInfoAsynCall = mGetNewsInfoAsynCallProvider.get();
  }
}
