/*
 * Builds the object graph for the news screens and injects each screen with its presenter or
 * presenters. The Builder takes an AsynCallModule and an ApplicationComponent, and build() rejects
 * either one if it was never set. The constructor then runs initialize and initialize2, which
 * assign every provider and members-injector field in dependency order: the loading target and
 * executor first, then the call providers, then each presenter's injector, its memoized provider,
 * and the screen injectors that use it. Presenter providers are wrapped in DoubleCheck, so one
 * component instance gives all screens that share a presenter type the same object. Call providers
 * are left uncached.
 */
package com.evnedor.android.library.news;

import com.evnedor.android.library.news.api.impl.AddGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddGoodPointAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.AddNewsGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddNewsGoodPointAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.AddSubGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddSubGoodPointAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.AddVoteAndResMTMAsynCall;
import com.evnedor.android.library.news.api.impl.AddVoteAndResMTMAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.DelUserCollect2AsynCall;
import com.evnedor.android.library.news.api.impl.DelUserCollect2AsynCall_Factory;
import com.evnedor.android.library.news.api.impl.DelUserCollectAsynCall;
import com.evnedor.android.library.news.api.impl.DelUserCollectAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.FirstComponentNewsRefreshAsynCall;
import com.evnedor.android.library.news.api.impl.FirstComponentNewsRefreshAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.FirstHomeComponentNewsAsynCall;
import com.evnedor.android.library.news.api.impl.FirstHomeComponentNewsAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.FirstHomeListAsynCall;
import com.evnedor.android.library.news.api.impl.FirstHomeListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GdyComfirmAsynCall;
import com.evnedor.android.library.news.api.impl.GdyComfirmAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetAllMultiChannelInfoAsynCall;
import com.evnedor.android.library.news.api.impl.GetAllMultiChannelInfoAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetChannAndNewsAsynCall;
import com.evnedor.android.library.news.api.impl.GetChannAndNewsAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetCollectByUserGUIDAsynCall;
import com.evnedor.android.library.news.api.impl.GetCollectByUserGUIDAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetCompareDataAsynCall;
import com.evnedor.android.library.news.api.impl.GetCompareDataAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetImgsByPhotosIdAsynCall;
import com.evnedor.android.library.news.api.impl.GetImgsByPhotosIdAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetLeaderListAsynCall;
import com.evnedor.android.library.news.api.impl.GetLeaderListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetLeaderNewsListAsynCall;
import com.evnedor.android.library.news.api.impl.GetLeaderNewsListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetLiveNewsAsynCall;
import com.evnedor.android.library.news.api.impl.GetLiveNewsAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetMoreNewByChannUpListAsynCall;
import com.evnedor.android.library.news.api.impl.GetMoreNewByChannUpListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetNewsChannelListAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsChannelListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetNewsChildChannelListAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsChildChannelListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetNewsCommentListAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsCommentListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetNewsInfoAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsInfoAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetNewsKeyWordAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsKeyWordAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetNewsKeyWordShangLaAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsKeyWordShangLaAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetOpenPicByStIDAsynCall;
import com.evnedor.android.library.news.api.impl.GetOpenPicByStIDAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetReadHistoryAsynCall;
import com.evnedor.android.library.news.api.impl.GetReadHistoryAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetRelatedReadingAsynCall;
import com.evnedor.android.library.news.api.impl.GetRelatedReadingAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetShareUrlHeaderAndPaperUrlAsynCall;
import com.evnedor.android.library.news.api.impl.GetShareUrlHeaderAndPaperUrlAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetSubjectListLoadMoreAsynCall;
import com.evnedor.android.library.news.api.impl.GetSubjectListLoadMoreAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetSubjectListRefreshAsynCall;
import com.evnedor.android.library.news.api.impl.GetSubjectListRefreshAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetUserInfoAsynCall;
import com.evnedor.android.library.news.api.impl.GetUserInfoAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.HomeDataAsynCall;
import com.evnedor.android.library.news.api.impl.HomeDataAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.InsertADStatisticsAsynCall;
import com.evnedor.android.library.news.api.impl.InsertADStatisticsAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.InsertContentAsynCall;
import com.evnedor.android.library.news.api.impl.InsertContentAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.InsertUserCollectAsynCall;
import com.evnedor.android.library.news.api.impl.InsertUserCollectAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.NewsChannelListAsynCall;
import com.evnedor.android.library.news.api.impl.NewsChannelListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall_Factory;
import com.evnedor.android.library.news.ui.center.AccountCenterFragment;
import com.evnedor.android.library.news.ui.center.AccountCenterFragment_MembersInjector;
import com.evnedor.android.library.news.ui.center.AccountCenterPresenter;
import com.evnedor.android.library.news.ui.center.AccountCenterPresenter_Factory;
import com.evnedor.android.library.news.ui.center.AccountCenterPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.channellist.NewsChannelListFragment;
import com.evnedor.android.library.news.ui.channellist.NewsChannelListFragment_MembersInjector;
import com.evnedor.android.library.news.ui.channellist.NewsChannelListPresenter;
import com.evnedor.android.library.news.ui.channellist.NewsChannelListPresenter_Factory;
import com.evnedor.android.library.news.ui.channellist.NewsChannelListPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.collect.MyCollectedActivity;
import com.evnedor.android.library.news.ui.collect.MyCollectedActivity_MembersInjector;
import com.evnedor.android.library.news.ui.collect.MyCollectedPresenter;
import com.evnedor.android.library.news.ui.collect.MyCollectedPresenter_Factory;
import com.evnedor.android.library.news.ui.collect.MyCollectedPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity;
import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity_MembersInjector;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter_Factory;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity1;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity1_MembersInjector;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity_MembersInjector;
import com.evnedor.android.library.news.ui.details.comment.NewsDetailsCommentPresenter;
import com.evnedor.android.library.news.ui.details.comment.NewsDetailsCommentPresenter_Factory;
import com.evnedor.android.library.news.ui.details.comment.NewsDetailsCommentPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsActivity;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsActivity_MembersInjector;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsPresenter;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsPresenter_Factory;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsActivity1;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsActivity1_MembersInjector;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsPresenter1;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsPresenter1_Factory;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsPresenter1_MembersInjector;
import com.evnedor.android.library.news.ui.history.ReadHistoryActivity;
import com.evnedor.android.library.news.ui.history.ReadHistoryActivity_MembersInjector;
import com.evnedor.android.library.news.ui.history.ReadHistoryPresenter;
import com.evnedor.android.library.news.ui.history.ReadHistoryPresenter_Factory;
import com.evnedor.android.library.news.ui.history.ReadHistoryPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment2;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment2_MembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment3;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment3_MembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment_MembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter_Factory;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter_MembersInjector;
import com.evnedor.android.library.news.ui.home.first.NewsFirstFrament2;
import com.evnedor.android.library.news.ui.home.first.NewsFirstFrament2_MembersInjector;
import com.evnedor.android.library.news.ui.home.first.NewsFirstPresenter2;
import com.evnedor.android.library.news.ui.home.first.NewsFirstPresenter2_Factory;
import com.evnedor.android.library.news.ui.home.first.NewsFirstPresenter2_MembersInjector;
import com.evnedor.android.library.news.ui.home.more.NewsFirstMoreActivity;
import com.evnedor.android.library.news.ui.home.more.NewsFirstMoreActivity_MembersInjector;
import com.evnedor.android.library.news.ui.home.more.NewsFirstMorePresenter;
import com.evnedor.android.library.news.ui.home.more.NewsFirstMorePresenter_Factory;
import com.evnedor.android.library.news.ui.home.more.NewsFirstMorePresenter_MembersInjector;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscription2Presenter;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscription2Presenter_Factory;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscription2Presenter_MembersInjector;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscriptionActivity2;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscriptionActivity2_MembersInjector;
import com.evnedor.android.library.news.ui.home.tab.HomeTab1Presenter;
import com.evnedor.android.library.news.ui.home.tab.HomeTab1Presenter_Factory;
import com.evnedor.android.library.news.ui.home.tab.HomeTab1Presenter_MembersInjector;
import com.evnedor.android.library.news.ui.home.tab.HomeTabFragment1;
import com.evnedor.android.library.news.ui.home.tab.HomeTabFragment1_MembersInjector;
import com.evnedor.android.library.news.ui.image.NewsImageActivity;
import com.evnedor.android.library.news.ui.image.NewsImageActivity_MembersInjector;
import com.evnedor.android.library.news.ui.image.NewsImagePresenter;
import com.evnedor.android.library.news.ui.image.NewsImagePresenter_Factory;
import com.evnedor.android.library.news.ui.image.NewsImagePresenter_MembersInjector;
import com.evnedor.android.library.news.ui.image2.NewsImageActivity2;
import com.evnedor.android.library.news.ui.image2.NewsImageActivity2_MembersInjector;
import com.evnedor.android.library.news.ui.image2.NewsImagePresenter2;
import com.evnedor.android.library.news.ui.image2.NewsImagePresenter2_Factory;
import com.evnedor.android.library.news.ui.image2.NewsImagePresenter2_MembersInjector;
import com.evnedor.android.library.news.ui.launch.LaunchAdActivity;
import com.evnedor.android.library.news.ui.launch.LaunchAdActivity_MembersInjector;
import com.evnedor.android.library.news.ui.launch.LaunchAdListActivity;
import com.evnedor.android.library.news.ui.launch.LaunchAdListActivity_MembersInjector;
import com.evnedor.android.library.news.ui.launch.NewsLaunchPresenter;
import com.evnedor.android.library.news.ui.launch.NewsLaunchPresenter_Factory;
import com.evnedor.android.library.news.ui.launch.NewsLaunchPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.leader.LeaderListFragment;
import com.evnedor.android.library.news.ui.leader.LeaderListFragment_MembersInjector;
import com.evnedor.android.library.news.ui.leader.LeaderListPresenter;
import com.evnedor.android.library.news.ui.leader.LeaderListPresenter_Factory;
import com.evnedor.android.library.news.ui.leader.LeaderListPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.leader.detail.newslist.FristShiZhengDetialNewsListFragment;
import com.evnedor.android.library.news.ui.leader.detail.newslist.FristShiZhengDetialNewsListFragment_MembersInjector;
import com.evnedor.android.library.news.ui.leader.detail.newslist.FristShiZhengDetialNewsListPresenter;
import com.evnedor.android.library.news.ui.leader.detail.newslist.FristShiZhengDetialNewsListPresenter_Factory;
import com.evnedor.android.library.news.ui.leader.detail.newslist.FristShiZhengDetialNewsListPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.list.NewsListFragment;
import com.evnedor.android.library.news.ui.list.NewsListFragment_MembersInjector;
import com.evnedor.android.library.news.ui.list.NewsListHasAd4RefreshBanFragment;
import com.evnedor.android.library.news.ui.list.NewsListHasAd4RefreshBanFragment_MembersInjector;
import com.evnedor.android.library.news.ui.list.NewsListHasAdFragment;
import com.evnedor.android.library.news.ui.list.NewsListHasAdFragment3;
import com.evnedor.android.library.news.ui.list.NewsListHasAdFragment_MembersInjector;
import com.evnedor.android.library.news.ui.list.NewsListPresenter;
import com.evnedor.android.library.news.ui.list.NewsListPresenter_Factory;
import com.evnedor.android.library.news.ui.list.NewsListPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.list.more.NewsListMoreActivity;
import com.evnedor.android.library.news.ui.list.more.NewsListMoreActivity_MembersInjector;
import com.evnedor.android.library.news.ui.list.more.NewsListMorePresenter;
import com.evnedor.android.library.news.ui.list.more.NewsListMorePresenter_Factory;
import com.evnedor.android.library.news.ui.list.more.NewsListMorePresenter_MembersInjector;
import com.evnedor.android.library.news.ui.relevant.NewsRelevantFragment;
import com.evnedor.android.library.news.ui.relevant.NewsRelevantFragment_MembersInjector;
import com.evnedor.android.library.news.ui.relevant.NewsRelevantPresenter;
import com.evnedor.android.library.news.ui.relevant.NewsRelevantPresenter_Factory;
import com.evnedor.android.library.news.ui.relevant.NewsRelevantPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.search.NewsSearchActivity;
import com.evnedor.android.library.news.ui.search.NewsSearchActivity_MembersInjector;
import com.evnedor.android.library.news.ui.search.NewsSearchPresenter;
import com.evnedor.android.library.news.ui.search.NewsSearchPresenter_Factory;
import com.evnedor.android.library.news.ui.search.NewsSearchPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.search.result.NewsSearchResultActivity;
import com.evnedor.android.library.news.ui.search.result.NewsSearchResultActivity_MembersInjector;
import com.evnedor.android.library.news.ui.search.result.NewsSearchResultPresenter;
import com.evnedor.android.library.news.ui.search.result.NewsSearchResultPresenter_Factory;
import com.evnedor.android.library.news.ui.search.result.NewsSearchResultPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.subject.neo.SubjectNeoListActivity;
import com.evnedor.android.library.news.ui.subject.neo.SubjectNeoListActivity_MembersInjector;
import com.evnedor.android.library.news.ui.subject.neo.SubjectNeoListPresenter;
import com.evnedor.android.library.news.ui.subject.neo.SubjectNeoListPresenter_Factory;
import com.evnedor.android.library.news.ui.subject.neo.SubjectNeoListPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.subject.old.SubjectOldListActivity;
import com.evnedor.android.library.news.ui.subject.old.SubjectOldListActivity_MembersInjector;
import com.evnedor.android.library.news.ui.subject.old.SubjectOldListPresenter;
import com.evnedor.android.library.news.ui.subject.old.SubjectOldListPresenter_Factory;
import com.evnedor.android.library.news.ui.subject.old.SubjectOldListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.haschild.FirstHasChildFragment;
import com.evnedor.android.library.video.ui.haschild.FirstHasChildFragment_MembersInjector;
import com.evnedor.android.library.video.ui.haschild2.FirstHasChildFragment2;
import com.evnedor.android.library.video.ui.haschild2.FirstHasChildFragment2_MembersInjector;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingProxy;
import com.lanvelio.android.base.framework.mvp.call.impl.UpdateModelStatusAsynCall;
import com.lanvelio.android.base.framework.mvp.call.impl.UpdateModelStatusAsynCall_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements NewsDagger with one inject method per screen type. The constructor is private, so an
 * instance can only be made through builder() followed by build(). The private fields are assigned
 * only during construction, and the inject methods only read them.
 */
