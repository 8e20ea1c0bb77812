/*
 * Builds the object graph for the video, short-video, on-demand and live screens. Each network
 * call type gets a provider, and each presenter gets a members injector that fills its fields from
 * the shared executor provider plus the call providers it needs. Each screen then gets an injector
 * that sets its presenter field from a provider. Builder checks that both modules are set. The
 * constructor runs initialize before initialize2, because the second half reads providers the
 * first half assigned. Presenter providers are wrapped in DoubleCheck, so each presenter is built
 * once per component instance, and screens that share a provider share that presenter.
 */
package com.evnedor.android.library.video;

import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddCommentType12AsynCall;
import com.evnedor.android.library.video.api.impl.AddCommentType12AsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddCommentType12ChildAsynCall;
import com.evnedor.android.library.video.api.impl.AddCommentType12ChildAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddCommentType34AsynCall;
import com.evnedor.android.library.video.api.impl.AddCommentType34AsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddCommentType34ChildAsynCall;
import com.evnedor.android.library.video.api.impl.AddCommentType34ChildAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddLiveCommentAsynCall;
import com.evnedor.android.library.video.api.impl.AddLiveCommentAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddLiveCommentZanAsynCall;
import com.evnedor.android.library.video.api.impl.AddLiveCommentZanAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddLiveZanAsynCall;
import com.evnedor.android.library.video.api.impl.AddLiveZanAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddVideoCommentAsynCall;
import com.evnedor.android.library.video.api.impl.AddVideoCommentAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.AddVideoZanAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddVodCommentAsynCall;
import com.evnedor.android.library.video.api.impl.AddVodCommentAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddVodCommentGoodPointAsynCall;
import com.evnedor.android.library.video.api.impl.AddVodCommentGoodPointAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddVodReplyCommentAsynCall;
import com.evnedor.android.library.video.api.impl.AddVodReplyCommentAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.DelMyUploadVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.DelMyUploadVideoListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.DelVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.DelVideoZanAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetDownConetentAsynCall;
import com.evnedor.android.library.video.api.impl.GetDownConetentAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetGameAsynCall;
import com.evnedor.android.library.video.api.impl.GetGameAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetHudongCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetHudongCommentAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetHudongCommentlistAsynCall;
import com.evnedor.android.library.video.api.impl.GetHudongCommentlistAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetLikeAsynCall;
import com.evnedor.android.library.video.api.impl.GetLikeAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetLiveByTypeAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveByTypeAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetLiveByTypeNewAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveByTypeNewAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetLiveCommentLikeAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveCommentLikeAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetLiveImageTextListAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveImageTextListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetLiveNewAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveNewAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetLivesContentAsynCall;
import com.evnedor.android.library.video.api.impl.GetLivesContentAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetMediaChannelsListAsynCall;
import com.evnedor.android.library.video.api.impl.GetMediaChannelsListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetMyUploadVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.GetMyUploadVideoListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetNewsCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetNewsCommentAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetNewsLiveCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetNewsLiveCommentAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetPersionShortVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.GetPersionShortVideoListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetProgramDownListAsynCall;
import com.evnedor.android.library.video.api.impl.GetProgramDownListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetProgramListAsynCall;
import com.evnedor.android.library.video.api.impl.GetProgramListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetPublishImageTextLiveTypeAsynCall;
import com.evnedor.android.library.video.api.impl.GetPublishImageTextLiveTypeAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetResByTrueProgramAsynCall;
import com.evnedor.android.library.video.api.impl.GetResByTrueProgramAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetShortVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.GetShortVideoListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetShortVideoUserInfoAsynCall;
import com.evnedor.android.library.video.api.impl.GetShortVideoUserInfoAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetUpContentAsynCall;
import com.evnedor.android.library.video.api.impl.GetUpContentAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetVideoCommentListAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoCommentListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetVideoDetailsAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoDetailsAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetVodCommentListAsynCall;
import com.evnedor.android.library.video.api.impl.GetVodCommentListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetVodlistTotalNumAsynCall;
import com.evnedor.android.library.video.api.impl.GetVodlistTotalNumAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.InserNewsContentAsynCall;
import com.evnedor.android.library.video.api.impl.InserNewsContentAsynCall_Factory;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianBoPresenter;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianBoPresenter_Factory;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianBoPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianboFragment;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianboFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.LiveMain2Presenter;
import com.evnedor.android.library.video.ui.live.LiveMain2Presenter_Factory;
import com.evnedor.android.library.video.ui.live.LiveMain2Presenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.LiveMainActivity2;
import com.evnedor.android.library.video.ui.live.LiveMainActivity2_MembersInjector;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelPresenter;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelPresenter_Factory;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatFragment;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatPresenter;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatPresenter_Factory;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.game.LiveGameFragment;
import com.evnedor.android.library.video.ui.live.tab.game.LiveGameFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.game.LiveGamePresenter;
import com.evnedor.android.library.video.ui.live.tab.game.LiveGamePresenter_Factory;
import com.evnedor.android.library.video.ui.live.tab.game.LiveGamePresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongFragment;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongPresenter;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongPresenter_Factory;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextFragment;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextPresenter;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextPresenter_Factory;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsFragment;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsPresenter;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsPresenter_Factory;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailsActivity;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailsActivity_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLiveFragment;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLiveFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLivePresenter;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLivePresenter_Factory;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLivePresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.programme.LiveProgrammeFragment;
import com.evnedor.android.library.video.ui.live.tab.programme.LiveProgrammeFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.programme.LiveProgrammePresenter;
import com.evnedor.android.library.video.ui.live.tab.programme.LiveProgrammePresenter_Factory;
import com.evnedor.android.library.video.ui.live.tab.programme.LiveProgrammePresenter_MembersInjector;
import com.evnedor.android.library.video.ui.publish.PublishImageTextLiveActivty;
import com.evnedor.android.library.video.ui.publish.PublishImageTextLiveActivty_MembersInjector;
import com.evnedor.android.library.video.ui.publish.PublishImageTextLivePresenter;
import com.evnedor.android.library.video.ui.publish.PublishImageTextLivePresenter_Factory;
import com.evnedor.android.library.video.ui.publish.PublishImageTextLivePresenter_MembersInjector;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetialActivity;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetialActivity_MembersInjector;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetialPresenter;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetialPresenter_Factory;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetialPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListFragment;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListFragment_MembersInjector;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListPresenter;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListPresenter_Factory;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PersionVideoListActivity;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PersionVideoListActivity_MembersInjector;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PersionVideoListPresenter;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PersionVideoListPresenter_Factory;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PersionVideoListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.tv.dianbo.JiemuFragment;
import com.evnedor.android.library.video.ui.tv.dianbo.JiemuFragment_MembersInjector;
import com.evnedor.android.library.video.ui.tv.dianbo.JiemuPresenter;
import com.evnedor.android.library.video.ui.tv.dianbo.JiemuPresenter_Factory;
import com.evnedor.android.library.video.ui.tv.dianbo.JiemuPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.video.list.VideoListFragment;
import com.evnedor.android.library.video.ui.video.list.VideoListFragment_MembersInjector;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter_Factory;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentFragment;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentFragment_MembersInjector;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentPresenter;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentPresenter_Factory;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.video.list.details.info.HotVideoInfoPresenter;
import com.evnedor.android.library.video.ui.video.list.details.info.HotVideoInfoPresenter_Factory;
import com.evnedor.android.library.video.ui.video.list.details.info.HotVideoInfoPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.video.list.details.info.VideoInfoFragment;
import com.evnedor.android.library.video.ui.video.list.details.info.VideoInfoFragment_MembersInjector;
import com.evnedor.android.library.video.ui.video.tab.VideoTabActivity;
import com.evnedor.android.library.video.ui.video.tab.VideoTabActivity_MembersInjector;
import com.evnedor.android.library.video.ui.video.tab.VideoTabFragment;
import com.evnedor.android.library.video.ui.video.tab.VideoTabFragment_MembersInjector;
import com.evnedor.android.library.video.ui.video.tab.VideoTabPresenter;
import com.evnedor.android.library.video.ui.video.tab.VideoTabPresenter_Factory;
import com.evnedor.android.library.video.ui.video.tab.VideoTabPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadVideoListActivity;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadVideoListActivity_MembersInjector;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadVideoListPresenter;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadVideoListPresenter_Factory;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadVideoListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoActivity;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoActivity_MembersInjector;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoPresenter;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoPresenter_Factory;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.vod.VodListFragment;
import com.evnedor.android.library.video.ui.vod.VodListFragment_MembersInjector;
import com.evnedor.android.library.video.ui.vod.VodListPresenter;
import com.evnedor.android.library.video.ui.vod.VodListPresenter_Factory;
import com.evnedor.android.library.video.ui.vod.VodListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.vod.child.VodListChildActivity;
import com.evnedor.android.library.video.ui.vod.child.VodListChildActivity_MembersInjector;
import com.evnedor.android.library.video.ui.vod.child.VodListChildPresenter;
import com.evnedor.android.library.video.ui.vod.child.VodListChildPresenter_Factory;
import com.evnedor.android.library.video.ui.vod.child.VodListChildPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentFragment;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentFragment_MembersInjector;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentPresenter;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentPresenter_Factory;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentPresenter_MembersInjector;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingProxy;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private and the class is final, so instances come only from builder()
 * followed by build(). All fields below are assigned once, during construction, and the inject
 * methods only read them.
 */
