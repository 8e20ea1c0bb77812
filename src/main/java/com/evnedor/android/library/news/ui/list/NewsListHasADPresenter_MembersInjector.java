/*
 * Injects a NewsListHasADPresenter. After rejecting a null target, it passes executorProvider to
 * AbstractPresenter_MembersInjector to set the inherited executor.
 */
package com.evnedor.android.library.news.ui.list;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListHasADPresenter_MembersInjector
    implements MembersInjector<NewsListHasADPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  public NewsListHasADPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<NewsListHasADPresenter> create(
      Provider<AsynCallExecutor> executorProvider) {
    return new NewsListHasADPresenter_MembersInjector(executorProvider);
  }

  @Override
  public void injectMembers(NewsListHasADPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor is the only field set, because this presenter declares none of its
    // own.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
  }
}
