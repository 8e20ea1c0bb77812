/*
 * Dagger members injector for FabuLiuYanPresenter. The presenter declares no injected fields of
 * its own, so injection only hands off to the AbstractPresenter injector, which sets the inherited
 * executor from the held provider.
 */
package com.evnedor.android.library.wenzheng.ui.fabuliuyan;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabuLiuYanPresenter_MembersInjector
    implements MembersInjector<FabuLiuYanPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  public FabuLiuYanPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<FabuLiuYanPresenter> create(
      Provider<AsynCallExecutor> executorProvider) {
    return new FabuLiuYanPresenter_MembersInjector(executorProvider);
  }

  @Override
  public void injectMembers(FabuLiuYanPresenter instance) {
    // A null instance fails here with an explicit message rather than later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
  }
}
