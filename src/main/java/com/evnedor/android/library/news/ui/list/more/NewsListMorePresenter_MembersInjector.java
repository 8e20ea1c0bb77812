/*
 * Fills two dependencies of a NewsListMorePresenter: the AsynCallExecutor held by its
 * AbstractPresenter base and the GetMoreNewByChannUpListAsynCall field declared on the presenter
 * itself. injectMembers reuses AbstractPresenter_MembersInjector.injectExecutor for the inherited
 * field, then sets the subclass field from its own Provider. The static helper sets only the
 * subclass field.
 */
package com.evnedor.android.library.news.ui.list.more;

import com.evnedor.android.library.news.api.impl.GetMoreNewByChannUpListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListMorePresenter_MembersInjector
    implements MembersInjector<NewsListMorePresenter> {
  /**
   * Passed on as a Provider, not as a fetched value, to injectExecutor.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetMoreNewByChannUpListAsynCall> mGetMoreNewByChannUpListAsynCallProvider;

  public NewsListMorePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMoreNewByChannUpListAsynCall> mGetMoreNewByChannUpListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetMoreNewByChannUpListAsynCallProvider = mGetMoreNewByChannUpListAsynCallProvider;
  }

  public static MembersInjector<NewsListMorePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMoreNewByChannUpListAsynCall> mGetMoreNewByChannUpListAsynCallProvider) {
    return new NewsListMorePresenter_MembersInjector(
        executorProvider, mGetMoreNewByChannUpListAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsListMorePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before subclass members, so whatever the base injector sets is
    // in place when the subclass field is assigned.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetMoreNewByChannUpListAsynCall = mGetMoreNewByChannUpListAsynCallProvider.get();
  }

  /**
   * Sets only the async call field, leaves the executor untouched, and does not check instance for
   * null.
   */
  public static void injectMGetMoreNewByChannUpListAsynCall(
      NewsListMorePresenter instance,
      Provider<GetMoreNewByChannUpListAsynCall> mGetMoreNewByChannUpListAsynCallProvider) {
    instance.mGetMoreNewByChannUpListAsynCall = mGetMoreNewByChannUpListAsynCallProvider.get();
  }
}
