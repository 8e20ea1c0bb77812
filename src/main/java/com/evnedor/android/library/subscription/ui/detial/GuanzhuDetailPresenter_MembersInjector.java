/*
 * Fills a GuanzhuDetailPresenter's injected state after construction. It keeps one executor
 * provider and, in injectMembers, hands it to the base-class injector so the AbstractPresenter
 * part receives its AsynCallExecutor. The subclass declares no injected fields of its own, so that
 * is the only injection step.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuanzhuDetailPresenter_MembersInjector implements MembersInjector<GuanzhuDetailPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  public GuanzhuDetailPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<GuanzhuDetailPresenter> create(
      Provider<AsynCallExecutor> executorProvider) {
    return new GuanzhuDetailPresenter_MembersInjector(executorProvider);
  }

  @Override
  public void injectMembers(GuanzhuDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
  }
}
