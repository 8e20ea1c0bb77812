/*
 * Injects a NewsListNoADPresenter. After rejecting a null target, it hands executorProvider to
 * AbstractPresenter_MembersInjector so that the inherited executor is set.
 */
package com.evnedor.android.library.news.ui.list;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListNoADPresenter_MembersInjector
    implements MembersInjector<NewsListNoADPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  public NewsListNoADPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<NewsListNoADPresenter> create(
      Provider<AsynCallExecutor> executorProvider) {
    return new NewsListNoADPresenter_MembersInjector(executorProvider);
  }

  @Override
  public void injectMembers(NewsListNoADPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field written, because the presenter declares none of its own.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
  }
}