public final class DaggerNewsDagger implements NewsDagger {
  /**
   * Source of the LoadingProxy, produced by the module's loading-target factory. It is read only
   * once, as an input to asynCallExecutorProvider, so the executor is its only consumer in this
   * component.
   */
  private Provider<LoadingProxy> loadingTargetProvider;

  /**
   * Executor provider passed to every presenter members injector in this class. It is not wrapped
   * in DoubleCheck here, so whether presenters share one executor object is decided by the
   * module's factory, not by this component.
   */
  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  /**
   * Call provider passed only to the NewsListPresenter injector.
   */
  private Provider<GetCompareDataAsynCall> getCompareDataAsynCallProvider;

  /**
   * Passed to both NewsListPresenter and NewsFirstPresenter2. It is assigned in initialize and
   * read again in initialize2, which is one reason the two setup methods must run in that order.
   */
  private Provider<GetListAdAsynCall> getListAdAsynCallProvider;

  private Provider<InsertADStatisticsAsynCall> insertADStatisticsAsynCallProvider;

  /**
   * Child-list refresh call, shared by NewsListPresenter and SubjectOldListPresenter through this
   * one provider field.
   */
  private Provider<RefreshGetNewsChildDownListAsynCall>
      refreshGetNewsChildDownListAsynCallProvider;

  /**
   * Child-list load-more call, shared with SubjectOldListPresenter in the same way as the refresh
   * call above.
   */
  private Provider<LoadGetNewsChildUpListAsynCall> loadGetNewsChildUpListAsynCallProvider;

  /**
   * Comes from the base framework package rather than the news api package. It is given only to
   * NewsListPresenter.
   */
  private Provider<UpdateModelStatusAsynCall> updateModelStatusAsynCallProvider;

  private Provider<AddVoteAndResMTMAsynCall> addVoteAndResMTMAsynCallProvider;

  /**
   * Sets a NewsListPresenter's injected members from the executor and seven call providers once
   * the presenter factory has constructed it.
   */
  private MembersInjector<NewsListPresenter> newsListPresenterMembersInjector;

  /**
   * Memoized list presenter. It is the single source for NewsListHasAdFragment, NewsListFragment
   * and NewsListHasAd4RefreshBanFragment, so those three screens on one component receive the same
   * presenter object.
   */
  private Provider<NewsListPresenter> newsListPresenterProvider;

  private MembersInjector<NewsListHasAdFragment> newsListHasAdFragmentMembersInjector;

