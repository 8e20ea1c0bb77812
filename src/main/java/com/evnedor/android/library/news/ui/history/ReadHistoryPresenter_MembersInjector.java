/*
 * Fills a ReadHistoryPresenter's dependencies in two steps: the executor provider goes to
 * AbstractPresenter_MembersInjector.injectExecutor, then the read-history call field is set from
 * its own provider. ReadHistoryPresenter_Factory takes an injector of this kind and runs it right
 * after construction.
 */
package com.evnedor.android.library.news.ui.history;

import com.evnedor.android.library.news.api.impl.GetReadHistoryAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadHistoryPresenter_MembersInjector implements MembersInjector<ReadHistoryPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetReadHistoryAsynCall> mGetReadHistoryAsynCallProvider;

  public ReadHistoryPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetReadHistoryAsynCall> mGetReadHistoryAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetReadHistoryAsynCallProvider = mGetReadHistoryAsynCallProvider;
  }

  public static MembersInjector<ReadHistoryPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetReadHistoryAsynCall> mGetReadHistoryAsynCallProvider) {
    return new ReadHistoryPresenter_MembersInjector(executorProvider, mGetReadHistoryAsynCallProvider);
  }

  @Override
  public void injectMembers(ReadHistoryPresenter instance) {
    // Rejects null before any field is touched, so a failed call leaves no half-injected object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not its value, is handed over, so resolving it is left to
    // injectExecutor.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetReadHistoryAsynCall = mGetReadHistoryAsynCallProvider.get();
  }

  /**
   * Writes only the read-history call field, with neither the null check nor the executor.
   */
  public static void injectMGetReadHistoryAsynCall(
      ReadHistoryPresenter instance,
      Provider<GetReadHistoryAsynCall> mGetReadHistoryAsynCallProvider) {
    instance.mGetReadHistoryAsynCall = mGetReadHistoryAsynCallProvider.get();
  }
}
