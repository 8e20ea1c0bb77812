/*
 * Fills a constructed WenZhengPresenter with its dependencies. It stores one Provider per
 * dependency at construction and asks them for values only when injectMembers runs, first handling
 * the base presenter's executor and then setting each async call field. WenZhengPresenter_Factory
 * calls injectMembers right after constructing the presenter, so presenters from that factory have
 * every field set before any method runs. The two static methods each set one field on their own.
 */
package com.evnedor.android.library.wenzheng.ui;

import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoLoadMoreAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetAuthorListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetTopAuthorListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengADAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengHomeIndexInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengPresenter_MembersInjector implements MembersInjector<WenZhengPresenter> {
  /**
   * Not assigned to the presenter here; it is handed to AbstractPresenter_MembersInjector so the
   * base presenter handles its own executor.
   */
  private final Provider<AsynCallExecutor> executorProvider;
  private final Provider<GetWenZhengADAsynCall> mGetWenZhengADAsynCallProvider;
  private final Provider<GetPoliticsIndexInfoLoadMoreAsynCall> mGetPoliticsIndexInfoLoadMoreAsynCallProvider;
  private final Provider<GetWenZhengHomeIndexInfoAsynCall> mGetWenZhengHomeIndexInfoAsynCallProvider;
  private final Provider<GetAuthorListAsynCall> mGetAuthorListAsynCallProvider;
  private final Provider<GetTopAuthorListAsynCall> mGetTopAuthorListAsynCallProvider;
  private final Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider;
  private final Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider;

  /**
   * Only keeps the providers; no get() is called here, so no call object is created until
   * injection.
   */
  public WenZhengPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWenZhengADAsynCall> mGetWenZhengADAsynCallProvider,
      Provider<GetPoliticsIndexInfoLoadMoreAsynCall> mGetPoliticsIndexInfoLoadMoreAsynCallProvider,
      Provider<GetWenZhengHomeIndexInfoAsynCall> mGetWenZhengHomeIndexInfoAsynCallProvider,
      Provider<GetAuthorListAsynCall> mGetAuthorListAsynCallProvider,
      Provider<GetTopAuthorListAsynCall> mGetTopAuthorListAsynCallProvider,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetWenZhengADAsynCallProvider = mGetWenZhengADAsynCallProvider;
    this.mGetPoliticsIndexInfoLoadMoreAsynCallProvider = mGetPoliticsIndexInfoLoadMoreAsynCallProvider;
    this.mGetWenZhengHomeIndexInfoAsynCallProvider = mGetWenZhengHomeIndexInfoAsynCallProvider;
    this.mGetAuthorListAsynCallProvider = mGetAuthorListAsynCallProvider;
    this.mGetTopAuthorListAsynCallProvider = mGetTopAuthorListAsynCallProvider;
    this.mRefreshGetNewsChildDownListAsynCallProvider =
        mRefreshGetNewsChildDownListAsynCallProvider;
    this.mLoadGetNewsChildUpListAsynCallProvider = mLoadGetNewsChildUpListAsynCallProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order; each provider type is
   * distinct, so swapped arguments fail to compile.
   */
  public static MembersInjector<WenZhengPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWenZhengADAsynCall> mGetWenZhengADAsynCallProvider,
      Provider<GetPoliticsIndexInfoLoadMoreAsynCall> mGetPoliticsIndexInfoLoadMoreAsynCallProvider,
      Provider<GetWenZhengHomeIndexInfoAsynCall> mGetWenZhengHomeIndexInfoAsynCallProvider,
      Provider<GetAuthorListAsynCall> mGetAuthorListAsynCallProvider,
      Provider<GetTopAuthorListAsynCall> mGetTopAuthorListAsynCallProvider,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    return new WenZhengPresenter_MembersInjector(
        executorProvider,
        mGetWenZhengADAsynCallProvider,
        mGetPoliticsIndexInfoLoadMoreAsynCallProvider,
        mGetWenZhengHomeIndexInfoAsynCallProvider,
        mGetAuthorListAsynCallProvider,
        mGetTopAuthorListAsynCallProvider,
        mRefreshGetNewsChildDownListAsynCallProvider,
        mLoadGetNewsChildUpListAsynCallProvider);
  }

  @Override
  public void injectMembers(WenZhengPresenter instance) {
    // Fails fast with a NullPointerException before any provider is asked for a value, so a null
    // instance leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the executor provider on to AbstractPresenter_MembersInjector, which handles the base
    // presenter's part before the fields below are set.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each field takes one get() per injection; whether two presenters share a call object depends
    // on how each provider is bound.
    instance.mGetWenZhengADAsynCall = mGetWenZhengADAsynCallProvider.get();
    instance.mGetPoliticsIndexInfoLoadMoreAsynCall =
        mGetPoliticsIndexInfoLoadMoreAsynCallProvider.get();
    instance.mGetWenZhengHomeIndexInfoAsynCall = mGetWenZhengHomeIndexInfoAsynCallProvider.get();
    instance.mGetAuthorListAsynCall = mGetAuthorListAsynCallProvider.get();
    instance.mGetTopAuthorListAsynCall = mGetTopAuthorListAsynCallProvider.get();
    instance.mRefreshGetNewsChildDownListAsynCall =
        mRefreshGetNewsChildDownListAsynCallProvider.get();
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
  }

  public static void injectMRefreshGetNewsChildDownListAsynCall(
      WenZhengPresenter instance,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider) {
    // Sets just this field with one get(); unlike injectMembers there is no null check, so a null
    // instance fails at the assignment with a NullPointerException.
    instance.mRefreshGetNewsChildDownListAsynCall =
        mRefreshGetNewsChildDownListAsynCallProvider.get();
  }

  public static void injectMLoadGetNewsChildUpListAsynCall(
      WenZhengPresenter instance,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    // Same single-field pattern as above, for the load-more news call.
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
  }
}
