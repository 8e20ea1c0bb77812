/*
 * Fills ARouter's route map with the seventeen routes of the "wenzheng" group, seven fragments and
 * ten activities, which are loaded when a "wenzheng" path is first navigated to. No entry declares
 * parameter types. Near-identical paths lead to different kinds of target, so the route type
 * decides whether a caller gets a fragment back or an activity starts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.wenzheng.ui.WenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.bumenlist.BumenHistoryActivity;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialActivity;
import com.evnedor.android.library.wenzheng.ui.fabu.FabuWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.fabuliuyan.FabuLiuYanActivity;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexActivity;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexFragment;
import com.evnedor.android.library.wenzheng.ui.item.WenZhengItemFragment;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.reply.ReplyWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchActivity;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengCommentFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuFragment;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengActivity2;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengActivity3;

import java.util.Map;

public class ARouter$$Group$$wenzheng implements IRouteGroup {
  /**
   * ARouter passes its shared route map. Entries are added in path order and overwrite any earlier
   * value under the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Registered under the group key "wenzheng", which ARouter$$Root$$wenzheng maps to this class.
    atlas.put("/wenzheng/bumenhistory", RouteMeta.build(RouteType.ACTIVITY, BumenHistoryActivity.class, "/wenzheng/bumenhistory", "wenzheng", null, -1, -2147483648));
    // The path says "detail" while the class is WenZhengDetialActivity; callers use the path.
    atlas.put("/wenzheng/detail", RouteMeta.build(RouteType.ACTIVITY, WenZhengDetialActivity.class, "/wenzheng/detail", "wenzheng", null, -1, -2147483648));
    // fabu and fabuliuyan are separate screens, FabuWenZhengActivity and FabuLiuYanActivity.
    atlas.put("/wenzheng/fabu", RouteMeta.build(RouteType.ACTIVITY, FabuWenZhengActivity.class, "/wenzheng/fabu", "wenzheng", null, -1, -2147483648));
    atlas.put("/wenzheng/fabuliuyan", RouteMeta.build(RouteType.ACTIVITY, FabuLiuYanActivity.class, "/wenzheng/fabuliuyan", "wenzheng", null, -1, -2147483648));
    // There are three index routes: /wenzheng/index returns WenZhengIndexFragment,
    // /wenzheng/indexa starts WenZhengIndexActivity, and /wenzheng/indexf returns
    // WenZhengFragment. The suffix letter is the only difference in the path.
    atlas.put("/wenzheng/index", RouteMeta.build(RouteType.FRAGMENT, WenZhengIndexFragment.class, "/wenzheng/index", "wenzheng", null, -1, -2147483648));
    atlas.put("/wenzheng/indexa", RouteMeta.build(RouteType.ACTIVITY, WenZhengIndexActivity.class, "/wenzheng/indexa", "wenzheng", null, -1, -2147483648));
    atlas.put("/wenzheng/indexf", RouteMeta.build(RouteType.FRAGMENT, WenZhengFragment.class, "/wenzheng/indexf", "wenzheng", null, -1, -2147483648));
    atlas.put("/wenzheng/item", RouteMeta.build(RouteType.FRAGMENT, WenZhengItemFragment.class, "/wenzheng/item", "wenzheng", null, -1, -2147483648));
    // /wenzheng/manager returns ManagerWenZhengFragment, a fragment, not an activity.
    atlas.put("/wenzheng/manager", RouteMeta.build(RouteType.FRAGMENT, ManagerWenZhengFragment.class, "/wenzheng/manager", "wenzheng", null, -1, -2147483648));
    atlas.put("/wenzheng/reply", RouteMeta.build(RouteType.ACTIVITY, ReplyWenZhengActivity.class, "/wenzheng/reply", "wenzheng", null, -1, -2147483648));
    atlas.put("/wenzheng/search", RouteMeta.build(RouteType.ACTIVITY, WenZhengSearchActivity.class, "/wenzheng/search", "wenzheng", null, -1, -2147483648));
    // /wenzheng/wode starts WoDeWenZhengActivity, while wode2 and wode3 start
    // WoDeWenZhengActivity2 and WoDeWenZhengActivity3 from another package.
    atlas.put("/wenzheng/wode", RouteMeta.build(RouteType.ACTIVITY, WoDeWenZhengActivity.class, "/wenzheng/wode", "wenzheng", null, -1, -2147483648));
    // The three /wenzheng/wode/ sub-paths are fragments: comment, fragment and guanzhu return
    // MineWenZhengCommentFragment, MineWenZhengFragment and MineWenZhengGuanZhuFragment.
    atlas.put("/wenzheng/wode/comment", RouteMeta.build(RouteType.FRAGMENT, MineWenZhengCommentFragment.class, "/wenzheng/wode/comment", "wenzheng", null, -1, -2147483648));
    atlas.put("/wenzheng/wode/fragment", RouteMeta.build(RouteType.FRAGMENT, MineWenZhengFragment.class, "/wenzheng/wode/fragment", "wenzheng", null, -1, -2147483648));
    atlas.put("/wenzheng/wode/guanzhu", RouteMeta.build(RouteType.FRAGMENT, MineWenZhengGuanZhuFragment.class, "/wenzheng/wode/guanzhu", "wenzheng", null, -1, -2147483648));
    atlas.put("/wenzheng/wode2", RouteMeta.build(RouteType.ACTIVITY, WoDeWenZhengActivity2.class, "/wenzheng/wode2", "wenzheng", null, -1, -2147483648));
    atlas.put("/wenzheng/wode3", RouteMeta.build(RouteType.ACTIVITY, WoDeWenZhengActivity3.class, "/wenzheng/wode3", "wenzheng", null, -1, -2147483648));
  }
}
