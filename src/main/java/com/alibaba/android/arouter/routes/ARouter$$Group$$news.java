/*
 * Fills ARouter's route map with the thirty-one routes of the "news" group, which are loaded when
 * a "news" path is first navigated to. A FRAGMENT route makes ARouter hand back a new fragment,
 * while an ACTIVITY route starts a screen. Two fragment routes declare parameter maps that give
 * each extra name a type code; all others pass null. Many paths come in numbered variants that
 * lead to different classes, so the number in a path must be kept exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.news.ui.center.AccountCenterFragment;
import com.evnedor.android.library.news.ui.channellist.NewsChannelListFragment;
import com.evnedor.android.library.news.ui.collect.MyCollectedActivity;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity1;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsActivity;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsActivity1;
import com.evnedor.android.library.news.ui.history.ReadHistoryActivity;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment2;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment3;
import com.evnedor.android.library.news.ui.home.more.NewsFirstMoreActivity;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscriptionActivity2;
import com.evnedor.android.library.news.ui.home.tab.HomeTabFragment1;
import com.evnedor.android.library.news.ui.image.NewsImageActivity;
import com.evnedor.android.library.news.ui.image2.NewsImageActivity2;
import com.evnedor.android.library.news.ui.launch.LaunchAdActivity;
import com.evnedor.android.library.news.ui.launch.LaunchAdListActivity;
import com.evnedor.android.library.news.ui.leader.LeaderListFragment;
import com.evnedor.android.library.news.ui.leader.detail.LeaderDetailActivity;
import com.evnedor.android.library.news.ui.leader.detail.newslist.FristShiZhengDetialNewsListFragment;
import com.evnedor.android.library.news.ui.list.NewsListFragment;
import com.evnedor.android.library.news.ui.list.NewsListHasAd4RefreshBanFragment;
import com.evnedor.android.library.news.ui.list.NewsListHasAdFragment;
import com.evnedor.android.library.news.ui.list.NewsListHasAdFragment3;
import com.evnedor.android.library.news.ui.list.more.NewsListMoreActivity;
import com.evnedor.android.library.news.ui.relevant.NewsRelevantFragment;
import com.evnedor.android.library.news.ui.search.NewsSearchActivity;
import com.evnedor.android.library.news.ui.search.result.NewsSearchResultActivity;
import com.evnedor.android.library.news.ui.subject.neo.SubjectNeoListActivity;
import com.evnedor.android.library.news.ui.subject.old.SubjectOldListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the group "news" (the news module's screens).
 */
