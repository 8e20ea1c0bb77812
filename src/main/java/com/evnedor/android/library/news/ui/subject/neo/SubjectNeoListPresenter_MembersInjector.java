/*
 * Sets both injected fields of a SubjectNeoListPresenter. The executor comes from the base
 * presenter through AbstractPresenter_MembersInjector, and mGetChannAndNewsAsynCall is assigned
 * directly. Providers are stored and asked on each injection, so whether objects are new or shared
 * follows each provider's scope.
 */
package com.evnedor.android.library.news.ui.subject.neo;

import com.evnedor.android.library.news.api.impl.GetChannAndNewsAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectNeoListPresenter_MembersInjector implements MembersInjector<SubjectNeoListPresenter> {
  /**
   * Source of the AsynCallExecutor for the base presenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Source of the GetChannAndNewsAsynCall assigned to the presenter.
   */
  private final Provider<GetChannAndNewsAsynCall> mGetChannAndNewsAsynCallProvider;

  public SubjectNeoListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetChannAndNewsAsynCall> mGetChannAndNewsAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetChannAndNewsAsynCallProvider = mGetChannAndNewsAsynCallProvider;
  }

  public static MembersInjector<SubjectNeoListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetChannAndNewsAsynCall> mGetChannAndNewsAsynCallProvider) {
    return new SubjectNeoListPresenter_MembersInjector(
        executorProvider, mGetChannAndNewsAsynCallProvider);
  }

  @Override
  public void injectMembers(SubjectNeoListPresenter instance) {
    // Null is refused before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to the base class, so that class's own injector sets it.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetChannAndNewsAsynCall = mGetChannAndNewsAsynCallProvider.get();
  }

  /**
   * Sets only mGetChannAndNewsAsynCall; the executor is left as it is and no null check runs.
   */
  public static void injectMGetChannAndNewsAsynCall(
      SubjectNeoListPresenter instance,
      Provider<GetChannAndNewsAsynCall> mGetChannAndNewsAsynCallProvider) {
    instance.mGetChannAndNewsAsynCall = mGetChannAndNewsAsynCallProvider.get();
  }
}
