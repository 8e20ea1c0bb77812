/*
 * Dagger members injector that fills AbstractPresenter's package-private executor field from a
 * provider, so it must live in the presenter's package.
 */
package com.lanvelio.android.base.framework.mvp.presenter;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AbstractPresenter_MembersInjector<V>
    implements MembersInjector<AbstractPresenter<V>> {
  private final Provider<AsynCallExecutor> executorProvider;

  public AbstractPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider) {
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  public static <V> MembersInjector<AbstractPresenter<V>> create(
      Provider<AsynCallExecutor> executorProvider) {
    return new AbstractPresenter_MembersInjector<V>(executorProvider);
  }

  @Override
  public void injectMembers(AbstractPresenter<V> instance) {
    // A null presenter is rejected here.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.executor = executorProvider.get();
  }

  /**
   * Static form of the same injection: no null check, and the provider is asked once per call.
   */
  public static <V> void injectExecutor(
      AbstractPresenter<V> instance, Provider<AsynCallExecutor> executorProvider) {
    instance.executor = executorProvider.get();
  }
}
