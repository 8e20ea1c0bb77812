/*
 * Fills the dependencies of a NewsFirstMorePresenter for Dagger: the AsynCallExecutor it inherits
 * from AbstractPresenter and its own FirstHomeComponentNewsAsynCall. The factory calls
 * injectMembers right after constructing the presenter. The inherited field is set first through
 * the base class's injector, then the subclass field. Each field gets a new get() from its
 * provider on every injection.
 */
package com.evnedor.android.library.news.ui.home.more;

import com.evnedor.android.library.news.api.impl.FirstHomeComponentNewsAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFirstMorePresenter_MembersInjector
    implements MembersInjector<NewsFirstMorePresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<FirstHomeComponentNewsAsynCall> mFirstHomeComponentNewsAsynCallProvider;

  public NewsFirstMorePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<FirstHomeComponentNewsAsynCall> mFirstHomeComponentNewsAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mFirstHomeComponentNewsAsynCallProvider = mFirstHomeComponentNewsAsynCallProvider;
  }

  public static MembersInjector<NewsFirstMorePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<FirstHomeComponentNewsAsynCall> mFirstHomeComponentNewsAsynCallProvider) {
    return new NewsFirstMorePresenter_MembersInjector(
        executorProvider, mFirstHomeComponentNewsAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsFirstMorePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's injector is reused for the executor field, so subclass injectors don't
    // duplicate how that field is filled.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mFirstHomeComponentNewsAsynCall = mFirstHomeComponentNewsAsynCallProvider.get();
  }

  /**
   * Sets only the async-call field and leaves the inherited executor alone, unlike injectMembers.
   */
  public static void injectMFirstHomeComponentNewsAsynCall(
      NewsFirstMorePresenter instance,
      Provider<FirstHomeComponentNewsAsynCall> mFirstHomeComponentNewsAsynCallProvider) {
    instance.mFirstHomeComponentNewsAsynCall = mFirstHomeComponentNewsAsynCallProvider.get();
  }
}
