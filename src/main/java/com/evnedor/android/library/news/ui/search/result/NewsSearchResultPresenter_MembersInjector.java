/*
 * Fills the two injected fields of a NewsSearchResultPresenter. The executor is declared on the
 * base presenter and set through AbstractPresenter_MembersInjector, while
 * mGetNewsKeyWordShangLaAsynCall is assigned here. Holding providers instead of objects means each
 * injection asks them again, and each provider's scope decides whether call objects are shared.
 */
package com.evnedor.android.library.news.ui.search.result;

import com.evnedor.android.library.news.api.impl.GetNewsKeyWordShangLaAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSearchResultPresenter_MembersInjector implements MembersInjector<NewsSearchResultPresenter> {
  /**
   * Source of the AsynCallExecutor for the base presenter's executor field.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Source of the GetNewsKeyWordShangLaAsynCall set on the presenter.
   */
  private final Provider<GetNewsKeyWordShangLaAsynCall> mGetNewsKeyWordShangLaAsynCallProvider;

  public NewsSearchResultPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsKeyWordShangLaAsynCall> mGetNewsKeyWordShangLaAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetNewsKeyWordShangLaAsynCallProvider = mGetNewsKeyWordShangLaAsynCallProvider;
  }

  public static MembersInjector<NewsSearchResultPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsKeyWordShangLaAsynCall> mGetNewsKeyWordShangLaAsynCallProvider) {
    return new NewsSearchResultPresenter_MembersInjector(
        executorProvider, mGetNewsKeyWordShangLaAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsSearchResultPresenter instance) {
    // Refuses null before calling either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base field is set through the base class's own injector rather than written here.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetNewsKeyWordShangLaAsynCall = mGetNewsKeyWordShangLaAsynCallProvider.get();
  }

  /**
   * Sets only the call field; the executor is left untouched and the instance is not null-checked.
   */
  public static void injectMGetNewsKeyWordShangLaAsynCall(
      NewsSearchResultPresenter instance,
      Provider<GetNewsKeyWordShangLaAsynCall> mGetNewsKeyWordShangLaAsynCallProvider) {
    instance.mGetNewsKeyWordShangLaAsynCall = mGetNewsKeyWordShangLaAsynCallProvider.get();
  }
}
