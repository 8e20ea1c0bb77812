/*
 * Wires a NewsRelevantPresenter with two dependencies: the AsynCallExecutor owned by the
 * AbstractPresenter base and the GetLiveNewsAsynCall field declared on the presenter.
 * injectMembers checks for null, hands the executor Provider to the base-class helper, then reads
 * the async call from its own Provider. injectMGetLiveNewsAsynCall sets only the subclass field.
 */
package com.evnedor.android.library.news.ui.relevant;

import com.evnedor.android.library.news.api.impl.GetLiveNewsAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsRelevantPresenter_MembersInjector
    implements MembersInjector<NewsRelevantPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLiveNewsAsynCall> mGetLiveNewsAsynCallProvider;

  public NewsRelevantPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveNewsAsynCall> mGetLiveNewsAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLiveNewsAsynCallProvider = mGetLiveNewsAsynCallProvider;
  }

  public static MembersInjector<NewsRelevantPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveNewsAsynCall> mGetLiveNewsAsynCallProvider) {
    return new NewsRelevantPresenter_MembersInjector(executorProvider, mGetLiveNewsAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsRelevantPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, following superclass-before-subclass order, so the
    // inherited executor is present when the subclass field is written.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetLiveNewsAsynCall = mGetLiveNewsAsynCallProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check and does not touch the executor.
   */
  public static void injectMGetLiveNewsAsynCall(
      NewsRelevantPresenter instance,
      Provider<GetLiveNewsAsynCall> mGetLiveNewsAsynCallProvider) {
    instance.mGetLiveNewsAsynCall = mGetLiveNewsAsynCallProvider.get();
  }
}