@SuppressWarnings("unchecked")
public final class DaggerVideoDagger implements VideoDagger {
  /**
   * Fields come in groups per screen. The presenter members injector fills a presenter's executor
   * and call fields, the presenter provider hands out that filled presenter, and the screen
   * injector puts the provider's presenter into the screen.
   */
  private MembersInjector<VodListPresenter> vodListPresenterMembersInjector;

  /**
   * Holds a DoubleCheck-wrapped factory, so the first get() builds the presenter and later calls
   * return that same object.
   */
  private Provider<VodListPresenter> vodListPresenterProvider;

  private MembersInjector<VodListFragment> vodListFragmentMembersInjector;

  private MembersInjector<VodListChildPresenter> vodListChildPresenterMembersInjector;

  private Provider<VodListChildPresenter> vodListChildPresenterProvider;

  private MembersInjector<VodListChildActivity> vodListChildActivityMembersInjector;

  private MembersInjector<LiveChannelPresenter> liveChannelPresenterMembersInjector;

  private Provider<LiveChannelPresenter> liveChannelPresenterProvider;

  private MembersInjector<LiveChannelListFragment> liveChannelListFragmentMembersInjector;

  private MembersInjector<LiveChatPresenter> liveChatPresenterMembersInjector;

  private Provider<LiveChatPresenter> liveChatPresenterProvider;

  private MembersInjector<LiveChatFragment> liveChatFragmentMembersInjector;

  private MembersInjector<LiveProgrammePresenter> liveProgrammePresenterMembersInjector;

  private Provider<LiveProgrammePresenter> liveProgrammePresenterProvider;

  private MembersInjector<LiveProgrammeFragment> liveProgrammeFragmentMembersInjector;

  private MembersInjector<LiveGamePresenter> liveGamePresenterMembersInjector;

  private Provider<LiveGamePresenter> liveGamePresenterProvider;

  private MembersInjector<LiveGameFragment> liveGameFragmentMembersInjector;

  private MembersInjector<LiveImageTextPresenter> liveImageTextPresenterMembersInjector;

  private Provider<LiveImageTextPresenter> liveImageTextPresenterProvider;

  private MembersInjector<LiveImageTextFragment> liveImageTextFragmentMembersInjector;

  private MembersInjector<PublishImageTextLivePresenter>
      publishImageTextLivePresenterMembersInjector;

  private Provider<PublishImageTextLivePresenter> publishImageTextLivePresenterProvider;

  private MembersInjector<PublishImageTextLiveActivty> publishImageTextLiveActivtyMembersInjector;

  private MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  private MembersInjector<VideoListFragment> videoListFragmentMembersInjector;

  private MembersInjector<HotVideoCommentPresenter> hotVideoCommentPresenterMembersInjector;

  private Provider<HotVideoCommentPresenter> hotVideoCommentPresenterProvider;

  private MembersInjector<HotVideoCommentFragment> hotVideoCommentFragmentMembersInjector;

  private MembersInjector<HotVideoInfoPresenter> hotVideoInfoPresenterMembersInjector;

  private Provider<HotVideoInfoPresenter> hotVideoInfoPresenterProvider;

  private MembersInjector<VideoInfoFragment> videoInfoFragmentMembersInjector;

  private MembersInjector<VideoTabPresenter> videoTabPresenterMembersInjector;

  private Provider<VideoTabPresenter> videoTabPresenterProvider;

  private MembersInjector<VideoTabActivity> videoTabActivityMembersInjector;

  private MembersInjector<MyUploadVideoListPresenter> myUploadVideoListPresenterMembersInjector;

  private Provider<MyUploadVideoListPresenter> myUploadVideoListPresenterProvider;

  private MembersInjector<MyUploadVideoListActivity> myUploadVideoListActivityMembersInjector;

  private MembersInjector<UploadVideoPresenter> uploadVideoPresenterMembersInjector;

  private Provider<UploadVideoPresenter> uploadVideoPresenterProvider;

  private MembersInjector<UploadVideoActivity> uploadVideoActivityMembersInjector;

  private MembersInjector<VodCommentPresenter> vodCommentPresenterMembersInjector;

  private Provider<VodCommentPresenter> vodCommentPresenterProvider;

  private MembersInjector<VodCommentFragment> vodCommentFragmentMembersInjector;