public class ARouter$$Group$$news implements IRouteGroup {
  /**
   * ARouter passes its shared route map. Each put keys the RouteMeta by the same string as its
   * path argument.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /news/center is a fragment route for AccountCenterFragment, so navigating to it returns the
    // fragment for the caller to place.
    atlas.put("/news/center", RouteMeta.build(RouteType.FRAGMENT, AccountCenterFragment.class, "/news/center", "news", null, -1, -2147483648));
    atlas.put("/news/channel/list", RouteMeta.build(RouteType.FRAGMENT, NewsChannelListFragment.class, "/news/channel/list", "news", null, -1, -2147483648));
    atlas.put("/news/collect", RouteMeta.build(RouteType.ACTIVITY, MyCollectedActivity.class, "/news/collect", "news", null, -1, -2147483648));
    // /news/comment and /news/comment1 open NewsCommentActivity and NewsCommentActivity1, two
    // classes in the same package.
    atlas.put("/news/comment", RouteMeta.build(RouteType.ACTIVITY, NewsCommentActivity.class, "/news/comment", "news", null, -1, -2147483648));
    atlas.put("/news/comment1", RouteMeta.build(RouteType.ACTIVITY, NewsCommentActivity1.class, "/news/comment1", "news", null, -1, -2147483648));
    // /news/details and /news/details1 lead to NewsDetailsActivity and NewsDetailsActivity1, which
    // sit in different packages, web and web1.
    atlas.put("/news/details", RouteMeta.build(RouteType.ACTIVITY, NewsDetailsActivity.class, "/news/details", "news", null, -1, -2147483648));
    atlas.put("/news/details1", RouteMeta.build(RouteType.ACTIVITY, NewsDetailsActivity1.class, "/news/details1", "news", null, -1, -2147483648));
    atlas.put("/news/first/more", RouteMeta.build(RouteType.ACTIVITY, NewsFirstMoreActivity.class, "/news/first/more", "news", null, -1, -2147483648));
    // /news/history opens ReadHistoryActivity, a different class from the NewsReadHistoryActivity
    // behind /collection/history/news.
    atlas.put("/news/history", RouteMeta.build(RouteType.ACTIVITY, ReadHistoryActivity.class, "/news/history", "news", null, -1, -2147483648));
    // Three home fragments: /news/home, /news/home2 and /news/home3 return NewsHomeFragment,
    // NewsHomeFragment2 and NewsHomeFragment3. Only home3 declares parameters.
    atlas.put("/news/home", RouteMeta.build(RouteType.FRAGMENT, NewsHomeFragment.class, "/news/home", "news", null, -1, -2147483648));
    atlas.put("/news/home/leader", RouteMeta.build(RouteType.FRAGMENT, LeaderListFragment.class, "/news/home/leader", "news", null, -1, -2147483648));
    // Declares four extras with type codes: enableRefresh and refreshState carry 0, and parentId
    // and action carry 8. The same names carry the same codes in the /news/home3 map.
    atlas.put("/news/home/tab", RouteMeta.build(RouteType.FRAGMENT, HomeTabFragment1.class, "/news/home/tab", "news", new HashMap<String, Integer>() {{put("enableRefresh", 0); put("refreshState", 0); put("parentId", 8); put("action", 8); }}, -1, -2147483648));
    atlas.put("/news/home2", RouteMeta.build(RouteType.FRAGMENT, NewsHomeFragment2.class, "/news/home2", "news", null, -1, -2147483648));
    // Declares the same four extras as /news/home/tab, plus "position" with code 3, which is also
    // the code "position" has in /smallvideo/detail. Put order inside the map does not matter.
    atlas.put("/news/home3", RouteMeta.build(RouteType.FRAGMENT, NewsHomeFragment3.class, "/news/home3", "news", new HashMap<String, Integer>() {{put("parentId", 8); put("action", 8); put("position", 3); put("refreshState", 0); put("enableRefresh", 0); }}, -1, -2147483648));
    // /news/image and /news/image2 open NewsImageActivity and NewsImageActivity2, from the
    // packages image and image2.
    atlas.put("/news/image", RouteMeta.build(RouteType.ACTIVITY, NewsImageActivity.class, "/news/image", "news", null, -1, -2147483648));
    atlas.put("/news/image2", RouteMeta.build(RouteType.ACTIVITY, NewsImageActivity2.class, "/news/image2", "news", null, -1, -2147483648));
    // /news/launch opens LaunchAdActivity, and /news/launch/list opens LaunchAdListActivity.
    atlas.put("/news/launch", RouteMeta.build(RouteType.ACTIVITY, LaunchAdActivity.class, "/news/launch", "news", null, -1, -2147483648));
    atlas.put("/news/launch/list", RouteMeta.build(RouteType.ACTIVITY, LaunchAdListActivity.class, "/news/launch/list", "news", null, -1, -2147483648));
    atlas.put("/news/leader/detail", RouteMeta.build(RouteType.ACTIVITY, LeaderDetailActivity.class, "/news/leader/detail", "news", null, -1, -2147483648));
    // This four-segment path returns FristShiZhengDetialNewsListFragment; its first segment,
    // "news", still decides the group.
    atlas.put("/news/leader/news/list", RouteMeta.build(RouteType.FRAGMENT, FristShiZhengDetialNewsListFragment.class, "/news/leader/news/list", "news", null, -1, -2147483648));
    // /news/list returns NewsListFragment, while /news/list/activity starts NewsListMoreActivity.
    atlas.put("/news/list", RouteMeta.build(RouteType.FRAGMENT, NewsListFragment.class, "/news/list", "news", null, -1, -2147483648));
    atlas.put("/news/list/activity", RouteMeta.build(RouteType.ACTIVITY, NewsListMoreActivity.class, "/news/list/activity", "news", null, -1, -2147483648));
    // The hasad paths are offset from the class names: hasad2 returns NewsListHasAdFragment,
    // hasad3 returns NewsListHasAdFragment3, and hasad4 returns NewsListHasAd4RefreshBanFragment.
    atlas.put("/news/list/hasad2", RouteMeta.build(RouteType.FRAGMENT, NewsListHasAdFragment.class, "/news/list/hasad2", "news", null, -1, -2147483648));
    atlas.put("/news/list/hasad3", RouteMeta.build(RouteType.FRAGMENT, NewsListHasAdFragment3.class, "/news/list/hasad3", "news", null, -1, -2147483648));
    atlas.put("/news/list/hasad4", RouteMeta.build(RouteType.FRAGMENT, NewsListHasAd4RefreshBanFragment.class, "/news/list/hasad4", "news", null, -1, -2147483648));
    atlas.put("/news/relevant", RouteMeta.build(RouteType.FRAGMENT, NewsRelevantFragment.class, "/news/relevant", "news", null, -1, -2147483648));
    atlas.put("/news/search", RouteMeta.build(RouteType.ACTIVITY, NewsSearchActivity.class, "/news/search", "news", null, -1, -2147483648));
    atlas.put("/news/search/result", RouteMeta.build(RouteType.ACTIVITY, NewsSearchResultActivity.class, "/news/search/result", "news", null, -1, -2147483648));
    // /news/subject/neo and /news/subject/old open SubjectNeoListActivity and
    // SubjectOldListActivity.
    atlas.put("/news/subject/neo", RouteMeta.build(RouteType.ACTIVITY, SubjectNeoListActivity.class, "/news/subject/neo", "news", null, -1, -2147483648));
    atlas.put("/news/subject/old", RouteMeta.build(RouteType.ACTIVITY, SubjectOldListActivity.class, "/news/subject/old", "news", null, -1, -2147483648));
    // The only subscription route of this group is /news/subscription2, which opens
    // NewsSubscriptionActivity2.
    atlas.put("/news/subscription2", RouteMeta.build(RouteType.ACTIVITY, NewsSubscriptionActivity2.class, "/news/subscription2", "news", null, -1, -2147483648));
  }
}