  /**
   * Shared by NewsHomePresenter and NewsSubscription2Presenter.
   */
  private Provider<GetAllMultiChannelInfoAsynCall> getAllMultiChannelInfoAsynCallProvider;

  private Provider<GetNewsChannelListAsynCall> getNewsChannelListAsynCallProvider;

  /**
   * Shared by NewsHomePresenter and HomeTab1Presenter.
   */
  private Provider<GetNewsChildChannelListAsynCall> getNewsChildChannelListAsynCallProvider;

  private Provider<GdyComfirmAsynCall> gdyComfirmAsynCallProvider;

  private Provider<GetShareUrlHeaderAndPaperUrlAsynCall>
      getShareUrlHeaderAndPaperUrlAsynCallProvider;

  private MembersInjector<NewsHomePresenter> newsHomePresenterMembersInjector;

  /**
   * Memoized home presenter, read by five screen injectors: NewsHomeFragment, NewsHomeFragment2,
   * NewsHomeFragment3, FirstHasChildFragment and FirstHasChildFragment2.
   */
  private Provider<NewsHomePresenter> newsHomePresenterProvider;

  private MembersInjector<NewsHomeFragment> newsHomeFragmentMembersInjector;

  private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;

  private Provider<GetLiveNewsAsynCall> getLiveNewsAsynCallProvider;

  private MembersInjector<NewsRelevantPresenter> newsRelevantPresenterMembersInjector;

  private Provider<NewsRelevantPresenter> newsRelevantPresenterProvider;

  private MembersInjector<NewsRelevantFragment> newsRelevantFragmentMembersInjector;

  /**
   * First of the eight call providers that make up BaseNewsPresenter's call set. The same provider
   * objects are also passed to several other detail presenters.
   */
  private Provider<InsertContentAsynCall> insertContentAsynCallProvider;

  private Provider<InsertUserCollectAsynCall> insertUserCollectAsynCallProvider;

  private Provider<DelUserCollectAsynCall> delUserCollectAsynCallProvider;

  private Provider<AddNewsGoodPointAsynCall> addNewsGoodPointAsynCallProvider;

  private Provider<AddGoodPointAsynCall> addGoodPointAsynCallProvider;

  private Provider<AddSubGoodPointAsynCall> addSubGoodPointAsynCallProvider;

  private Provider<GetNewsCommentListAsynCall> getNewsCommentListAsynCallProvider;

  private Provider<AddShareNumAsynCall> addShareNumAsynCallProvider;

  private MembersInjector<BaseNewsPresenter> baseNewsPresenterMembersInjector;

  /**
   * Memoized base detail presenter, shared by BaseNewsActivity, NewsDetailsActivity,
   * NewsCommentActivity and NewsImageActivity.
   */
  private Provider<BaseNewsPresenter> baseNewsPresenterProvider;

  private MembersInjector<BaseNewsActivity> baseNewsActivityMembersInjector;

  /**
   * Shared by NewsDetailsPresenter and NewsDetailsPresenter1.
   */
  private Provider<GetNewsInfoAsynCall> getNewsInfoAsynCallProvider;

  private MembersInjector<NewsDetailsPresenter> newsDetailsPresenterMembersInjector;

  private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;

  private MembersInjector<NewsDetailsActivity> newsDetailsActivityMembersInjector;

  private Provider<GetSubjectListRefreshAsynCall> getSubjectListRefreshAsynCallProvider;

  private Provider<GetSubjectListLoadMoreAsynCall> getSubjectListLoadMoreAsynCallProvider;

  private MembersInjector<SubjectOldListPresenter> subjectOldListPresenterMembersInjector;

  private Provider<SubjectOldListPresenter> subjectOldListPresenterProvider;

  private MembersInjector<SubjectOldListActivity> subjectOldListActivityMembersInjector;

  private Provider<GetChannAndNewsAsynCall> getChannAndNewsAsynCallProvider;

  private MembersInjector<SubjectNeoListPresenter> subjectNeoListPresenterMembersInjector;

  private Provider<SubjectNeoListPresenter> subjectNeoListPresenterProvider;

  private MembersInjector<SubjectNeoListActivity> subjectNeoListActivityMembersInjector;

  private Provider<GetMoreNewByChannUpListAsynCall> getMoreNewByChannUpListAsynCallProvider;

  private MembersInjector<NewsListMorePresenter> newsListMorePresenterMembersInjector;

  private Provider<NewsListMorePresenter> newsListMorePresenterProvider;

  private MembersInjector<NewsListMoreActivity> newsListMoreActivityMembersInjector;

  private MembersInjector<NewsCommentActivity> newsCommentActivityMembersInjector;

  private Provider<GetOpenPicByStIDAsynCall> getOpenPicByStIDAsynCallProvider;

  private MembersInjector<NewsLaunchPresenter> newsLaunchPresenterMembersInjector;

  /**
   * Memoized launch presenter, read by both LaunchAdActivity and LaunchAdListActivity, so the two
   * launch screens on one component share it.
   */
  private Provider<NewsLaunchPresenter> newsLaunchPresenterProvider;

  private MembersInjector<LaunchAdActivity> launchAdActivityMembersInjector;

  private Provider<GetNewsKeyWordAsynCall> getNewsKeyWordAsynCallProvider;

  private MembersInjector<NewsSearchPresenter> newsSearchPresenterMembersInjector;

  private Provider<NewsSearchPresenter> newsSearchPresenterProvider;

  private MembersInjector<NewsSearchActivity> newsSearchActivityMembersInjector;

  private Provider<GetNewsKeyWordShangLaAsynCall> getNewsKeyWordShangLaAsynCallProvider;

  private MembersInjector<NewsSearchResultPresenter> newsSearchResultPresenterMembersInjector;

  private Provider<NewsSearchResultPresenter> newsSearchResultPresenterProvider;

  private MembersInjector<NewsSearchResultActivity> newsSearchResultActivityMembersInjector;

  /**
   * Shared by NewsImagePresenter and NewsImagePresenter2.
   */
  private Provider<GetImgsByPhotosIdAsynCall> getImgsByPhotosIdAsynCallProvider;

  private MembersInjector<NewsImagePresenter> newsImagePresenterMembersInjector;

  private Provider<NewsImagePresenter> newsImagePresenterProvider;

  private MembersInjector<NewsImageActivity> newsImageActivityMembersInjector;

  /**
   * Created in initialize and passed to NewsFirstMorePresenter there. It is passed again to
   * NewsFirstPresenter2 in initialize2.
   */
  private Provider<FirstHomeComponentNewsAsynCall> firstHomeComponentNewsAsynCallProvider;

  private MembersInjector<NewsFirstMorePresenter> newsFirstMorePresenterMembersInjector;

  private Provider<NewsFirstMorePresenter> newsFirstMorePresenterProvider;

  private MembersInjector<NewsFirstMoreActivity> newsFirstMoreActivityMembersInjector;

  private MembersInjector<LaunchAdListActivity> launchAdListActivityMembersInjector;

  private MembersInjector<NewsListHasAd4RefreshBanFragment>
      newsListHasAd4RefreshBanFragmentMembersInjector;

  private MembersInjector<NewsHomeFragment2> newsHomeFragment2MembersInjector;

  private Provider<GetRelatedReadingAsynCall> getRelatedReadingAsynCallProvider;

  private MembersInjector<NewsDetailsPresenter1> newsDetailsPresenter1MembersInjector;

  private Provider<NewsDetailsPresenter1> newsDetailsPresenter1Provider;

  private MembersInjector<NewsDetailsActivity1> newsDetailsActivity1MembersInjector;

  private MembersInjector<NewsImagePresenter2> newsImagePresenter2MembersInjector;

  private Provider<NewsImagePresenter2> newsImagePresenter2Provider;

  private MembersInjector<NewsImageActivity2> newsImageActivity2MembersInjector;

  private MembersInjector<NewsDetailsCommentPresenter> newsDetailsCommentPresenterMembersInjector;

  private Provider<NewsDetailsCommentPresenter> newsDetailsCommentPresenterProvider;

  private MembersInjector<NewsCommentActivity1> newsCommentActivity1MembersInjector;

  private MembersInjector<FirstHasChildFragment> firstHasChildFragmentMembersInjector;

  private Provider<NewsChannelListAsynCall> newsChannelListAsynCallProvider;

  private MembersInjector<NewsChannelListPresenter> newsChannelListPresenterMembersInjector;

  private Provider<NewsChannelListPresenter> newsChannelListPresenterProvider;

  private MembersInjector<NewsChannelListFragment> newsChannelListFragmentMembersInjector;

