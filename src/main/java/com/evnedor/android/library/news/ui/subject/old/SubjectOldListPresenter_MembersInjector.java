/*
 * Fills in the dependencies of a SubjectOldListPresenter: an AsynCallExecutor, set through the
 * superclass injector, and four asynchronous call objects for subject list refresh and load-more
 * and for child news list loading. Five Providers are taken once at construction, and each is
 * asked for one value per injectMembers call. The static helpers each set a single call field, for
 * callers that inject fields one by one; there is no executor helper here because
 * AbstractPresenter_MembersInjector handles that field.
 */
package com.evnedor.android.library.news.ui.subject.old;

import com.evnedor.android.library.news.api.impl.GetSubjectListLoadMoreAsynCall;
import com.evnedor.android.library.news.api.impl.GetSubjectListRefreshAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectOldListPresenter_MembersInjector
    implements MembersInjector<SubjectOldListPresenter> {
  /**
   * Feeds the executor field declared on the presenter's superclass; it is passed on as a provider
   * rather than resolved in this class.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetSubjectListRefreshAsynCall> mGetSubjectListRefreshAsynCallProvider;

  private final Provider<GetSubjectListLoadMoreAsynCall> mGetSubjectListLoadMoreAsynCallProvider;

  private final Provider<RefreshGetNewsChildDownListAsynCall>
      mRefreshGetNewsChildDownListAsynCallProvider;

  private final Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider;

  /**
   * Only stores the providers; none is called until injectMembers or a static helper runs.
   */
  public SubjectOldListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetSubjectListRefreshAsynCall> mGetSubjectListRefreshAsynCallProvider,
      Provider<GetSubjectListLoadMoreAsynCall> mGetSubjectListLoadMoreAsynCallProvider,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetSubjectListRefreshAsynCallProvider = mGetSubjectListRefreshAsynCallProvider;
    this.mGetSubjectListLoadMoreAsynCallProvider = mGetSubjectListLoadMoreAsynCallProvider;
    this.mRefreshGetNewsChildDownListAsynCallProvider = mRefreshGetNewsChildDownListAsynCallProvider;
    this.mLoadGetNewsChildUpListAsynCallProvider = mLoadGetNewsChildUpListAsynCallProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; because each
   * parameter has a distinct generic type, a swapped argument fails to compile.
   */
  public static MembersInjector<SubjectOldListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetSubjectListRefreshAsynCall> mGetSubjectListRefreshAsynCallProvider,
      Provider<GetSubjectListLoadMoreAsynCall> mGetSubjectListLoadMoreAsynCallProvider,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    return new SubjectOldListPresenter_MembersInjector(
        executorProvider,
        mGetSubjectListRefreshAsynCallProvider,
        mGetSubjectListLoadMoreAsynCallProvider,
        mRefreshGetNewsChildDownListAsynCallProvider,
        mLoadGetNewsChildUpListAsynCallProvider);
  }

  @Override
  public void injectMembers(SubjectOldListPresenter instance) {
    // A null instance fails here, before any provider is called, so a rejected call triggers no
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set first through its own injector, then the four fields of this
    // class in declaration order; each provider's get is called exactly once per injection.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetSubjectListRefreshAsynCall = mGetSubjectListRefreshAsynCallProvider.get();
    instance.mGetSubjectListLoadMoreAsynCall = mGetSubjectListLoadMoreAsynCallProvider.get();
    instance.mRefreshGetNewsChildDownListAsynCall =
        mRefreshGetNewsChildDownListAsynCallProvider.get();
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
  }

  /**
   * Sets only the refresh call field; unlike injectMembers it does not check instance for null, so
   * a null instance fails on the field write itself.
   */
  public static void injectMGetSubjectListRefreshAsynCall(
      SubjectOldListPresenter instance,
      Provider<GetSubjectListRefreshAsynCall> mGetSubjectListRefreshAsynCallProvider) {
    instance.mGetSubjectListRefreshAsynCall = mGetSubjectListRefreshAsynCallProvider.get();
  }

  public static void injectMGetSubjectListLoadMoreAsynCall(
      SubjectOldListPresenter instance,
      Provider<GetSubjectListLoadMoreAsynCall> mGetSubjectListLoadMoreAsynCallProvider) {
    instance.mGetSubjectListLoadMoreAsynCall = mGetSubjectListLoadMoreAsynCallProvider.get();
  }

  public static void injectMRefreshGetNewsChildDownListAsynCall(
      SubjectOldListPresenter instance,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider) {
    instance.mRefreshGetNewsChildDownListAsynCall =
        mRefreshGetNewsChildDownListAsynCallProvider.get();
  }

  public static void injectMLoadGetNewsChildUpListAsynCall(
      SubjectOldListPresenter instance,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
  }
}
