/*
 * Injects a SubjectNeoListMorePresenter, whose only dependency is the AsynCallExecutor inherited
 * from AbstractPresenter. Unlike the news-list and relevant presenter injectors, it has no static
 * per-field helper, since the presenter declares no injectable fields of its own.
 */
package com.evnedor.android.library.news.ui.list.more;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectNeoListMorePresenter_MembersInjector
    implements MembersInjector<SubjectNeoListMorePresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  public SubjectNeoListMorePresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<SubjectNeoListMorePresenter> create(
      Provider<AsynCallExecutor> executorProvider) {
    return new SubjectNeoListMorePresenter_MembersInjector(executorProvider);
  }

  @Override
  public void injectMembers(SubjectNeoListMorePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The whole injection is delegated to the base-class helper, which receives the Provider
    // itself rather than an executor already fetched from it.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
  }
}
