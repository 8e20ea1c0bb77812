/*
 * Fills ARouter's route map with the "smallvideo" group: two activities and three fragments, three
 * of which have parameter type maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentAcitivity;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailActivity;
import com.evnedor.android.library.smallvideo.ui.detail.VideoPlayerFragment;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoFragment;
import com.evnedor.android.library.smallvideo.ui.tab.VideoTabFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$smallvideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map pairs an extra name with a type code. "position" carries code 3 here and
    // in the news group's /news/home3 route, and "dataList" is the only entry with code 9.
    atlas.put("/smallvideo/detail", RouteMeta.build(RouteType.ACTIVITY, SmallVideoDetailActivity.class, "/smallvideo/detail", "smallvideo", new HashMap<String, Integer>() {{put("dataList", 9); put("position", 3); }}, -1, -2147483648));
    // A FRAGMENT route makes ARouter return a new fragment instance instead of starting an
    // activity; "ResUnitID" is its one declared parameter.
    atlas.put("/smallvideo/list", RouteMeta.build(RouteType.FRAGMENT, SmallVideoFragment.class, "/smallvideo/list", "smallvideo", new HashMap<String, Integer>() {{put("ResUnitID", 8); }}, -1, -2147483648));
    atlas.put("/smallvideo/video", RouteMeta.build(RouteType.FRAGMENT, VideoTabFragment.class, "/smallvideo/video", "smallvideo", null, -1, -2147483648));
    // Both parameters, "VideoID" and "count", carry code 8, the same code as "ResUnitID".
    atlas.put("/smallvideo/videocomment", RouteMeta.build(RouteType.ACTIVITY, VideoCommentAcitivity.class, "/smallvideo/videocomment", "smallvideo", new HashMap<String, Integer>() {{put("VideoID", 8); put("count", 8); }}, -1, -2147483648));
    atlas.put("/smallvideo/videoplayerf", RouteMeta.build(RouteType.FRAGMENT, VideoPlayerFragment.class, "/smallvideo/videoplayerf", "smallvideo", null, -1, -2147483648));
  }
}
