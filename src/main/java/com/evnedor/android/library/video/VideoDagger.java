/*
 * Declares a Dagger component with activity scope that injects dependencies into the video, live,
 * short-video, upload and on-demand screens. It takes its shared bindings from
 * ApplicationComponent and adds the bindings of AsynCallModule. Each inject method fills the
 * @Inject members of the screen passed to it. A screen must call its own method before it uses
 * those members.
 */
package com.evnedor.android.library.video;

import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianboFragment;
import com.evnedor.android.library.video.ui.live.LiveMainActivity;
import com.evnedor.android.library.video.ui.live.LiveMainActivity2;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatFragment;
import com.evnedor.android.library.video.ui.live.tab.game.LiveGameFragment;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongFragment;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextFragment;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsFragment;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailsActivity;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLiveFragment;
import com.evnedor.android.library.video.ui.live.tab.programme.LiveProgrammeFragment;
import com.evnedor.android.library.video.ui.publish.PublishImageTextLiveActivty;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetialActivity;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListFragment;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PersionVideoListActivity;
import com.evnedor.android.library.video.ui.tv.dianbo.JiemuFragment;
import com.evnedor.android.library.video.ui.video.list.VideoListFragment;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentFragment;
import com.evnedor.android.library.video.ui.video.list.details.info.VideoInfoFragment;
import com.evnedor.android.library.video.ui.video.tab.VideoTabActivity;
import com.evnedor.android.library.video.ui.video.tab.VideoTabFragment;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadVideoListActivity;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoActivity;
import com.evnedor.android.library.video.ui.vod.VodListFragment;
import com.evnedor.android.library.video.ui.vod.child.VodListChildActivity;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentFragment;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * Dagger generates the implementation with a builder that requires an ApplicationComponent
 * instance. Only the bindings that ApplicationComponent exposes as provision methods are visible
 * here, and bindings scoped with ActivityScope live as long as the built component instance.
 */
@ActivityScope
@Component(dependencies = {ApplicationComponent.class}, modules = {AsynCallModule.class})
public interface VideoDagger {
    // Members-injection method. Dagger injects the @Inject members of the declared parameter type
    // and its supertypes, so a subclass needs its own method to have its own fields injected.
    void inject(TvDianboFragment tvDianboFragment);

    // LiveMainActivity2 and LiveMainActivity are separate types, so each needs its own method.
    void inject(LiveMainActivity2 liveMainActivity2);

    void inject(LiveMainActivity liveMainActivity);

    void inject(LiveChannelListFragment liveChannelListFragment);

    // The parameter names do not affect injection; only the declared type decides which members
    // are filled.
    void inject(LiveChatFragment liveAllChatFragment);

    void inject(LiveGameFragment liveAllGameFragment);

    void inject(HuDongFragment huDongFragment);

    void inject(LiveImageTextFragment liveImageTextFragment);

    void inject(LiveDetailsFragment liveDetailsFragment);

    void inject(LiveDetailsActivity liveDetailsActivity);

    void inject(MeetingLiveFragment meetingLiveFragment);

    void inject(LiveProgrammeFragment liveProgrammeFragment);

    void inject(PublishImageTextLiveActivty publishImageTextLiveActivty);

    void inject(ShortVideoDetialActivity shortVideoDetialActivity);

    void inject(ShortVideoListFragment shortVideoListFragment);

    void inject(PersionVideoListActivity persionVideoListActivity);

    void inject(JiemuFragment jiemuFragment);

    void inject(VideoListFragment videoListFragment);

    void inject(HotVideoCommentFragment hotVideoCommentFragment);

    void inject(VideoInfoFragment videoInfoFragment);

    void inject(VideoTabActivity videoTabActivity);

    void inject(VideoTabFragment videoTabFragment);

    void inject(MyUploadVideoListActivity myUploadVideoListActivity);

    void inject(UploadVideoActivity uploadVideoActivity);

    void inject(VodListFragment vodListFragment);

    void inject(VodListChildActivity vodListChildActivity);

    // Adding a new screen that injects from this component means adding a matching inject method
    // here.
    void inject(VodCommentFragment vodCommentFragment);
}
