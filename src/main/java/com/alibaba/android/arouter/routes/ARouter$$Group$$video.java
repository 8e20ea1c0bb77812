/*
 * Registers the 45 routes of the "video" group into a caller-supplied map keyed by path, each
 * RouteMeta recording whether the target is an Activity or a Fragment, its class, its path again
 * and the group name "video". Routes that take navigation arguments also carry a map from argument
 * name to an integer type code; the rest pass null. Entries are written in path order, but order
 * has no effect on lookup because each put is keyed by the full path string. The method only adds
 * entries, so a repeated call on the same map replaces each entry with a newly built one for the
 * same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.video.ui.dianbo.FirstDianboVideoPlayerFragment;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianboFragment;
import com.evnedor.android.library.video.ui.live.LiveMainActivity;
import com.evnedor.android.library.video.ui.live.LiveMainActivity2;
import com.evnedor.android.library.video.ui.live.LiveMainImageTextActivity;
import com.evnedor.android.library.video.ui.live.list.LiveActivitiesActivity;
import com.evnedor.android.library.video.ui.live.list.LiveChannelsActivity;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatDescFragment;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatFragment;
import com.evnedor.android.library.video.ui.live.tab.chat.redpacket.LiveRedacketChatFragment;
import com.evnedor.android.library.video.ui.live.tab.game.LiveGameFragment;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongFragment;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextFragment;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveChannelListFragment2;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsFragment;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailsActivity;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLiveFragment;
import com.evnedor.android.library.video.ui.live.tab.programme.LiveProgrammeFragment;
import com.evnedor.android.library.video.ui.player.SimpleVidioPlayerActivity;
import com.evnedor.android.library.video.ui.player.VideoPlayerFragment;
import com.evnedor.android.library.video.ui.publish.PublishImageTextLiveActivty;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetialActivity;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListFragment;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PersionVideoListActivity;
import com.evnedor.android.library.video.ui.shortvideo.tab.ShortVideoTabActivity;
import com.evnedor.android.library.video.ui.tv.TVFragment;
import com.evnedor.android.library.video.ui.tv.TvActivity;
import com.evnedor.android.library.video.ui.tv.dianbo.JiemuFragment;
import com.evnedor.android.library.video.ui.tv.dubao.DuBaoFragment;
import com.evnedor.android.library.video.ui.tv.tvlive.TVLiveFragment;
import com.evnedor.android.library.video.ui.video.list.VideoListFragment;
import com.evnedor.android.library.video.ui.video.list.details.VideoDetailsActivity;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentFragment;
import com.evnedor.android.library.video.ui.video.list.details.info.VideoInfoFragment;
import com.evnedor.android.library.video.ui.video.tab.VideoTabActivity;
import com.evnedor.android.library.video.ui.video.tab.VideoTabFragment;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadVideoListActivity;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoActivity;
import com.evnedor.android.library.video.ui.video.upload.uploading.VideoUploadingListActivity;
import com.evnedor.android.library.video.ui.vod.VodChannelsActivity;
import com.evnedor.android.library.video.ui.vod.VodListFragment;
import com.evnedor.android.library.video.ui.vod.child.VodListChildActivity;
import com.evnedor.android.library.video.ui.vod.details.VodDetailsActivity;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  /**
   * Implements the IRouteGroup callback: it receives the shared atlas and puts one RouteMeta per
   * path, returning nothing; it does not check for existing keys, so a path already present is
   * replaced by Map.put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta.build call passes, in order, the route kind, the target class, the same path
    // as the key, the group name, the parameter-type map or null, then -1 and Integer.MIN_VALUE
    // (written as -2147483648); keep the key and the third argument identical when editing a path.
    atlas.put("/video/dianbo/tv", RouteMeta.build(RouteType.FRAGMENT, TvDianboFragment.class, "/video/dianbo/tv", "video", null, -1, -2147483648));
    atlas.put("/video/live/activities", RouteMeta.build(RouteType.ACTIVITY, LiveActivitiesActivity.class, "/video/live/activities", "video", null, -1, -2147483648));
    atlas.put("/video/live/channels", RouteMeta.build(RouteType.ACTIVITY, LiveChannelsActivity.class, "/video/live/channels", "video", null, -1, -2147483648));
    atlas.put("/video/live/chat", RouteMeta.build(RouteType.FRAGMENT, LiveChatFragment.class, "/video/live/chat", "video", null, -1, -2147483648));
    atlas.put("/video/live/chat/desc", RouteMeta.build(RouteType.FRAGMENT, LiveChatDescFragment.class, "/video/live/chat/desc", "video", null, -1, -2147483648));
    atlas.put("/video/live/chat/redpacket", RouteMeta.build(RouteType.FRAGMENT, LiveRedacketChatFragment.class, "/video/live/chat/redpacket", "video", null, -1, -2147483648));
    // The path "/video/live/chat2" resolves to HuDongFragment, not to LiveChatFragment, so the
    // path suffix alone does not identify the class; read the class argument to see what a path
    // opens.
    atlas.put("/video/live/chat2", RouteMeta.build(RouteType.FRAGMENT, HuDongFragment.class, "/video/live/chat2", "video", null, -1, -2147483648));
    // The double-brace initializer builds an anonymous HashMap subclass holding one entry, "model"
    // with type code 10; the same single-entry map is repeated for the other "model"-only routes
    // below.
    atlas.put("/video/live/detail2", RouteMeta.build(RouteType.ACTIVITY, LiveDetailsActivity.class, "/video/live/detail2", "video", new HashMap<String, Integer>() {{put("model", 10); }}, -1, -2147483648));
    atlas.put("/video/live/detailf", RouteMeta.build(RouteType.FRAGMENT, LiveDetailsFragment.class, "/video/live/detailf", "video", null, -1, -2147483648));
    atlas.put("/video/live/game", RouteMeta.build(RouteType.FRAGMENT, LiveGameFragment.class, "/video/live/game", "video", null, -1, -2147483648));
    atlas.put("/video/live/imagetext", RouteMeta.build(RouteType.FRAGMENT, LiveImageTextFragment.class, "/video/live/imagetext", "video", null, -1, -2147483648));
    // "/video/live/imagetext2" maps to MeetingLiveFragment while "/video/live/imagetext" maps to
    // LiveImageTextFragment; the two paths are distinct keys and do not share a target.
    atlas.put("/video/live/imagetext2", RouteMeta.build(RouteType.FRAGMENT, MeetingLiveFragment.class, "/video/live/imagetext2", "video", null, -1, -2147483648));
    atlas.put("/video/live/list/channel", RouteMeta.build(RouteType.FRAGMENT, LiveChannelListFragment.class, "/video/live/list/channel", "video", null, -1, -2147483648));
    atlas.put("/video/live/list/channel2", RouteMeta.build(RouteType.FRAGMENT, LiveChannelListFragment2.class, "/video/live/list/channel2", "video", null, -1, -2147483648));
    // LiveMainActivity declares two arguments, "data" with code 8 and "model" with code 10, so its
    // map has two entries; both names are case-sensitive map keys.
    atlas.put("/video/live/main", RouteMeta.build(RouteType.ACTIVITY, LiveMainActivity.class, "/video/live/main", "video", new HashMap<String, Integer>() {{put("data", 8); put("model", 10); }}, -1, -2147483648));
    atlas.put("/video/live/main/imagetext", RouteMeta.build(RouteType.ACTIVITY, LiveMainImageTextActivity.class, "/video/live/main/imagetext", "video", null, -1, -2147483648));
    // Here "data" carries code 10, unlike the code 8 given to "data" on "/video/live/main", so the
    // same argument name can map to different codes per route; "ID" and "type" both carry 8.
    atlas.put("/video/live/main2", RouteMeta.build(RouteType.ACTIVITY, LiveMainActivity2.class, "/video/live/main2", "video", new HashMap<String, Integer>() {{put("data", 10); put("ID", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/video/live/programme", RouteMeta.build(RouteType.FRAGMENT, LiveProgrammeFragment.class, "/video/live/programme", "video", null, -1, -2147483648));
    atlas.put("/video/player/dianbo/fragment", RouteMeta.build(RouteType.FRAGMENT, FirstDianboVideoPlayerFragment.class, "/video/player/dianbo/fragment", "video", null, -1, -2147483648));
    atlas.put("/video/player/fragment", RouteMeta.build(RouteType.FRAGMENT, VideoPlayerFragment.class, "/video/player/fragment", "video", null, -1, -2147483648));
    atlas.put("/video/player/simple", RouteMeta.build(RouteType.ACTIVITY, SimpleVidioPlayerActivity.class, "/video/player/simple", "video", new HashMap<String, Integer>() {{put("model", 10); }}, -1, -2147483648));
    atlas.put("/video/publish/imagetext", RouteMeta.build(RouteType.ACTIVITY, PublishImageTextLiveActivty.class, "/video/publish/imagetext", "video", null, -1, -2147483648));
    // The key "userGUID" is a case-sensitive string, so its exact casing in this map is
    // significant.
    atlas.put("/video/pvlist/list", RouteMeta.build(RouteType.ACTIVITY, PersionVideoListActivity.class, "/video/pvlist/list", "video", new HashMap<String, Integer>() {{put("userGUID", 8); }}, -1, -2147483648));
    // This is the only route in the group with codes 3 and 11, given to "position" and "list";
    // every other parameter in this group uses 8 or 10.
    atlas.put("/video/shortvideo/detial", RouteMeta.build(RouteType.ACTIVITY, ShortVideoDetialActivity.class, "/video/shortvideo/detial", "video", new HashMap<String, Integer>() {{put("position", 3); put("list", 11); }}, -1, -2147483648));
    atlas.put("/video/shortvideo/list", RouteMeta.build(RouteType.FRAGMENT, ShortVideoListFragment.class, "/video/shortvideo/list", "video", null, -1, -2147483648));
    atlas.put("/video/shortvideo/tab", RouteMeta.build(RouteType.ACTIVITY, ShortVideoTabActivity.class, "/video/shortvideo/tab", "video", null, -1, -2147483648));
    // Only Activity routes in this group carry a parameter map, as here with "title" at code 8;
    // every Fragment route passes null.
    atlas.put("/video/tv/activity", RouteMeta.build(RouteType.ACTIVITY, TvActivity.class, "/video/tv/activity", "video", new HashMap<String, Integer>() {{put("title", 8); }}, -1, -2147483648));
    atlas.put("/video/tv/dianbo", RouteMeta.build(RouteType.FRAGMENT, JiemuFragment.class, "/video/tv/dianbo", "video", null, -1, -2147483648));
    atlas.put("/video/tv/dubao", RouteMeta.build(RouteType.FRAGMENT, DuBaoFragment.class, "/video/tv/dubao", "video", null, -1, -2147483648));
    atlas.put("/video/tv/fragment", RouteMeta.build(RouteType.FRAGMENT, TVFragment.class, "/video/tv/fragment", "video", null, -1, -2147483648));
    atlas.put("/video/tv/live", RouteMeta.build(RouteType.FRAGMENT, TVLiveFragment.class, "/video/tv/live", "video", null, -1, -2147483648));
    atlas.put("/video/video/list", RouteMeta.build(RouteType.FRAGMENT, VideoListFragment.class, "/video/video/list", "video", null, -1, -2147483648));
    // VideoDetailsActivity and VodDetailsActivity each take only "model" with code 10, the same
    // single-entry map used by "/video/live/detail2" and "/video/player/simple".
    atlas.put("/video/video/list/details", RouteMeta.build(RouteType.ACTIVITY, VideoDetailsActivity.class, "/video/video/list/details", "video", new HashMap<String, Integer>() {{put("model", 10); }}, -1, -2147483648));
    // Nested paths such as this one are separate flat keys in the map; registering a child path
    // neither depends on nor modifies its parent entry "/video/video/list/details".
    atlas.put("/video/video/list/details/comment", RouteMeta.build(RouteType.FRAGMENT, HotVideoCommentFragment.class, "/video/video/list/details/comment", "video", null, -1, -2147483648));
    atlas.put("/video/video/list/details/info", RouteMeta.build(RouteType.FRAGMENT, VideoInfoFragment.class, "/video/video/list/details/info", "video", null, -1, -2147483648));
    atlas.put("/video/video/tab", RouteMeta.build(RouteType.ACTIVITY, VideoTabActivity.class, "/video/video/tab", "video", null, -1, -2147483648));
    // Both "/video/video/tab" (VideoTabActivity) and "/video/video/tab/fragment"
    // (VideoTabFragment) are registered, the first as ACTIVITY and the second as FRAGMENT; the
    // RouteType argument, not the path, records which kind each class is.
    atlas.put("/video/video/tab/fragment", RouteMeta.build(RouteType.FRAGMENT, VideoTabFragment.class, "/video/video/tab/fragment", "video", null, -1, -2147483648));
    atlas.put("/video/video/upload/my", RouteMeta.build(RouteType.ACTIVITY, MyUploadVideoListActivity.class, "/video/video/upload/my", "video", null, -1, -2147483648));
    atlas.put("/video/video/upload/publish", RouteMeta.build(RouteType.ACTIVITY, UploadVideoActivity.class, "/video/video/upload/publish", "video", null, -1, -2147483648));
    atlas.put("/video/video/upload/uploading", RouteMeta.build(RouteType.ACTIVITY, VideoUploadingListActivity.class, "/video/video/upload/uploading", "video", null, -1, -2147483648));
    atlas.put("/video/vod/channels", RouteMeta.build(RouteType.ACTIVITY, VodChannelsActivity.class, "/video/vod/channels", "video", null, -1, -2147483648));
    atlas.put("/video/vod/details", RouteMeta.build(RouteType.ACTIVITY, VodDetailsActivity.class, "/video/vod/details", "video", new HashMap<String, Integer>() {{put("model", 10); }}, -1, -2147483648));
    atlas.put("/video/vod/details/comment", RouteMeta.build(RouteType.FRAGMENT, VodCommentFragment.class, "/video/vod/details/comment", "video", null, -1, -2147483648));
    atlas.put("/video/vod/list", RouteMeta.build(RouteType.FRAGMENT, VodListFragment.class, "/video/vod/list", "video", null, -1, -2147483648));
    // VodListChildActivity has the largest parameter map in the group, four names: "data" with
    // code 10 and "VODType", "ID" and "ProgramName" with code 8; HashMap does not keep this
    // insertion order.
    atlas.put("/video/vod/list/child", RouteMeta.build(RouteType.ACTIVITY, VodListChildActivity.class, "/video/vod/list/child", "video", new HashMap<String, Integer>() {{put("data", 10); put("VODType", 8); put("ID", 8); put("ProgramName", 8); }}, -1, -2147483648));
  }
}