  private MembersInjector<VideoTabFragment> videoTabFragmentMembersInjector;

  private MembersInjector<ShortVideoListPresenter> shortVideoListPresenterMembersInjector;

  private Provider<ShortVideoListPresenter> shortVideoListPresenterProvider;

  private MembersInjector<ShortVideoListFragment> shortVideoListFragmentMembersInjector;

  private MembersInjector<ShortVideoDetialPresenter> shortVideoDetialPresenterMembersInjector;

  private Provider<ShortVideoDetialPresenter> shortVideoDetialPresenterProvider;

  private MembersInjector<ShortVideoDetialActivity> shortVideoDetialActivityMembersInjector;

  private MembersInjector<PersionVideoListPresenter> persionVideoListPresenterMembersInjector;

  private Provider<PersionVideoListPresenter> persionVideoListPresenterProvider;

  private MembersInjector<PersionVideoListActivity> persionVideoListActivityMembersInjector;

  private MembersInjector<LiveDetailsPresenter> liveDetailsPresenterMembersInjector;

  private Provider<LiveDetailsPresenter> liveDetailsPresenterProvider;

  private MembersInjector<LiveDetailsFragment> liveDetailsFragmentMembersInjector;

  /**
   * The suffix 2 separates this presenter from the livedetail.detail package from the livedetail
   * presenter above, which has the same simple name. This one ends up in LiveDetailsActivity, not
   * LiveDetailsFragment.
   */
  private MembersInjector<
          com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailsPresenter>
      liveDetailsPresenterMembersInjector2;

  /**
   * Cached provider for the detail-package presenter. initialize2 reads it to build the activity
   * injector, so initialize must assign it first.
   */
  private Provider<
          com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailsPresenter>
      liveDetailsPresenterProvider2;

  private MembersInjector<LiveDetailsActivity> liveDetailsActivityMembersInjector;

  private MembersInjector<JiemuPresenter> jiemuPresenterMembersInjector;

  private Provider<JiemuPresenter> jiemuPresenterProvider;

  private MembersInjector<JiemuFragment> jiemuFragmentMembersInjector;

  private MembersInjector<TvDianBoPresenter> tvDianBoPresenterMembersInjector;

  private Provider<TvDianBoPresenter> tvDianBoPresenterProvider;

  private MembersInjector<TvDianboFragment> tvDianboFragmentMembersInjector;

  private MembersInjector<LiveMain2Presenter> liveMain2PresenterMembersInjector;

  private Provider<LiveMain2Presenter> liveMain2PresenterProvider;

  private MembersInjector<LiveMainActivity2> liveMainActivity2MembersInjector;

  private MembersInjector<HuDongPresenter> huDongPresenterMembersInjector;

  private Provider<HuDongPresenter> huDongPresenterProvider;

  private MembersInjector<HuDongFragment> huDongFragmentMembersInjector;

  private MembersInjector<MeetingLivePresenter> meetingLivePresenterMembersInjector;

  private Provider<MeetingLivePresenter> meetingLivePresenterProvider;

  private MembersInjector<MeetingLiveFragment> meetingLiveFragmentMembersInjector;

  /**
   * Every presenter members injector in this class receives this one provider object as its first
   * argument. No DoubleCheck is applied to it here.
   */
  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  /**
   * Supplies the LoadingProxy handed to the executor factory. That factory is the only reader of
   * this field in the class.
   */
  private Provider<LoadingProxy> loadingTargetProvider;

  /**
   * Call providers from here on are plain factories without DoubleCheck, and nothing in this class
   * caches their results. Several of them are passed to more than one presenter injector.
   */
  private Provider<GetResByTrueProgramAsynCall> getResByTrueProgramAsynCallProvider;

  private Provider<GetDownConetentAsynCall> getDownConetentAsynCallProvider;

  private Provider<GetVodlistTotalNumAsynCall> getVodlistTotalNumAsynCallProvider;

  private Provider<GetUpContentAsynCall> getUpContentAsynCallProvider;

  private Provider<GetLiveByTypeAsynCall> getLiveByTypeAsynCallProvider;

  private Provider<GetLiveByTypeNewAsynCall> getLiveByTypeNewAsynCallProvider;

  private Provider<GetLiveNewAsynCall> getLiveNewAsynCallProvider;

  private Provider<GetNewsCommentAsynCall> getNewsCommentAsynCallProvider;

  private Provider<GetNewsLiveCommentAsynCall> getNewsLiveCommentAsynCallProvider;

  private Provider<AddCommentType12AsynCall> addCommentType12AsynCallProvider;

  private Provider<AddCommentType34AsynCall> addCommentType34AsynCallProvider;

  private Provider<AddCommentType12ChildAsynCall> addCommentType12ChildAsynCallProvider;

  private Provider<AddCommentType34ChildAsynCall> addCommentType34ChildAsynCallProvider;

  private Provider<GetProgramListAsynCall> getProgramListAsynCallProvider;

  private Provider<GetGameAsynCall> getGameAsynCallProvider;

  private Provider<GetLiveImageTextListAsynCall> getLiveImageTextListAsynCallProvider;

  private Provider<GetPublishImageTextLiveTypeAsynCall> getPublishImageTextLiveTypeAsynCallProvider;

  private Provider<InserNewsContentAsynCall> inserNewsContentAsynCallProvider;

  private Provider<GetVideoListAsynCall> getVideoListAsynCallProvider;

  private Provider<AddVideoZanAsynCall> addVideoZanAsynCallProvider;

  private Provider<DelVideoZanAsynCall> delVideoZanAsynCallProvider;

  private Provider<GetVideoCommentListAsynCall> getVideoCommentListAsynCallProvider;

  private Provider<AddVideoCommentAsynCall> addVideoCommentAsynCallProvider;

  private Provider<GetVideoDetailsAsynCall> getVideoDetailsAsynCallProvider;

  private Provider<GetMediaChannelsListAsynCall> getMediaChannelsListAsynCallProvider;

  private Provider<GetMyUploadVideoListAsynCall> getMyUploadVideoListAsynCallProvider;

  private Provider<DelMyUploadVideoListAsynCall> delMyUploadVideoListAsynCallProvider;

  private Provider<GetVodCommentListAsynCall> getVodCommentListAsynCallProvider;

  private Provider<AddVodCommentGoodPointAsynCall> addVodCommentGoodPointAsynCallProvider;

  private Provider<AddVodCommentAsynCall> addVodCommentAsynCallProvider;

  private Provider<AddVodReplyCommentAsynCall> addVodReplyCommentAsynCallProvider;

  private Provider<GetShortVideoListAsynCall> getShortVideoListAsynCallProvider;

  private Provider<GetShortVideoUserInfoAsynCall> getShortVideoUserInfoAsynCallProvider;

  private Provider<GetPersionShortVideoListAsynCall> getPersionShortVideoListAsynCallProvider;

