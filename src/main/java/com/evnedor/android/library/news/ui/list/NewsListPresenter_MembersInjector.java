/*
 * Fills a NewsListPresenter's injected fields from one javax.inject Provider per dependency.
 * create and the constructor only store the providers. The work happens in injectMembers, which
 * first sets the executor through the AbstractPresenter injector and then reads each Provider into
 * the matching presenter field. It assigns the presenter's fields directly, which works only
 * because they are package-private and this class is in the same package; making them private, or
 * moving either class, breaks this code.
 */
package com.evnedor.android.library.news.ui.list;

import com.evnedor.android.library.news.api.impl.AddVoteAndResMTMAsynCall;
import com.evnedor.android.library.news.api.impl.GetCompareDataAsynCall;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.evnedor.android.library.news.api.impl.InsertADStatisticsAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.lanvelio.android.base.framework.mvp.call.impl.UpdateModelStatusAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  /**
   * Supplies the executor held by the AbstractPresenter base class, not a field declared in
   * NewsListPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetCompareDataAsynCall> mGetCompareDataAsynCallProvider;

  private final Provider<GetListAdAsynCall> mGetListAdAsynCallProvider;

  private final Provider<InsertADStatisticsAsynCall> mInsertADStatisticsAsynCallProvider;

  private final Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider;

  private final Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider;

  private final Provider<UpdateModelStatusAsynCall> mUpdateModelStatusAsynCallProvider;

  private final Provider<AddVoteAndResMTMAsynCall> mAddVoteAndResMTMAsynCallProvider;

  /**
   * Parameter order is executor first, then the seven calls in the same order as in create. Both
   * must stay in step because create passes its arguments through by position.
   */
  public NewsListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetCompareDataAsynCall> mGetCompareDataAsynCallProvider,
      Provider<GetListAdAsynCall> mGetListAdAsynCallProvider,
      Provider<InsertADStatisticsAsynCall> mInsertADStatisticsAsynCallProvider,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider,
      Provider<UpdateModelStatusAsynCall> mUpdateModelStatusAsynCallProvider,
      Provider<AddVoteAndResMTMAsynCall> mAddVoteAndResMTMAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetCompareDataAsynCallProvider = mGetCompareDataAsynCallProvider;
    this.mGetListAdAsynCallProvider = mGetListAdAsynCallProvider;
    this.mInsertADStatisticsAsynCallProvider = mInsertADStatisticsAsynCallProvider;
    this.mRefreshGetNewsChildDownListAsynCallProvider = mRefreshGetNewsChildDownListAsynCallProvider;
    this.mLoadGetNewsChildUpListAsynCallProvider = mLoadGetNewsChildUpListAsynCallProvider;
    this.mUpdateModelStatusAsynCallProvider = mUpdateModelStatusAsynCallProvider;
    this.mAddVoteAndResMTMAsynCallProvider = mAddVoteAndResMTMAsynCallProvider;
  }

  /**
   * Static factory that returns a new injector on each call; it adds nothing beyond the
   * constructor.
   */
  public static MembersInjector<NewsListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetCompareDataAsynCall> mGetCompareDataAsynCallProvider,
      Provider<GetListAdAsynCall> mGetListAdAsynCallProvider,
      Provider<InsertADStatisticsAsynCall> mInsertADStatisticsAsynCallProvider,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider,
      Provider<UpdateModelStatusAsynCall> mUpdateModelStatusAsynCallProvider,
      Provider<AddVoteAndResMTMAsynCall> mAddVoteAndResMTMAsynCallProvider) {
    return new NewsListPresenter_MembersInjector(
        executorProvider,
        mGetCompareDataAsynCallProvider,
        mGetListAdAsynCallProvider,
        mInsertADStatisticsAsynCallProvider,
        mRefreshGetNewsChildDownListAsynCallProvider,
        mLoadGetNewsChildUpListAsynCallProvider,
        mUpdateModelStatusAsynCallProvider,
        mAddVoteAndResMTMAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    // A null target is rejected with a NullPointerException before any Provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class executor is injected before any of the subclass fields.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // get() is called again on every injection, so whether two presenters share a call object
    // depends on how that binding is scoped, not on this class.
    instance.mGetCompareDataAsynCall = mGetCompareDataAsynCallProvider.get();
    instance.mGetListAdAsynCall = mGetListAdAsynCallProvider.get();
    instance.mInsertADStatisticsAsynCall = mInsertADStatisticsAsynCallProvider.get();
    instance.mRefreshGetNewsChildDownListAsynCall = mRefreshGetNewsChildDownListAsynCallProvider.get();
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
    instance.mUpdateModelStatusAsynCall = mUpdateModelStatusAsynCallProvider.get();
    instance.mAddVoteAndResMTMAsynCall = mAddVoteAndResMTMAsynCallProvider.get();
  }
}