  private MembersInjector<FirstHasChildFragment2> firstHasChildFragment2MembersInjector;

  private MembersInjector<NewsSubscription2Presenter> newsSubscription2PresenterMembersInjector;

  private Provider<NewsSubscription2Presenter> newsSubscription2PresenterProvider;

  private MembersInjector<NewsSubscriptionActivity2> newsSubscriptionActivity2MembersInjector;

  private MembersInjector<HomeTab1Presenter> homeTab1PresenterMembersInjector;

  private Provider<HomeTab1Presenter> homeTab1PresenterProvider;

  private MembersInjector<HomeTabFragment1> homeTabFragment1MembersInjector;

  /**
   * Assigned as the last step of initialize but consumed only in initialize2, by the
   * LeaderListPresenter injector.
   */
  private Provider<GetLeaderListAsynCall> getLeaderListAsynCallProvider;

  private MembersInjector<LeaderListPresenter> leaderListPresenterMembersInjector;

  private Provider<LeaderListPresenter> leaderListPresenterProvider;

  private MembersInjector<LeaderListFragment> leaderListFragmentMembersInjector;

  private Provider<GetLeaderNewsListAsynCall> getLeaderNewsListAsynCallProvider;

  private MembersInjector<FristShiZhengDetialNewsListPresenter>
      fristShiZhengDetialNewsListPresenterMembersInjector;

  private Provider<FristShiZhengDetialNewsListPresenter>
      fristShiZhengDetialNewsListPresenterProvider;

  private MembersInjector<FristShiZhengDetialNewsListFragment>
      fristShiZhengDetialNewsListFragmentMembersInjector;

  private MembersInjector<NewsHomeFragment3> newsHomeFragment3MembersInjector;

  private Provider<FirstComponentNewsRefreshAsynCall> firstComponentNewsRefreshAsynCallProvider;

  private Provider<HomeDataAsynCall> homeDataAsynCallProvider;

  private Provider<FirstHomeListAsynCall> firstHomeListAsynCallProvider;

  private MembersInjector<NewsFirstPresenter2> newsFirstPresenter2MembersInjector;

  private Provider<NewsFirstPresenter2> newsFirstPresenter2Provider;

  private MembersInjector<NewsFirstFrament2> newsFirstFrament2MembersInjector;

  private Provider<GetUserInfoAsynCall> getUserInfoAsynCallProvider;

  private MembersInjector<AccountCenterPresenter> accountCenterPresenterMembersInjector;

  private Provider<AccountCenterPresenter> accountCenterPresenterProvider;

  private MembersInjector<AccountCenterFragment> accountCenterFragmentMembersInjector;

  private Provider<GetCollectByUserGUIDAsynCall> getCollectByUserGUIDAsynCallProvider;

  private Provider<DelUserCollect2AsynCall> delUserCollect2AsynCallProvider;

  private MembersInjector<MyCollectedPresenter> myCollectedPresenterMembersInjector;

  private Provider<MyCollectedPresenter> myCollectedPresenterProvider;

  private MembersInjector<MyCollectedActivity> myCollectedActivityMembersInjector;

  private Provider<GetReadHistoryAsynCall> getReadHistoryAsynCallProvider;

  private MembersInjector<ReadHistoryPresenter> readHistoryPresenterMembersInjector;

  private Provider<ReadHistoryPresenter> readHistoryPresenterProvider;

  private MembersInjector<ReadHistoryActivity> readHistoryActivityMembersInjector;

  /**
   * The order of these two calls matters. initialize2 reads providers that initialize assigns: the
   * executor, the list-ad, first-home-component and leader-list calls, and the home presenter.
   * Reversing the calls would pass those fields on while they are still null.
   */
  private DaggerNewsDagger(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Only way to obtain a component: set both inputs on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the first part of the graph. Each create call receives the provider objects it is
   * given at that moment, so every statement may read only fields assigned above it. Moving a line
   * above one of its inputs would capture null instead of a provider. Within each group the order
   * is: call providers, then the presenter injector that lists them, then the DoubleCheck-wrapped
   * presenter provider, then the screen injectors that wrap it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The loading target comes from the module's own factory. It must be assigned before the
    // executor line below, which takes it as an input.
    this.loadingTargetProvider =
        AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);