  private Provider<AddLiveCommentZanAsynCall> addLiveCommentZanAsynCallProvider;

  private Provider<AddLiveCommentAsynCall> addLiveCommentAsynCallProvider;

  private Provider<AddLiveZanAsynCall> addLiveZanAsynCallProvider;

  /**
   * This provider comes from the subscription package. It is passed only to the detail-package
   * LiveDetailsPresenter injector.
   */
  private Provider<GetAddReadingAndRegisterUserAsynCall> getAddReadingAndRegisterUserAsynCallProvider;

  private Provider<GetProgramDownListAsynCall> getProgramDownListAsynCallProvider;

  private Provider<GetHudongCommentlistAsynCall> getHudongCommentlistAsynCallProvider;

  private Provider<GetLikeAsynCall> getLikeAsynCallProvider;

  private Provider<GetHudongCommentAsynCall> getHudongCommentAsynCallProvider;

  private Provider<GetLivesContentAsynCall> getLivesContentAsynCallProvider;

  private Provider<GetLiveCommentLikeAsynCall> getLiveCommentLikeAsynCallProvider;

  /**
   * initialize must run before initialize2. The second method reads asynCallExecutorProvider,
   * liveDetailsPresenterProvider2 and several call providers that the first assigns. Swapping the
   * two calls would hand null field values to those factories instead of providers.
   */
  private DaggerVideoDagger(Builder builder) {
    initialize(builder);
    // The wiring is split across two methods with no extra logic in between; initialize2 continues
    // from where initialize stopped.
    initialize2(builder);
  }

