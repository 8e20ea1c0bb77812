/*
 * Sets both injected fields of a NewsSearchPresenter from providers. The executor belongs to the
 * base presenter, so it is set through AbstractPresenter_MembersInjector, while
 * mGetNewsKeyWordAsynCall is assigned here directly. Each injectMembers call asks both providers
 * again.
 */
package com.evnedor.android.library.news.ui.search;

import com.evnedor.android.library.news.api.impl.GetNewsKeyWordAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSearchPresenter_MembersInjector implements MembersInjector<NewsSearchPresenter> {
  /**
   * Supplies the AsynCallExecutor for the base presenter's executor field.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Supplies the GetNewsKeyWordAsynCall that is assigned to mGetNewsKeyWordAsynCall.
   */
  private final Provider<GetNewsKeyWordAsynCall> mGetNewsKeyWordAsynCallProvider;

  public NewsSearchPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsKeyWordAsynCall> mGetNewsKeyWordAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetNewsKeyWordAsynCallProvider = mGetNewsKeyWordAsynCallProvider;
  }

  public static MembersInjector<NewsSearchPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsKeyWordAsynCall> mGetNewsKeyWordAsynCallProvider) {
    return new NewsSearchPresenter_MembersInjector(
        executorProvider, mGetNewsKeyWordAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsSearchPresenter instance) {
    // A null instance is refused before any provider is touched, so a bad call never triggers a
    // provider get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating keeps the base class's field handling in one place, shared with the other
    // presenter injectors.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetNewsKeyWordAsynCall = mGetNewsKeyWordAsynCallProvider.get();
  }

  /**
   * Sets only the keyword call and leaves the executor as it is; there is no null check, so a null
   * instance fails at the assignment.
   */
  public static void injectMGetNewsKeyWordAsynCall(
      NewsSearchPresenter instance,
      Provider<GetNewsKeyWordAsynCall> mGetNewsKeyWordAsynCallProvider) {
    instance.mGetNewsKeyWordAsynCall = mGetNewsKeyWordAsynCallProvider.get();
  }
}