    // The executor provider is built from the same module instance together with the
    // loading-target provider assigned just above.
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, loadingTargetProvider);

    // Each call factory gets a no-op members injector, so nothing further is injected into a call
    // object after construction. These call providers are not wrapped in DoubleCheck, so this
    // component keeps no cached call instance.
    this.getCompareDataAsynCallProvider =
        GetCompareDataAsynCall_Factory.create(MembersInjectors.<GetCompareDataAsynCall>noOp());

    // The list-ad call provider is created once here and reused in initialize2 for
    // NewsFirstPresenter2.
    this.getListAdAsynCallProvider =
        GetListAdAsynCall_Factory.create(MembersInjectors.<GetListAdAsynCall>noOp());

    this.insertADStatisticsAsynCallProvider =
        InsertADStatisticsAsynCall_Factory.create(
            MembersInjectors.<InsertADStatisticsAsynCall>noOp());

    // The refresh and load-more child-list providers below are created here for NewsListPresenter.
    // SubjectOldListPresenter later receives these same two provider objects.
    this.refreshGetNewsChildDownListAsynCallProvider =
        RefreshGetNewsChildDownListAsynCall_Factory.create(
            MembersInjectors.<RefreshGetNewsChildDownListAsynCall>noOp());

    this.loadGetNewsChildUpListAsynCallProvider =
        LoadGetNewsChildUpListAsynCall_Factory.create(
            MembersInjectors.<LoadGetNewsChildUpListAsynCall>noOp());

    // Status-update call from the framework package, built the same way as the news calls.
    this.updateModelStatusAsynCallProvider =
        UpdateModelStatusAsynCall_Factory.create(
            MembersInjectors.<UpdateModelStatusAsynCall>noOp());

    this.addVoteAndResMTMAsynCallProvider =
        AddVoteAndResMTMAsynCall_Factory.create(
            MembersInjectors.<AddVoteAndResMTMAsynCall>noOp());

    // Eight arguments: the executor, then seven call providers. They match the injector's create
    // parameters by position. Because every provider here has a different type parameter, a
    // misordered argument fails to compile instead of silently swapping calls.
    this.newsListPresenterMembersInjector =
        NewsListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getCompareDataAsynCallProvider,
            getListAdAsynCallProvider,
            insertADStatisticsAsynCallProvider,
            refreshGetNewsChildDownListAsynCallProvider,
            loadGetNewsChildUpListAsynCallProvider,
            updateModelStatusAsynCallProvider,
            addVoteAndResMTMAsynCallProvider);

    // DoubleCheck memoizes the factory. The first get() constructs the presenter and runs the
    // members injector above on it, and every later get() on this component returns that same
    // object. Creation is synchronized, so concurrent first calls still yield one instance.
    this.newsListPresenterProvider =
        DoubleCheck.provider(NewsListPresenter_Factory.create(newsListPresenterMembersInjector));

    // The fragment injector holds the presenter provider, not a presenter. The NewsListPresenter
    // is therefore built only when the first of its three fragments is injected.
    this.newsListHasAdFragmentMembersInjector =
        NewsListHasAdFragment_MembersInjector.create(newsListPresenterProvider);

    // The multi-channel-info provider below is also passed later to NewsSubscription2Presenter, so
    // both presenters draw from one provider object.
    this.getAllMultiChannelInfoAsynCallProvider =
        GetAllMultiChannelInfoAsynCall_Factory.create(
            MembersInjectors.<GetAllMultiChannelInfoAsynCall>noOp());

    this.getNewsChannelListAsynCallProvider =
        GetNewsChannelListAsynCall_Factory.create(
            MembersInjectors.<GetNewsChannelListAsynCall>noOp());

    // This child-channel provider is passed again later to HomeTab1Presenter.
    this.getNewsChildChannelListAsynCallProvider =
        GetNewsChildChannelListAsynCall_Factory.create(
            MembersInjectors.<GetNewsChildChannelListAsynCall>noOp());

    this.gdyComfirmAsynCallProvider =
        GdyComfirmAsynCall_Factory.create(MembersInjectors.<GdyComfirmAsynCall>noOp());

    this.getShareUrlHeaderAndPaperUrlAsynCallProvider =
        GetShareUrlHeaderAndPaperUrlAsynCall_Factory.create(
            MembersInjectors.<GetShareUrlHeaderAndPaperUrlAsynCall>noOp());

    // The home presenter receives the executor and five call providers covering channel lists,
    // multi-channel info, a confirmation call and share URL data.
    this.newsHomePresenterMembersInjector =
        NewsHomePresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getAllMultiChannelInfoAsynCallProvider,
            getNewsChannelListAsynCallProvider,
            getNewsChildChannelListAsynCallProvider,
            gdyComfirmAsynCallProvider,
            getShareUrlHeaderAndPaperUrlAsynCallProvider);

    // Memoized in the same way as the list presenter. All five home-style screens on this
    // component get the single NewsHomePresenter it creates.
    this.newsHomePresenterProvider =
        DoubleCheck.provider(NewsHomePresenter_Factory.create(newsHomePresenterMembersInjector));

    // First of the five screen injectors built on newsHomePresenterProvider.
    this.newsHomeFragmentMembersInjector =
        NewsHomeFragment_MembersInjector.create(newsHomePresenterProvider);

    // NewsListFragment uses the same list presenter provider as NewsListHasAdFragment, so both
    // fragments get one shared presenter.
    this.newsListFragmentMembersInjector =
        NewsListFragment_MembersInjector.create(newsListPresenterProvider);

    // Live-news call, used only by the relevant-news presenter.
    this.getLiveNewsAsynCallProvider =
        GetLiveNewsAsynCall_Factory.create(MembersInjectors.<GetLiveNewsAsynCall>noOp());

    // The relevant-news presenter needs only the executor and the live-news call.
    this.newsRelevantPresenterMembersInjector =
        NewsRelevantPresenter_MembersInjector.create(
            asynCallExecutorProvider, getLiveNewsAsynCallProvider);

    // Memoized, and read only by NewsRelevantFragment's injector.
    this.newsRelevantPresenterProvider =
        DoubleCheck.provider(
            NewsRelevantPresenter_Factory.create(newsRelevantPresenterMembersInjector));

    this.newsRelevantFragmentMembersInjector =
        NewsRelevantFragment_MembersInjector.create(newsRelevantPresenterProvider);

    // This and the next seven providers, through addShareNum, form BaseNewsPresenter's call set.
    // NewsDetailsPresenter1 and NewsImagePresenter2 also receive all eight, and
    // NewsDetailsCommentPresenter receives six of them, all by reference to these same provider
    // objects.
    this.insertContentAsynCallProvider =
        InsertContentAsynCall_Factory.create(MembersInjectors.<InsertContentAsynCall>noOp());

    this.insertUserCollectAsynCallProvider =
        InsertUserCollectAsynCall_Factory.create(MembersInjectors.<InsertUserCollectAsynCall>noOp());

    this.delUserCollectAsynCallProvider =
        DelUserCollectAsynCall_Factory.create(MembersInjectors.<DelUserCollectAsynCall>noOp());

    this.addNewsGoodPointAsynCallProvider =
        AddNewsGoodPointAsynCall_Factory.create(
            MembersInjectors.<AddNewsGoodPointAsynCall>noOp());

    this.addGoodPointAsynCallProvider =
        AddGoodPointAsynCall_Factory.create(MembersInjectors.<AddGoodPointAsynCall>noOp());

    this.addSubGoodPointAsynCallProvider =
        AddSubGoodPointAsynCall_Factory.create(MembersInjectors.<AddSubGoodPointAsynCall>noOp());

    this.getNewsCommentListAsynCallProvider =
        GetNewsCommentListAsynCall_Factory.create(
            MembersInjectors.<GetNewsCommentListAsynCall>noOp());

    this.addShareNumAsynCallProvider =
        AddShareNumAsynCall_Factory.create(MembersInjectors.<AddShareNumAsynCall>noOp());

    // Nine arguments: the executor and the eight call providers assigned just above, in the order
    // the injector's create method declares.
    this.baseNewsPresenterMembersInjector =
        BaseNewsPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            insertContentAsynCallProvider,
            insertUserCollectAsynCallProvider,
            delUserCollectAsynCallProvider,
            addNewsGoodPointAsynCallProvider,
            addGoodPointAsynCallProvider,
            addSubGoodPointAsynCallProvider,
            getNewsCommentListAsynCallProvider,
            addShareNumAsynCallProvider);

    // Memoized base presenter. The four detail-style screens that take it from one component share
    // one instance.
    this.baseNewsPresenterProvider =
        DoubleCheck.provider(
            BaseNewsPresenter_Factory.create(baseNewsPresenterMembersInjector));

    // Screen injector for BaseNewsActivity, the first of four readers of
    // baseNewsPresenterProvider.
    this.baseNewsActivityMembersInjector =
        BaseNewsActivity_MembersInjector.create(baseNewsPresenterProvider);

    // The news-info call is created here for NewsDetailsPresenter and reused by
    // NewsDetailsPresenter1.
    this.getNewsInfoAsynCallProvider =
        GetNewsInfoAsynCall_Factory.create(MembersInjectors.<GetNewsInfoAsynCall>noOp());

    // NewsDetailsPresenter adds only the news-info call to the executor. The base actions reach
    // the screen through the separate base presenter.
    this.newsDetailsPresenterMembersInjector =
        NewsDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider, getNewsInfoAsynCallProvider);

    this.newsDetailsPresenterProvider =
        DoubleCheck.provider(NewsDetailsPresenter_Factory.create(newsDetailsPresenterMembersInjector));

    // NewsDetailsActivity takes two presenters: the shared base presenter and its own details
    // presenter. This line must come after both DoubleCheck wrappers are assigned.
    this.newsDetailsActivityMembersInjector =
        NewsDetailsActivity_MembersInjector.create(
            baseNewsPresenterProvider, newsDetailsPresenterProvider);

    // Subject-list refresh and load-more calls, used only by SubjectOldListPresenter.
    this.getSubjectListRefreshAsynCallProvider =
        GetSubjectListRefreshAsynCall_Factory.create(
            MembersInjectors.<GetSubjectListRefreshAsynCall>noOp());

    this.getSubjectListLoadMoreAsynCallProvider =
        GetSubjectListLoadMoreAsynCall_Factory.create(
            MembersInjectors.<GetSubjectListLoadMoreAsynCall>noOp());

    // Five providers: the executor, the two subject-list calls, and the two child-list calls first
    // created for NewsListPresenter.
    this.subjectOldListPresenterMembersInjector =
        SubjectOldListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getSubjectListRefreshAsynCallProvider,
            getSubjectListLoadMoreAsynCallProvider,
            refreshGetNewsChildDownListAsynCallProvider,
            loadGetNewsChildUpListAsynCallProvider);

    // Memoized, and read only by SubjectOldListActivity's injector.
    this.subjectOldListPresenterProvider =
        DoubleCheck.provider(
            SubjectOldListPresenter_Factory.create(subjectOldListPresenterMembersInjector));

    this.subjectOldListActivityMembersInjector =
        SubjectOldListActivity_MembersInjector.create(subjectOldListPresenterProvider);

    // Used only by SubjectNeoListPresenter, which has its own presenter type separate from the old
    // subject list.
    this.getChannAndNewsAsynCallProvider =
        GetChannAndNewsAsynCall_Factory.create(MembersInjectors.<GetChannAndNewsAsynCall>noOp());

    // The Neo subject list presenter receives just the executor and the channel-and-news call.
    this.subjectNeoListPresenterMembersInjector =
        SubjectNeoListPresenter_MembersInjector.create(
            asynCallExecutorProvider, getChannAndNewsAsynCallProvider);

    this.subjectNeoListPresenterProvider =
        DoubleCheck.provider(
            SubjectNeoListPresenter_Factory.create(subjectNeoListPresenterMembersInjector));

    this.subjectNeoListActivityMembersInjector =
        SubjectNeoListActivity_MembersInjector.create(subjectNeoListPresenterProvider);

    // The only call provider given to NewsListMorePresenter.
    this.getMoreNewByChannUpListAsynCallProvider =
        GetMoreNewByChannUpListAsynCall_Factory.create(
            MembersInjectors.<GetMoreNewByChannUpListAsynCall>noOp());

    this.newsListMorePresenterMembersInjector =
        NewsListMorePresenter_MembersInjector.create(
            asynCallExecutorProvider, getMoreNewByChannUpListAsynCallProvider);

    // Memoized, and read only by NewsListMoreActivity's injector.
    this.newsListMorePresenterProvider =
        DoubleCheck.provider(
            NewsListMorePresenter_Factory.create(newsListMorePresenterMembersInjector));

    this.newsListMoreActivityMembersInjector =
        NewsListMoreActivity_MembersInjector.create(newsListMorePresenterProvider);

    // NewsCommentActivity takes only the base presenter, so it shares one BaseNewsPresenter with
    // the other detail screens injected by this component.
    this.newsCommentActivityMembersInjector =
        NewsCommentActivity_MembersInjector.create(baseNewsPresenterProvider);

    // Call provider consumed only by the launch presenter.
    this.getOpenPicByStIDAsynCallProvider =
        GetOpenPicByStIDAsynCall_Factory.create(MembersInjectors.<GetOpenPicByStIDAsynCall>noOp());

    this.newsLaunchPresenterMembersInjector =
        NewsLaunchPresenter_MembersInjector.create(
            asynCallExecutorProvider, getOpenPicByStIDAsynCallProvider);

    // Memoized launch presenter, reused further down for LaunchAdListActivity.
    this.newsLaunchPresenterProvider =
        DoubleCheck.provider(NewsLaunchPresenter_Factory.create(newsLaunchPresenterMembersInjector));

    this.launchAdActivityMembersInjector =
        LaunchAdActivity_MembersInjector.create(newsLaunchPresenterProvider);

    // The keyword call for the search screen. The search-result screen has its own separate
    // keyword call type further down.
    this.getNewsKeyWordAsynCallProvider =
        GetNewsKeyWordAsynCall_Factory.create(MembersInjectors.<GetNewsKeyWordAsynCall>noOp());

    this.newsSearchPresenterMembersInjector =
        NewsSearchPresenter_MembersInjector.create(
            asynCallExecutorProvider, getNewsKeyWordAsynCallProvider);

    // Memoized search presenter, distinct from the search-result presenter assigned below.
    this.newsSearchPresenterProvider =
        DoubleCheck.provider(NewsSearchPresenter_Factory.create(newsSearchPresenterMembersInjector));

    this.newsSearchActivityMembersInjector =
        NewsSearchActivity_MembersInjector.create(newsSearchPresenterProvider);

    // Keyword call used only by the search-result presenter.
    this.getNewsKeyWordShangLaAsynCallProvider =
        GetNewsKeyWordShangLaAsynCall_Factory.create(
            MembersInjectors.<GetNewsKeyWordShangLaAsynCall>noOp());

    this.newsSearchResultPresenterMembersInjector =
        NewsSearchResultPresenter_MembersInjector.create(
            asynCallExecutorProvider, getNewsKeyWordShangLaAsynCallProvider);

    // Memoized, and read only by NewsSearchResultActivity's injector.
    this.newsSearchResultPresenterProvider =
        DoubleCheck.provider(
            NewsSearchResultPresenter_Factory.create(newsSearchResultPresenterMembersInjector));

    this.newsSearchResultActivityMembersInjector =
        NewsSearchResultActivity_MembersInjector.create(newsSearchResultPresenterProvider);

    // The image call is shared by NewsImagePresenter and, later, NewsImagePresenter2.
    this.getImgsByPhotosIdAsynCallProvider =
        GetImgsByPhotosIdAsynCall_Factory.create(MembersInjectors.<GetImgsByPhotosIdAsynCall>noOp());

    this.newsImagePresenterMembersInjector =
        NewsImagePresenter_MembersInjector.create(
            asynCallExecutorProvider, getImgsByPhotosIdAsynCallProvider);

    this.newsImagePresenterProvider =
        DoubleCheck.provider(NewsImagePresenter_Factory.create(newsImagePresenterMembersInjector));

    // Like NewsDetailsActivity, this screen takes the shared base presenter plus its own image
    // presenter, so both providers must already be assigned.
    this.newsImageActivityMembersInjector =
        NewsImageActivity_MembersInjector.create(
            baseNewsPresenterProvider, newsImagePresenterProvider);

    // Created here for NewsFirstMorePresenter and read again in initialize2 by
    // NewsFirstPresenter2.
    this.firstHomeComponentNewsAsynCallProvider =
        FirstHomeComponentNewsAsynCall_Factory.create(
            MembersInjectors.<FirstHomeComponentNewsAsynCall>noOp());

    this.newsFirstMorePresenterMembersInjector =
        NewsFirstMorePresenter_MembersInjector.create(
            asynCallExecutorProvider, firstHomeComponentNewsAsynCallProvider);

    // Memoized, and read only by NewsFirstMoreActivity's injector.
    this.newsFirstMorePresenterProvider =
        DoubleCheck.provider(
            NewsFirstMorePresenter_Factory.create(newsFirstMorePresenterMembersInjector));

    this.newsFirstMoreActivityMembersInjector =
        NewsFirstMoreActivity_MembersInjector.create(newsFirstMorePresenterProvider);

    // Reuses newsLaunchPresenterProvider, so LaunchAdListActivity and LaunchAdActivity on one
    // component receive the same launch presenter.
    this.launchAdListActivityMembersInjector =
        LaunchAdListActivity_MembersInjector.create(newsLaunchPresenterProvider);

    // The third screen fed by the shared list presenter provider.
    this.newsListHasAd4RefreshBanFragmentMembersInjector =
        NewsListHasAd4RefreshBanFragment_MembersInjector.create(newsListPresenterProvider);

    // The second screen fed by the shared home presenter provider.
    this.newsHomeFragment2MembersInjector =
        NewsHomeFragment2_MembersInjector.create(newsHomePresenterProvider);

    // Related-reading call, passed only to NewsDetailsPresenter1.
    this.getRelatedReadingAsynCallProvider =
        GetRelatedReadingAsynCall_Factory.create(
            MembersInjectors.<GetRelatedReadingAsynCall>noOp());

    // Eleven arguments: the executor, the news-info and related-reading calls, and all eight base
    // call providers. This single presenter is given what NewsDetailsActivity gets from two
    // presenters, plus related reading.
    this.newsDetailsPresenter1MembersInjector =
        NewsDetailsPresenter1_MembersInjector.create(
            asynCallExecutorProvider,
            getNewsInfoAsynCallProvider,
            getRelatedReadingAsynCallProvider,
            insertContentAsynCallProvider,
            insertUserCollectAsynCallProvider,
            delUserCollectAsynCallProvider,
            addNewsGoodPointAsynCallProvider,
            addGoodPointAsynCallProvider,
            addSubGoodPointAsynCallProvider,
            getNewsCommentListAsynCallProvider,
            addShareNumAsynCallProvider);

    // Memoized, and read only by NewsDetailsActivity1's injector.
    this.newsDetailsPresenter1Provider =
        DoubleCheck.provider(
            NewsDetailsPresenter1_Factory.create(newsDetailsPresenter1MembersInjector));

    // Unlike NewsDetailsActivity, this screen takes a single presenter and no base presenter.
    this.newsDetailsActivity1MembersInjector =
        NewsDetailsActivity1_MembersInjector.create(newsDetailsPresenter1Provider);

    // Ten arguments: the executor, the eight base call providers and the image call. This combines
    // what NewsImageActivity receives from two presenters.
    this.newsImagePresenter2MembersInjector =
        NewsImagePresenter2_MembersInjector.create(
            asynCallExecutorProvider,
            insertContentAsynCallProvider,
            insertUserCollectAsynCallProvider,
            delUserCollectAsynCallProvider,
            addNewsGoodPointAsynCallProvider,
            addGoodPointAsynCallProvider,
            addSubGoodPointAsynCallProvider,
            getNewsCommentListAsynCallProvider,
            addShareNumAsynCallProvider,
            getImgsByPhotosIdAsynCallProvider);

    this.newsImagePresenter2Provider =
        DoubleCheck.provider(
            NewsImagePresenter2_Factory.create(newsImagePresenter2MembersInjector));

    // NewsImageActivity2 takes only this combined presenter.
    this.newsImageActivity2MembersInjector =
        NewsImageActivity2_MembersInjector.create(newsImagePresenter2Provider);

    // Seven arguments: the executor and six of the base call providers, without the delete-collect
    // and share-count calls. The parameter order differs from BaseNewsPresenter's, but the
    // distinct provider types keep a wrong position from compiling.
    this.newsDetailsCommentPresenterMembersInjector =
        NewsDetailsCommentPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            addNewsGoodPointAsynCallProvider,
            insertContentAsynCallProvider,
            insertUserCollectAsynCallProvider,
            addGoodPointAsynCallProvider,
            addSubGoodPointAsynCallProvider,
            getNewsCommentListAsynCallProvider);

    // Memoized, and read only by NewsCommentActivity1's injector.
    this.newsDetailsCommentPresenterProvider =
        DoubleCheck.provider(
            NewsDetailsCommentPresenter_Factory.create(newsDetailsCommentPresenterMembersInjector));

    // NewsCommentActivity1 uses the comment presenter, whereas NewsCommentActivity above uses the
    // base presenter.
    this.newsCommentActivity1MembersInjector =
        NewsCommentActivity1_MembersInjector.create(newsDetailsCommentPresenterProvider);

    // This fragment lives in the video package but is fed the news home presenter, the same
    // instance the home fragments receive.
    this.firstHasChildFragmentMembersInjector =
        FirstHasChildFragment_MembersInjector.create(newsHomePresenterProvider);

    // Channel-list call, used only by NewsChannelListPresenter.
    this.newsChannelListAsynCallProvider =
        NewsChannelListAsynCall_Factory.create(MembersInjectors.<NewsChannelListAsynCall>noOp());

    this.newsChannelListPresenterMembersInjector =
        NewsChannelListPresenter_MembersInjector.create(
            asynCallExecutorProvider, newsChannelListAsynCallProvider);

    // Memoized, and read only by NewsChannelListFragment's injector.
    this.newsChannelListPresenterProvider =
        DoubleCheck.provider(
            NewsChannelListPresenter_Factory.create(newsChannelListPresenterMembersInjector));

    this.newsChannelListFragmentMembersInjector =
        NewsChannelListFragment_MembersInjector.create(newsChannelListPresenterProvider);

    // The second video-package fragment that shares the home presenter.
    this.firstHasChildFragment2MembersInjector =
        FirstHasChildFragment2_MembersInjector.create(newsHomePresenterProvider);

    // Uses the same multi-channel-info provider that NewsHomePresenter received.
    this.newsSubscription2PresenterMembersInjector =
        NewsSubscription2Presenter_MembersInjector.create(
            asynCallExecutorProvider, getAllMultiChannelInfoAsynCallProvider);

    // Memoized, and read only by NewsSubscriptionActivity2's injector.
    this.newsSubscription2PresenterProvider =
        DoubleCheck.provider(
            NewsSubscription2Presenter_Factory.create(newsSubscription2PresenterMembersInjector));

    this.newsSubscriptionActivity2MembersInjector =
        NewsSubscriptionActivity2_MembersInjector.create(newsSubscription2PresenterProvider);

    // Uses the same child-channel provider that NewsHomePresenter received.
    this.homeTab1PresenterMembersInjector =
        HomeTab1Presenter_MembersInjector.create(
            asynCallExecutorProvider, getNewsChildChannelListAsynCallProvider);

    // Memoized, and read only by HomeTabFragment1's injector.
    this.homeTab1PresenterProvider =
        DoubleCheck.provider(HomeTab1Presenter_Factory.create(homeTab1PresenterMembersInjector));

    this.homeTabFragment1MembersInjector =
        HomeTabFragment1_MembersInjector.create(homeTab1PresenterProvider);

    // The last assignment in initialize. Its only consumer is the first statement of initialize2,
    // so the two must stay in that relative order.
    this.getLeaderListAsynCallProvider =
        GetLeaderListAsynCall_Factory.create(MembersInjectors.<GetLeaderListAsynCall>noOp());
  }

  /**
   * Assigns the remaining fields and depends on fields already set by initialize, so it must run
   * second. The split only divides the assignments: no provider is created in both halves, and the
   * same ordering rule applies within this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Reads the executor and the leader-list call provider, both assigned in initialize.
    this.leaderListPresenterMembersInjector =
        LeaderListPresenter_MembersInjector.create(
            asynCallExecutorProvider, getLeaderListAsynCallProvider);

    // Memoized, and read only by LeaderListFragment's injector.
    this.leaderListPresenterProvider =
        DoubleCheck.provider(LeaderListPresenter_Factory.create(leaderListPresenterMembersInjector));

    this.leaderListFragmentMembersInjector =
        LeaderListFragment_MembersInjector.create(leaderListPresenterProvider);

    // Call provider consumed only by the presenter assigned next.
    this.getLeaderNewsListAsynCallProvider =
        GetLeaderNewsListAsynCall_Factory.create(
            MembersInjectors.<GetLeaderNewsListAsynCall>noOp());

    // Two arguments, the executor and the call just assigned.
    this.fristShiZhengDetialNewsListPresenterMembersInjector =
        FristShiZhengDetialNewsListPresenter_MembersInjector.create(
            asynCallExecutorProvider, getLeaderNewsListAsynCallProvider);

    // Memoized in the same way as the other presenters. The DoubleCheck wrapper must exist before
    // the fragment injector below reads it.
    this.fristShiZhengDetialNewsListPresenterProvider =
        DoubleCheck.provider(
            FristShiZhengDetialNewsListPresenter_Factory.create(
                fristShiZhengDetialNewsListPresenterMembersInjector));

    this.fristShiZhengDetialNewsListFragmentMembersInjector =
        FristShiZhengDetialNewsListFragment_MembersInjector.create(
            fristShiZhengDetialNewsListPresenterProvider);

    // The fifth and last screen fed by the home presenter provider from initialize.
    this.newsHomeFragment3MembersInjector =
        NewsHomeFragment3_MembersInjector.create(newsHomePresenterProvider);

    // The component-refresh, home-data and home-list calls below are used only by
    // NewsFirstPresenter2.
    this.firstComponentNewsRefreshAsynCallProvider =
        FirstComponentNewsRefreshAsynCall_Factory.create(
            MembersInjectors.<FirstComponentNewsRefreshAsynCall>noOp());

    this.homeDataAsynCallProvider =
        HomeDataAsynCall_Factory.create(MembersInjectors.<HomeDataAsynCall>noOp());

    this.firstHomeListAsynCallProvider =
        FirstHomeListAsynCall_Factory.create(MembersInjectors.<FirstHomeListAsynCall>noOp());

    // Six arguments. Two of them, the list-ad and first-home-component calls, were created in
    // initialize and are shared with other presenters.
    this.newsFirstPresenter2MembersInjector =
        NewsFirstPresenter2_MembersInjector.create(
            asynCallExecutorProvider,
            getListAdAsynCallProvider,
            firstComponentNewsRefreshAsynCallProvider,
            homeDataAsynCallProvider,
            firstHomeListAsynCallProvider,
            firstHomeComponentNewsAsynCallProvider);

    // Memoized, and read only by NewsFirstFrament2's injector.
    this.newsFirstPresenter2Provider =
        DoubleCheck.provider(NewsFirstPresenter2_Factory.create(newsFirstPresenter2MembersInjector));

    this.newsFirstFrament2MembersInjector =
        NewsFirstFrament2_MembersInjector.create(newsFirstPresenter2Provider);

    // User-info call, used only by the account-center presenter.
    this.getUserInfoAsynCallProvider =
        GetUserInfoAsynCall_Factory.create(MembersInjectors.<GetUserInfoAsynCall>noOp());

    this.accountCenterPresenterMembersInjector =
        AccountCenterPresenter_MembersInjector.create(
            asynCallExecutorProvider, getUserInfoAsynCallProvider);

    // Memoized, and read only by AccountCenterFragment's injector.
    this.accountCenterPresenterProvider =
        DoubleCheck.provider(
            AccountCenterPresenter_Factory.create(accountCenterPresenterMembersInjector));

    this.accountCenterFragmentMembersInjector =
        AccountCenterFragment_MembersInjector.create(accountCenterPresenterProvider);

    this.getCollectByUserGUIDAsynCallProvider =
        GetCollectByUserGUIDAsynCall_Factory.create(
            MembersInjectors.<GetCollectByUserGUIDAsynCall>noOp());

    // DelUserCollect2AsynCall is a separate type from the DelUserCollectAsynCall given to the
    // detail presenters, so the two have separate providers.
    this.delUserCollect2AsynCallProvider =
        DelUserCollect2AsynCall_Factory.create(MembersInjectors.<DelUserCollect2AsynCall>noOp());

    // Three arguments: the executor, the collection-lookup call and the second delete call.
    this.myCollectedPresenterMembersInjector =
        MyCollectedPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getCollectByUserGUIDAsynCallProvider,
            delUserCollect2AsynCallProvider);

    // Memoized, and read only by MyCollectedActivity's injector.
    this.myCollectedPresenterProvider =
        DoubleCheck.provider(
            MyCollectedPresenter_Factory.create(myCollectedPresenterMembersInjector));

    this.myCollectedActivityMembersInjector =
        MyCollectedActivity_MembersInjector.create(myCollectedPresenterProvider);

    this.getReadHistoryAsynCallProvider =
        GetReadHistoryAsynCall_Factory.create(MembersInjectors.<GetReadHistoryAsynCall>noOp());

    // Two arguments, the executor and the read-history call.
    this.readHistoryPresenterMembersInjector =
        ReadHistoryPresenter_MembersInjector.create(
            asynCallExecutorProvider, getReadHistoryAsynCallProvider);

    // Memoized, and read only by ReadHistoryActivity's injector.
    this.readHistoryPresenterProvider =
        DoubleCheck.provider(
            ReadHistoryPresenter_Factory.create(readHistoryPresenterMembersInjector));

    // Last assignment of construction. After this, every injector field read by the inject methods
    // below is set.
    this.readHistoryActivityMembersInjector =
        ReadHistoryActivity_MembersInjector.create(readHistoryPresenterProvider);
  }

  @Override
  public void inject(NewsListHasAdFragment listHasAdFragment) {
    // The fragment's presenter comes from the memoized list presenter provider, so injecting it
    // again, or injecting one of the other two list fragments, yields the same NewsListPresenter
    // from this component.
    newsListHasAdFragmentMembersInjector.injectMembers(listHasAdFragment);
  }

  @Override
  public void inject(NewsHomeFragment homeFragment) {
    // Supplies the shared home presenter. Its first use across the five home-style screens
    // triggers its creation.
    newsHomeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(NewsListFragment listFragment) {
    newsListFragmentMembersInjector.injectMembers(listFragment);
  }

  @Override
  public void inject(NewsRelevantFragment newsRelevantFragment) {
    newsRelevantFragmentMembersInjector.injectMembers(newsRelevantFragment);
  }

  @Override
  public void inject(BaseNewsActivity newsActivity) {
    // Supplies the shared base presenter, the same object the other detail screens on this
    // component get.
    baseNewsActivityMembersInjector.injectMembers(newsActivity);
  }

  @Override
  public void inject(NewsDetailsActivity newsDetailsActivity) {
    // Injects two presenters at once: the shared base presenter and the details presenter.
    newsDetailsActivityMembersInjector.injectMembers(newsDetailsActivity);
  }

  @Override
  public void inject(SubjectOldListActivity subjectOldListActivity) {
    subjectOldListActivityMembersInjector.injectMembers(subjectOldListActivity);
  }

  @Override
  public void inject(SubjectNeoListActivity subjectNeoListActivity) {
    subjectNeoListActivityMembersInjector.injectMembers(subjectNeoListActivity);
  }

  @Override
  public void inject(NewsListMoreActivity newsListMoreActivity) {
    newsListMoreActivityMembersInjector.injectMembers(newsListMoreActivity);
  }

  @Override
  public void inject(NewsCommentActivity newsCommentActivity) {
    newsCommentActivityMembersInjector.injectMembers(newsCommentActivity);
  }

  @Override
  public void inject(LaunchAdActivity launchAdActivity) {
    launchAdActivityMembersInjector.injectMembers(launchAdActivity);
  }

  @Override
  public void inject(NewsSearchActivity newsSearchActivity) {
    newsSearchActivityMembersInjector.injectMembers(newsSearchActivity);
  }

  @Override
  public void inject(NewsSearchResultActivity newsSearchResultActivity) {
    newsSearchResultActivityMembersInjector.injectMembers(newsSearchResultActivity);
  }

  @Override
  public void inject(NewsImageActivity newsImageActivity) {
    // Injects two presenters at once: the shared base presenter and the image presenter.
    newsImageActivityMembersInjector.injectMembers(newsImageActivity);
  }

  @Override
  public void inject(NewsFirstMoreActivity newsFirstMoreActivity) {
    newsFirstMoreActivityMembersInjector.injectMembers(newsFirstMoreActivity);
  }

  @Override
  public void inject(LaunchAdListActivity launchAdListActivity) {
    launchAdListActivityMembersInjector.injectMembers(launchAdListActivity);
  }

  @Override
  public void inject(
      NewsListHasAd4RefreshBanFragment newsListHasAd4RefreshBanFragment) {
    newsListHasAd4RefreshBanFragmentMembersInjector.injectMembers(
        newsListHasAd4RefreshBanFragment);
  }

  @Override
  public void inject(NewsHomeFragment2 homeFragment2) {
    newsHomeFragment2MembersInjector.injectMembers(homeFragment2);
  }

  @Override
  public void inject(NewsListHasAdFragment3 newsListHasAdFragment3) {
    // No injector field exists for NewsListHasAdFragment3. A no-op injector is used instead, so
    // this call leaves the fragment unchanged and it receives nothing from this component.
    MembersInjectors.<NewsListHasAdFragment3>noOp().injectMembers(newsListHasAdFragment3);
  }

  @Override
  public void inject(NewsDetailsActivity1 newsDetailsActivity1) {
    // Supplies the eleven-call details presenter. No base presenter is involved for this screen.
    newsDetailsActivity1MembersInjector.injectMembers(newsDetailsActivity1);
  }

  @Override
  public void inject(NewsImageActivity2 newsImageActivity2) {
    newsImageActivity2MembersInjector.injectMembers(newsImageActivity2);
  }

  @Override
  public void inject(NewsCommentActivity1 newsCommentActivity1) {
    newsCommentActivity1MembersInjector.injectMembers(newsCommentActivity1);
  }

  @Override
  public void inject(FirstHasChildFragment firstHasChildFragment) {
    // Gives the video-package fragment the same NewsHomePresenter as the news home fragments.
    firstHasChildFragmentMembersInjector.injectMembers(firstHasChildFragment);
  }

  @Override
  public void inject(NewsChannelListFragment newsChannelListFragment) {
    newsChannelListFragmentMembersInjector.injectMembers(newsChannelListFragment);
  }

  @Override
  public void inject(FirstHasChildFragment2 firstHasChildFragment2) {
    firstHasChildFragment2MembersInjector.injectMembers(firstHasChildFragment2);
  }

  @Override
  public void inject(NewsSubscriptionActivity2 newsSubscriptionActivity2) {
    newsSubscriptionActivity2MembersInjector.injectMembers(newsSubscriptionActivity2);
  }

  @Override
  public void inject(HomeTabFragment1 homeTabFragment1) {
    homeTabFragment1MembersInjector.injectMembers(homeTabFragment1);
  }

  @Override
  public void inject(LeaderListFragment leaderListFragment) {
    leaderListFragmentMembersInjector.injectMembers(leaderListFragment);
  }

  @Override
  public void inject(
      FristShiZhengDetialNewsListFragment fristShiZhengDetialNewsListFragment) {
    fristShiZhengDetialNewsListFragmentMembersInjector.injectMembers(
        fristShiZhengDetialNewsListFragment);
  }

  @Override
  public void inject(NewsHomeFragment3 newsHomeFragment3) {
    newsHomeFragment3MembersInjector.injectMembers(newsHomeFragment3);
  }

  @Override
  public void inject(NewsFirstFrament2 newsFirstFrament2) {
    newsFirstFrament2MembersInjector.injectMembers(newsFirstFrament2);
  }

  @Override
  public void inject(AccountCenterFragment accountCenterFragment) {
    accountCenterFragmentMembersInjector.injectMembers(accountCenterFragment);
  }

  @Override
  public void inject(MyCollectedActivity myCollectedActivity) {
    myCollectedActivityMembersInjector.injectMembers(myCollectedActivity);
  }

  @Override
  public void inject(ReadHistoryActivity readHistoryActivity) {
    readHistoryActivityMembersInjector.injectMembers(readHistoryActivity);
  }

  /**
   * Collects the two inputs the component needs. Setters reject null at once, and build() rejects
   * any input that was never set.
   */
  public static final class Builder {
    /**
     * Passed to the loading-target and executor factories in initialize.
     */
    private AsynCallModule asynCallModule;

    /**
     * Must be set for build() to succeed.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder can only be obtained through DaggerNewsDagger.builder().
     */
    private Builder() {
    }

    /**
     * Checks both inputs before constructing, so initialize can read builder.asynCallModule
     * without a null check. Calling build() again makes a separate component with its own memoized
     * presenters, so screens injected by different components do not share presenter instances.
     */
    public NewsDagger build() {
      if (asynCallModule == null) {
        // Names the missing type in the message, and fails before any provider is created.
        throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module, so when both are missing the message names AsynCallModule.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDagger(this);
    }

    public Builder asynCallModule(AsynCallModule asynCallModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than in build(). Calling the setter again replaces the earlier module.
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      // Returns the same Builder so the setters can be chained before build().
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null rule as the module setter. A later call replaces the stored component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