  /**
   * Returns an empty Builder. The caller must set both asynCallModule and applicationComponent
   * before build(), or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create call reads the field values it is given at
   * that moment, so a provider must be assigned above any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the executor factory on the next statement takes this provider as an
    // argument.
    this.loadingTargetProvider = AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);

    // The executor factory gets both the module and the loading-proxy provider. The resulting
    // provider object is shared by all presenter injectors, though it is not wrapped in
    // DoubleCheck here.
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, loadingTargetProvider);

    // The factory receives only a no-op members injector, so the call object gets no injected
    // fields after construction. Every call provider below follows the same pattern.
    this.getResByTrueProgramAsynCallProvider =
        GetResByTrueProgramAsynCall_Factory.create(
            MembersInjectors.<GetResByTrueProgramAsynCall>noOp());

    // VodListPresenter needs only the executor and the program-resource call. The injector sets
    // both on each presenter that its factory constructs.
    this.vodListPresenterMembersInjector =
        VodListPresenter_MembersInjector.create(
            asynCallExecutorProvider, getResByTrueProgramAsynCallProvider);

    // The factory constructs the presenter and runs the injector on it. DoubleCheck keeps the
    // first result, so every VodListFragment injected from this component gets the same presenter.
    this.vodListPresenterProvider =
        DoubleCheck.provider(VodListPresenter_Factory.create(vodListPresenterMembersInjector));

    // The fragment injector reads from the cached provider. The fragment therefore receives a
    // presenter whose executor and call fields are already set.
    this.vodListFragmentMembersInjector =
        VodListFragment_MembersInjector.create(vodListPresenterProvider);

    // This and the next two call providers are also passed, in the same order, to
    // LiveMain2Presenter's injector in initialize2. Those presenters share provider objects, not
    // separate ones.
    this.getDownConetentAsynCallProvider =
        GetDownConetentAsynCall_Factory.create(MembersInjectors.<GetDownConetentAsynCall>noOp());

    this.getVodlistTotalNumAsynCallProvider =
        GetVodlistTotalNumAsynCall_Factory.create(
            MembersInjectors.<GetVodlistTotalNumAsynCall>noOp());

    this.getUpContentAsynCallProvider =
        GetUpContentAsynCall_Factory.create(MembersInjectors.<GetUpContentAsynCall>noOp());

    // The child presenter takes the executor plus the three content and count calls assigned just
    // above. All three must already be assigned when this line runs.
    this.vodListChildPresenterMembersInjector =
        VodListChildPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getDownConetentAsynCallProvider,
            getVodlistTotalNumAsynCallProvider,
            getUpContentAsynCallProvider);

    // Cached the same way as the other presenters, so the child activity and any re-injection of
    // it receive one presenter per component.
    this.vodListChildPresenterProvider =
        DoubleCheck.provider(
            VodListChildPresenter_Factory.create(vodListChildPresenterMembersInjector));

    // Wired only to VodListChildActivity; no other injector reads vodListChildPresenterProvider.
    this.vodListChildActivityMembersInjector =
        VodListChildActivity_MembersInjector.create(vodListChildPresenterProvider);

    // Besides LiveChannelPresenter, TvDianBoPresenter's injector in initialize2 also reads this
    // provider.
    this.getLiveByTypeAsynCallProvider =
        GetLiveByTypeAsynCall_Factory.create(MembersInjectors.<GetLiveByTypeAsynCall>noOp());

    this.getLiveByTypeNewAsynCallProvider =
        GetLiveByTypeNewAsynCall_Factory.create(
            MembersInjectors.<GetLiveByTypeNewAsynCall>noOp());

    this.getLiveNewAsynCallProvider =
        GetLiveNewAsynCall_Factory.create(MembersInjectors.<GetLiveNewAsynCall>noOp());

    // The channel presenter receives three live-listing calls alongside the executor: the by-type
    // call, its new variant, and GetLiveNewAsynCall.
    this.liveChannelPresenterMembersInjector =
        LiveChannelPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getLiveByTypeAsynCallProvider,
            getLiveByTypeNewAsynCallProvider,
            getLiveNewAsynCallProvider);

    // DoubleCheck makes LiveChannelListFragment instances injected from this component share one
    // channel presenter.
    this.liveChannelPresenterProvider =
        DoubleCheck.provider(
            LiveChannelPresenter_Factory.create(liveChannelPresenterMembersInjector));

    this.liveChannelListFragmentMembersInjector =
        LiveChannelListFragment_MembersInjector.create(liveChannelPresenterProvider);

    // This and the next five providers feed only the chat presenter. There are two comment readers
    // followed by four comment writers.
    this.getNewsCommentAsynCallProvider =
        GetNewsCommentAsynCall_Factory.create(MembersInjectors.<GetNewsCommentAsynCall>noOp());

    this.getNewsLiveCommentAsynCallProvider =
        GetNewsLiveCommentAsynCall_Factory.create(
            MembersInjectors.<GetNewsLiveCommentAsynCall>noOp());

    this.addCommentType12AsynCallProvider =
        AddCommentType12AsynCall_Factory.create(MembersInjectors.<AddCommentType12AsynCall>noOp());

    this.addCommentType34AsynCallProvider =
        AddCommentType34AsynCall_Factory.create(MembersInjectors.<AddCommentType34AsynCall>noOp());

    this.addCommentType12ChildAsynCallProvider =
        AddCommentType12ChildAsynCall_Factory.create(
            MembersInjectors.<AddCommentType12ChildAsynCall>noOp());

    this.addCommentType34ChildAsynCallProvider =
        AddCommentType34ChildAsynCall_Factory.create(
            MembersInjectors.<AddCommentType34ChildAsynCall>noOp());

    // The chat presenter has the widest dependency list in the class: the executor plus six call
    // providers. Each must be assigned above this statement, which is why the six creation steps
    // come first.
    this.liveChatPresenterMembersInjector =
        LiveChatPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getNewsCommentAsynCallProvider,
            getNewsLiveCommentAsynCallProvider,
            addCommentType12AsynCallProvider,
            addCommentType34AsynCallProvider,
            addCommentType12ChildAsynCallProvider,
            addCommentType34ChildAsynCallProvider);

    // The cached chat presenter is handed to LiveChatFragment only.
    this.liveChatPresenterProvider =
        DoubleCheck.provider(LiveChatPresenter_Factory.create(liveChatPresenterMembersInjector));

    this.liveChatFragmentMembersInjector =
        LiveChatFragment_MembersInjector.create(liveChatPresenterProvider);

    this.getProgramListAsynCallProvider =
        GetProgramListAsynCall_Factory.create(MembersInjectors.<GetProgramListAsynCall>noOp());

    // The programme presenter needs just the executor and the program-list call.
    this.liveProgrammePresenterMembersInjector =
        LiveProgrammePresenter_MembersInjector.create(
            asynCallExecutorProvider, getProgramListAsynCallProvider);

    // One programme presenter per component, shared by every LiveProgrammeFragment injected from
    // it.
    this.liveProgrammePresenterProvider =
        DoubleCheck.provider(
            LiveProgrammePresenter_Factory.create(liveProgrammePresenterMembersInjector));

    this.liveProgrammeFragmentMembersInjector =
        LiveProgrammeFragment_MembersInjector.create(liveProgrammePresenterProvider);

    this.getGameAsynCallProvider =
        GetGameAsynCall_Factory.create(MembersInjectors.<GetGameAsynCall>noOp());

    // The game presenter takes the executor and the game call; the call provider is assigned on
    // the line just above.
    this.liveGamePresenterMembersInjector =
        LiveGamePresenter_MembersInjector.create(asynCallExecutorProvider, getGameAsynCallProvider);

    // Cached so that repeated LiveGameFragment injections reuse the same presenter.
    this.liveGamePresenterProvider =
        DoubleCheck.provider(LiveGamePresenter_Factory.create(liveGamePresenterMembersInjector));

    this.liveGameFragmentMembersInjector =
        LiveGameFragment_MembersInjector.create(liveGamePresenterProvider);

    this.getLiveImageTextListAsynCallProvider =
        GetLiveImageTextListAsynCall_Factory.create(
            MembersInjectors.<GetLiveImageTextListAsynCall>noOp());

    // The image-text presenter is built from the executor and the image-text list call only.
    this.liveImageTextPresenterMembersInjector =
        LiveImageTextPresenter_MembersInjector.create(
            asynCallExecutorProvider, getLiveImageTextListAsynCallProvider);

    // This cached provider is also given to LiveDetailsFragment's injector. LiveImageTextFragment
    // and LiveDetailsFragment therefore hold the same LiveImageTextPresenter within one component.
    this.liveImageTextPresenterProvider =
        DoubleCheck.provider(
            LiveImageTextPresenter_Factory.create(liveImageTextPresenterMembersInjector));

    this.liveImageTextFragmentMembersInjector =
        LiveImageTextFragment_MembersInjector.create(liveImageTextPresenterProvider);

    // This and the next provider are used only by the publish presenter: one call reads types, the
    // other inserts content.
    this.getPublishImageTextLiveTypeAsynCallProvider =
        GetPublishImageTextLiveTypeAsynCall_Factory.create(
            MembersInjectors.<GetPublishImageTextLiveTypeAsynCall>noOp());

    this.inserNewsContentAsynCallProvider =
        InserNewsContentAsynCall_Factory.create(
            MembersInjectors.<InserNewsContentAsynCall>noOp());

    // Both publishing calls must be assigned before this injector is created, since their field
    // values are read here.
    this.publishImageTextLivePresenterMembersInjector =
        PublishImageTextLivePresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getPublishImageTextLiveTypeAsynCallProvider,
            inserNewsContentAsynCallProvider);

    // The publish activity receives a cached presenter, like every other screen in this class.
    this.publishImageTextLivePresenterProvider =
        DoubleCheck.provider(
            PublishImageTextLivePresenter_Factory.create(
                publishImageTextLivePresenterMembersInjector));

    this.publishImageTextLiveActivtyMembersInjector =
        PublishImageTextLiveActivty_MembersInjector.create(publishImageTextLivePresenterProvider);

    // The list call and the two zan calls that follow serve only VideoListPresenter.
    this.getVideoListAsynCallProvider =
        GetVideoListAsynCall_Factory.create(MembersInjectors.<GetVideoListAsynCall>noOp());

    this.addVideoZanAsynCallProvider =
        AddVideoZanAsynCall_Factory.create(MembersInjectors.<AddVideoZanAsynCall>noOp());

    this.delVideoZanAsynCallProvider =
        DelVideoZanAsynCall_Factory.create(MembersInjectors.<DelVideoZanAsynCall>noOp());

    // The video list presenter gets the executor, the list call, and the add and delete zan calls,
    // in that argument order.
    this.videoListPresenterMembersInjector =
        VideoListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getVideoListAsynCallProvider,
            addVideoZanAsynCallProvider,
            delVideoZanAsynCallProvider);

    // DoubleCheck makes VideoListFragment instances share the list presenter for the life of this
    // component.
    this.videoListPresenterProvider =
        DoubleCheck.provider(VideoListPresenter_Factory.create(videoListPresenterMembersInjector));

    this.videoListFragmentMembersInjector =
        VideoListFragment_MembersInjector.create(videoListPresenterProvider);

    // The comment-list and add-comment providers are used only by the hot video comment presenter.
    this.getVideoCommentListAsynCallProvider =
        GetVideoCommentListAsynCall_Factory.create(
            MembersInjectors.<GetVideoCommentListAsynCall>noOp());

    this.addVideoCommentAsynCallProvider =
        AddVideoCommentAsynCall_Factory.create(MembersInjectors.<AddVideoCommentAsynCall>noOp());

    // The hot comment presenter combines the executor with one comment reader and one comment
    // writer.
    this.hotVideoCommentPresenterMembersInjector =
        HotVideoCommentPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getVideoCommentListAsynCallProvider,
            addVideoCommentAsynCallProvider);

    this.hotVideoCommentPresenterProvider =
        DoubleCheck.provider(
            HotVideoCommentPresenter_Factory.create(hotVideoCommentPresenterMembersInjector));

    // The fragment and the presenter here differ only in suffix; the fragment gets the cached
    // comment presenter.
    this.hotVideoCommentFragmentMembersInjector =
        HotVideoCommentFragment_MembersInjector.create(hotVideoCommentPresenterProvider);

    // The video details call is passed only to HotVideoInfoPresenter.
    this.getVideoDetailsAsynCallProvider =
        GetVideoDetailsAsynCall_Factory.create(MembersInjectors.<GetVideoDetailsAsynCall>noOp());

    this.hotVideoInfoPresenterMembersInjector =
        HotVideoInfoPresenter_MembersInjector.create(
            asynCallExecutorProvider, getVideoDetailsAsynCallProvider);

    this.hotVideoInfoPresenterProvider =
        DoubleCheck.provider(
            HotVideoInfoPresenter_Factory.create(hotVideoInfoPresenterMembersInjector));

    // VideoInfoFragment is wired to HotVideoInfoPresenter, not to a presenter with a matching
    // name, so changes to either side affect the other.
    this.videoInfoFragmentMembersInjector =
        VideoInfoFragment_MembersInjector.create(hotVideoInfoPresenterProvider);

    // UploadVideoPresenter's injector reuses this provider object as well as VideoTabPresenter's
    // injector.
    this.getMediaChannelsListAsynCallProvider =
        GetMediaChannelsListAsynCall_Factory.create(
            MembersInjectors.<GetMediaChannelsListAsynCall>noOp());

    // The tab presenter needs only the executor and the media channel list call.
    this.videoTabPresenterMembersInjector =
        VideoTabPresenter_MembersInjector.create(
            asynCallExecutorProvider, getMediaChannelsListAsynCallProvider);

    // VideoTabActivity here and VideoTabFragment further down both read this provider. Within one
    // component they therefore get the same VideoTabPresenter instance.
    this.videoTabPresenterProvider =
        DoubleCheck.provider(VideoTabPresenter_Factory.create(videoTabPresenterMembersInjector));

    this.videoTabActivityMembersInjector =
        VideoTabActivity_MembersInjector.create(videoTabPresenterProvider);

    // The get and delete calls for the user's uploads are passed only to
    // MyUploadVideoListPresenter.
    this.getMyUploadVideoListAsynCallProvider =
        GetMyUploadVideoListAsynCall_Factory.create(
            MembersInjectors.<GetMyUploadVideoListAsynCall>noOp());

    this.delMyUploadVideoListAsynCallProvider =
        DelMyUploadVideoListAsynCall_Factory.create(
            MembersInjectors.<DelMyUploadVideoListAsynCall>noOp());

    // The executor comes first, then the list call, then the delete call.
    this.myUploadVideoListPresenterMembersInjector =
        MyUploadVideoListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getMyUploadVideoListAsynCallProvider,
            delMyUploadVideoListAsynCallProvider);

    // Cached, so every MyUploadVideoListActivity injected here shares the presenter.
    this.myUploadVideoListPresenterProvider =
        DoubleCheck.provider(
            MyUploadVideoListPresenter_Factory.create(myUploadVideoListPresenterMembersInjector));

    this.myUploadVideoListActivityMembersInjector =
        MyUploadVideoListActivity_MembersInjector.create(myUploadVideoListPresenterProvider);

    // The upload presenter has the same dependencies as the tab presenter: the executor and the
    // shared media channel list provider.
    this.uploadVideoPresenterMembersInjector =
        UploadVideoPresenter_MembersInjector.create(
            asynCallExecutorProvider, getMediaChannelsListAsynCallProvider);

    // Wrapped separately from the tab presenter, so UploadVideoPresenter and VideoTabPresenter
    // stay distinct objects even though they share a call provider.
    this.uploadVideoPresenterProvider =
        DoubleCheck.provider(
            UploadVideoPresenter_Factory.create(uploadVideoPresenterMembersInjector));

    this.uploadVideoActivityMembersInjector =
        UploadVideoActivity_MembersInjector.create(uploadVideoPresenterProvider);

    // This and the next three providers feed only the on-demand comment presenter: one list reader
    // and three writers.
    this.getVodCommentListAsynCallProvider =
        GetVodCommentListAsynCall_Factory.create(
            MembersInjectors.<GetVodCommentListAsynCall>noOp());

    this.addVodCommentGoodPointAsynCallProvider =
        AddVodCommentGoodPointAsynCall_Factory.create(
            MembersInjectors.<AddVodCommentGoodPointAsynCall>noOp());

    this.addVodCommentAsynCallProvider =
        AddVodCommentAsynCall_Factory.create(MembersInjectors.<AddVodCommentAsynCall>noOp());

    this.addVodReplyCommentAsynCallProvider =
        AddVodReplyCommentAsynCall_Factory.create(
            MembersInjectors.<AddVodReplyCommentAsynCall>noOp());

    // All four comment providers are assigned directly above, so the presenter injector can read
    // them here.
    this.vodCommentPresenterMembersInjector =
        VodCommentPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getVodCommentListAsynCallProvider,
            addVodCommentGoodPointAsynCallProvider,
            addVodCommentAsynCallProvider,
            addVodReplyCommentAsynCallProvider);

    // DoubleCheck gives VodCommentFragment instances one shared presenter per component.
    this.vodCommentPresenterProvider =
        DoubleCheck.provider(VodCommentPresenter_Factory.create(vodCommentPresenterMembersInjector));

    this.vodCommentFragmentMembersInjector =
        VodCommentFragment_MembersInjector.create(vodCommentPresenterProvider);

    // Reuses videoTabPresenterProvider instead of creating another provider. A VideoTabFragment
    // and a VideoTabActivity injected from the same component end up with the same presenter.
    this.videoTabFragmentMembersInjector =
        VideoTabFragment_MembersInjector.create(videoTabPresenterProvider);

    this.getShortVideoListAsynCallProvider =
        GetShortVideoListAsynCall_Factory.create(
            MembersInjectors.<GetShortVideoListAsynCall>noOp());

    // The short video list presenter uses the executor and one list call.
    this.shortVideoListPresenterMembersInjector =
        ShortVideoListPresenter_MembersInjector.create(
            asynCallExecutorProvider, getShortVideoListAsynCallProvider);

    // Cached and handed only to ShortVideoListFragment.
    this.shortVideoListPresenterProvider =
        DoubleCheck.provider(
            ShortVideoListPresenter_Factory.create(shortVideoListPresenterMembersInjector));

    this.shortVideoListFragmentMembersInjector =
        ShortVideoListFragment_MembersInjector.create(shortVideoListPresenterProvider);

    // ShortVideoDetialPresenter receives only the executor; no call provider is passed to its
    // injector.
    this.shortVideoDetialPresenterMembersInjector =
        ShortVideoDetialPresenter_MembersInjector.create(asynCallExecutorProvider);

    // Even with a single dependency, the presenter is cached like the others, so the detail
    // activity reuses it across injections.
    this.shortVideoDetialPresenterProvider =
        DoubleCheck.provider(
            ShortVideoDetialPresenter_Factory.create(shortVideoDetialPresenterMembersInjector));

    this.shortVideoDetialActivityMembersInjector =
        ShortVideoDetialActivity_MembersInjector.create(shortVideoDetialPresenterProvider);

    // The user-info call and the person's list call below are passed only to
    // PersionVideoListPresenter.
    this.getShortVideoUserInfoAsynCallProvider =
        GetShortVideoUserInfoAsynCall_Factory.create(
            MembersInjectors.<GetShortVideoUserInfoAsynCall>noOp());

    this.getPersionShortVideoListAsynCallProvider =
        GetPersionShortVideoListAsynCall_Factory.create(
            MembersInjectors.<GetPersionShortVideoListAsynCall>noOp());

    // The user-info provider comes before the person's list provider in the argument list.
    this.persionVideoListPresenterMembersInjector =
        PersionVideoListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getShortVideoUserInfoAsynCallProvider,
            getPersionShortVideoListAsynCallProvider);

    // One cached person-list presenter per component, given to PersionVideoListActivity.
    this.persionVideoListPresenterProvider =
        DoubleCheck.provider(
            PersionVideoListPresenter_Factory.create(persionVideoListPresenterMembersInjector));

    this.persionVideoListActivityMembersInjector =
        PersionVideoListActivity_MembersInjector.create(persionVideoListPresenterProvider);

    // These three live zan and comment providers are used only by the livedetail-package
    // presenter.
    this.addLiveCommentZanAsynCallProvider =
        AddLiveCommentZanAsynCall_Factory.create(
            MembersInjectors.<AddLiveCommentZanAsynCall>noOp());

    this.addLiveCommentAsynCallProvider =
        AddLiveCommentAsynCall_Factory.create(MembersInjectors.<AddLiveCommentAsynCall>noOp());

    this.addLiveZanAsynCallProvider =
        AddLiveZanAsynCall_Factory.create(MembersInjectors.<AddLiveZanAsynCall>noOp());

    // This presenter, from the livedetail package, takes the executor plus the comment zan,
    // comment and live zan calls.
    this.liveDetailsPresenterMembersInjector =
        LiveDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            addLiveCommentZanAsynCallProvider,
            addLiveCommentAsynCallProvider,
            addLiveZanAsynCallProvider);

    // A cached provider, read only by LiveDetailsFragment's injector.
    this.liveDetailsPresenterProvider =
        DoubleCheck.provider(
            LiveDetailsPresenter_Factory.create(liveDetailsPresenterMembersInjector));

    // LiveDetailsFragment is the only screen here that receives two presenters. Its injector reads
    // the image-text provider and the details provider, so both must be assigned earlier in this
    // method.
    this.liveDetailsFragmentMembersInjector =
        LiveDetailsFragment_MembersInjector.create(
            liveImageTextPresenterProvider, liveDetailsPresenterProvider);

    // Assigned before the detail-package injector, which reads it on the next statement.
    this.getAddReadingAndRegisterUserAsynCallProvider =
        GetAddReadingAndRegisterUserAsynCall_Factory.create(
            MembersInjectors.<GetAddReadingAndRegisterUserAsynCall>noOp());

    // The package-qualified name selects the detail-package injector, which takes the executor and
    // the reading and registration call.
    this.liveDetailsPresenterMembersInjector2 =
        com.evnedor.android.library.video.ui.live.tab.livedetail.detail
            .LiveDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider, getAddReadingAndRegisterUserAsynCallProvider);

    // Cached detail-package presenter. initialize2 reads it first, to build LiveDetailsActivity's
    // injector.
    this.liveDetailsPresenterProvider2 =
        DoubleCheck.provider(
            com.evnedor.android.library.video.ui.live.tab.livedetail.detail
                .LiveDetailsPresenter_Factory.create(liveDetailsPresenterMembersInjector2));
  }

  /**
   * Finishes the wiring. Every reference here to a provider not created in this method relies on
   * initialize having run before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // liveDetailsPresenterProvider2 was assigned at the end of initialize; this injector captures
    // it.
    this.liveDetailsActivityMembersInjector =
        LiveDetailsActivity_MembersInjector.create(liveDetailsPresenterProvider2);

    // Shared by the Jiemu and TvDianBo presenter injectors that follow.
    this.getProgramDownListAsynCallProvider =
        GetProgramDownListAsynCall_Factory.create(
            MembersInjectors.<GetProgramDownListAsynCall>noOp());

    // The Jiemu presenter needs the executor and the program download list call.
    this.jiemuPresenterMembersInjector =
        JiemuPresenter_MembersInjector.create(
            asynCallExecutorProvider, getProgramDownListAsynCallProvider);

    // Cached and read only by JiemuFragment's injector.
    this.jiemuPresenterProvider =
        DoubleCheck.provider(JiemuPresenter_Factory.create(jiemuPresenterMembersInjector));

    this.jiemuFragmentMembersInjector =
        JiemuFragment_MembersInjector.create(jiemuPresenterProvider);

    // TvDianBoPresenter mixes a provider created in this method with getLiveByTypeAsynCallProvider
    // from initialize. Both must be non-null when this line runs.
    this.tvDianBoPresenterMembersInjector =
        TvDianBoPresenter_MembersInjector.create(
            asynCallExecutorProvider, getProgramDownListAsynCallProvider, getLiveByTypeAsynCallProvider);

    // A distinct cached presenter, even though it shares call providers with the Jiemu and channel
    // presenters.
    this.tvDianBoPresenterProvider =
        DoubleCheck.provider(TvDianBoPresenter_Factory.create(tvDianBoPresenterMembersInjector));

    this.tvDianboFragmentMembersInjector =
        TvDianboFragment_MembersInjector.create(tvDianBoPresenterProvider);

    // This injector reuses the three content and count call providers that VodListChildPresenter
    // received, in the same order.
    this.liveMain2PresenterMembersInjector =
        LiveMain2Presenter_MembersInjector.create(
            asynCallExecutorProvider,
            getDownConetentAsynCallProvider,
            getVodlistTotalNumAsynCallProvider,
            getUpContentAsynCallProvider);

    // Cached; LiveMainActivity2 is its only reader.
    this.liveMain2PresenterProvider =
        DoubleCheck.provider(LiveMain2Presenter_Factory.create(liveMain2PresenterMembersInjector));

    this.liveMainActivity2MembersInjector =
        LiveMainActivity2_MembersInjector.create(liveMain2PresenterProvider);

    // The comment list and like calls are used only by HuDongPresenter. The comment call on the
    // next statement is also used by MeetingLivePresenter.
    this.getHudongCommentlistAsynCallProvider =
        GetHudongCommentlistAsynCall_Factory.create(
            MembersInjectors.<GetHudongCommentlistAsynCall>noOp());

    this.getLikeAsynCallProvider =
        GetLikeAsynCall_Factory.create(MembersInjectors.<GetLikeAsynCall>noOp());

    this.getHudongCommentAsynCallProvider =
        GetHudongCommentAsynCall_Factory.create(
            MembersInjectors.<GetHudongCommentAsynCall>noOp());

    // HuDongPresenter receives the executor, then the comment list, like and comment calls, in
    // that order.
    this.huDongPresenterMembersInjector =
        HuDongPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getHudongCommentlistAsynCallProvider,
            getLikeAsynCallProvider,
            getHudongCommentAsynCallProvider);

    // DoubleCheck gives HuDongFragment instances one shared presenter.
    this.huDongPresenterProvider =
        DoubleCheck.provider(HuDongPresenter_Factory.create(huDongPresenterMembersInjector));

    this.huDongFragmentMembersInjector =
        HuDongFragment_MembersInjector.create(huDongPresenterProvider);

    // The live content call and the comment-like call below serve only the meeting presenter.
    this.getLivesContentAsynCallProvider =
        GetLivesContentAsynCall_Factory.create(MembersInjectors.<GetLivesContentAsynCall>noOp());

    this.getLiveCommentLikeAsynCallProvider =
        GetLiveCommentLikeAsynCall_Factory.create(
            MembersInjectors.<GetLiveCommentLikeAsynCall>noOp());

    // The meeting presenter reuses getHudongCommentAsynCallProvider from the HuDong wiring above,
    // so that provider must be assigned first.
    this.meetingLivePresenterMembersInjector =
        MeetingLivePresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getLivesContentAsynCallProvider,
            getLiveCommentLikeAsynCallProvider,
            getHudongCommentAsynCallProvider);

    // The last cached presenter. Its fragment injector on the next statement completes
    // construction.
    this.meetingLivePresenterProvider =
        DoubleCheck.provider(
            MeetingLivePresenter_Factory.create(meetingLivePresenterMembersInjector));

    this.meetingLiveFragmentMembersInjector =
        MeetingLiveFragment_MembersInjector.create(meetingLivePresenterProvider);
  }

  /**
   * Delegates to the fragment injector, which sets the presenter from the cached provider.
   * Injecting again gives the same presenter object.
   */
  @Override
  public void inject(VodListFragment fragment) {
    vodListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Despite the parameter name, this target is an activity. It gets the cached child list
   * presenter.
   */
  @Override
  public void inject(VodListChildActivity fragment) {
    vodListChildActivityMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LiveChannelListFragment fragment) {
    liveChannelListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The no-op injector sets nothing, so LiveMainActivity receives no fields from this component.
   */
  @Override
  public void inject(com.evnedor.android.library.video.ui.live.LiveMainActivity activity) {
    MembersInjectors.<com.evnedor.android.library.video.ui.live.LiveMainActivity>noOp()
        .injectMembers(activity);
  }

  /**
   * Gives the fragment the shared chat presenter, along with its six call fields, which were set
   * when the presenter was built.
   */
  @Override
  public void inject(LiveChatFragment fragment) {
    liveChatFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LiveProgrammeFragment fragment) {
    liveProgrammeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LiveGameFragment fragment) {
    liveGameFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Hands out the same LiveImageTextPresenter instance that LiveDetailsFragment receives.
   */
  @Override
  public void inject(LiveImageTextFragment fragment) {
    liveImageTextFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PublishImageTextLiveActivty fragment) {
    publishImageTextLiveActivtyMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VideoListFragment fragment) {
    videoListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HotVideoCommentFragment fragment) {
    hotVideoCommentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VideoInfoFragment fragment) {
    videoInfoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * This activity and VideoTabFragment receive one shared VideoTabPresenter.
   */
  @Override
  public void inject(VideoTabActivity fragment) {
    videoTabActivityMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyUploadVideoListActivity fragment) {
    myUploadVideoListActivityMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UploadVideoActivity fragment) {
    uploadVideoActivityMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VodCommentFragment fragment) {
    vodCommentFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Reads the same cached provider as the VideoTabActivity injection above.
   */
  @Override
  public void inject(VideoTabFragment fragment) {
    videoTabFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShortVideoListFragment fragment) {
    shortVideoListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The activity receives a presenter whose only injected dependency is the executor.
   */
  @Override
  public void inject(ShortVideoDetialActivity fragment) {
    shortVideoDetialActivityMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PersionVideoListActivity fragment) {
    persionVideoListActivityMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets two presenter fields on the fragment, one from the image-text provider and one from the
   * livedetail presenter provider.
   */
  @Override
  public void inject(LiveDetailsFragment fragment) {
    liveDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the detail-package presenter, not the livedetail-package one given to
   * LiveDetailsFragment.
   */
  @Override
  public void inject(LiveDetailsActivity liveDetailsActivity) {
    liveDetailsActivityMembersInjector.injectMembers(liveDetailsActivity);
  }

  @Override
  public void inject(JiemuFragment jiemuFragment) {
    jiemuFragmentMembersInjector.injectMembers(jiemuFragment);
  }

  @Override
  public void inject(TvDianboFragment fragment) {
    tvDianboFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The activity gets LiveMain2Presenter, which shares call providers with the on-demand child
   * list presenter.
   */
  @Override
  public void inject(LiveMainActivity2 liveMainActivity2) {
    liveMainActivity2MembersInjector.injectMembers(liveMainActivity2);
  }

  @Override
  public void inject(HuDongFragment huDongFragment) {
    huDongFragmentMembersInjector.injectMembers(huDongFragment);
  }

  /**
   * The meeting fragment's presenter shares its comment call provider with HuDongPresenter.
   */
  @Override
  public void inject(MeetingLiveFragment meetingLiveFragment) {
    meetingLiveFragmentMembersInjector.injectMembers(meetingLiveFragment);
  }

  /**
   * Collects the two inputs needed by the component. The setters reject null at once, while build
   * rejects inputs that were never set.
   */
  public static final class Builder {
    /**
     * Read by the loading-target and executor factories in initialize.
     */
    private AsynCallModule asynCallModule;

    /**
     * build requires this to be set before a component can be created.
     */
    private ApplicationComponent applicationComponent;

    /**
     * The private constructor means builders come only from DaggerVideoDagger.builder().
     */
    private Builder() {}

    /**
     * Checks asynCallModule first. If neither input was set, the exception names AsynCallModule,
     * and after that is fixed, a second build names ApplicationComponent.
     */
    public VideoDagger build() {
      if (asynCallModule == null) {
        throw new IllegalStateException(
            AsynCallModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Both fields are known non-null here, so the constructor can pass this builder straight to
      // initialize.
      return new DaggerVideoDagger(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null. Calling this twice keeps
     * the last module, and returning this allows chained calls.
     */
    public Builder asynCallModule(AsynCallModule asynCallModule) {
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    /**
     * Same null rejection and chaining as asynCallModule; a later call replaces an earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
