/*
 * Declares a Dagger component for the news screens: it takes the bindings that
 * ApplicationComponent exposes, adds those of AsynCallModule, and offers one member-injection
 * method per screen type. Dagger generates the implementation, and a screen must build an instance
 * with its ApplicationComponent set and call its matching inject method before reading any
 * injected field. Objects scoped with ActivityScope live as long as that component instance, so
 * screens that share one instance share them.
 */
package com.evnedor.android.library.news;

import com.evnedor.android.library.news.ui.center.AccountCenterFragment;
import com.evnedor.android.library.news.ui.channellist.NewsChannelListFragment;
import com.evnedor.android.library.news.ui.collect.MyCollectedActivity;
import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity1;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsActivity;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsActivity1;
import com.evnedor.android.library.news.ui.history.ReadHistoryActivity;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment2;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment3;
import com.evnedor.android.library.news.ui.home.first.NewsFirstFrament2;
import com.evnedor.android.library.news.ui.home.more.NewsFirstMoreActivity;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscriptionActivity2;
import com.evnedor.android.library.news.ui.home.tab.HomeTabFragment1;
import com.evnedor.android.library.news.ui.image.NewsImageActivity;
import com.evnedor.android.library.news.ui.image2.NewsImageActivity2;
import com.evnedor.android.library.news.ui.launch.LaunchAdActivity;
import com.evnedor.android.library.news.ui.launch.LaunchAdListActivity;
import com.evnedor.android.library.news.ui.leader.LeaderListFragment;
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
import com.evnedor.android.library.video.ui.haschild.FirstHasChildFragment;
import com.evnedor.android.library.video.ui.haschild2.FirstHasChildFragment2;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * Only bindings that ApplicationComponent exposes through its own methods are reachable here, not
 * its whole graph; the generated builder's build fails unless that component is supplied.
 */
@Component(dependencies = ApplicationComponent.class, modules = AsynCallModule.class)
@ActivityScope
public interface NewsDagger {
    void inject(MyCollectedActivity mActivity);

    void inject(ReadHistoryActivity mActivity);

    void inject(NewsCommentActivity test);

    void inject(NewsCommentActivity1 test);

    /**
     * Each variant screen needs its own overload, since Java picks the overload from the
     * compile-time type and Dagger generates the injector for that type alone.
     */
    void inject(NewsDetailsActivity mActivity);

    void inject(NewsDetailsActivity1 mActivity);

    void inject(NewsSubscriptionActivity2 mActivity2);

    void inject(NewsChannelListFragment mActivity);

    void inject(AccountCenterFragment mActivity);

    void inject(NewsSearchActivity mActivity);

    void inject(NewsSearchResultActivity mActivity);

    void inject(NewsRelevantFragment mRelevant);

    void inject(NewsHomeFragment mActivity);

    void inject(NewsFirstFrament2 newsFirstFrament2);

    void inject(NewsFirstMoreActivity mActivity);

    void inject(NewsHomeFragment2 mActivity);

    void inject(NewsHomeFragment3 mActivity);

    void inject(NewsListHasAdFragment mActivity);

    void inject(NewsListHasAdFragment3 mActivity);

    void inject(NewsListHasAd4RefreshBanFragment mActivity);

    void inject(NewsListFragment mActivity);

    void inject(HomeTabFragment1 mFragment);

    void inject(NewsListMoreActivity activity);

    void inject(FirstHasChildFragment mActivity);

    void inject(FirstHasChildFragment2 mActivity);

    void inject(LeaderListFragment fragment);

    /**
     * Calling this with an instance of a subclass that has no method of its own still compiles,
     * but only the fields declared in BaseNewsActivity and above are filled.
     */
    void inject(BaseNewsActivity activity);

    void inject(LaunchAdActivity activity);

    void inject(NewsImageActivity activity);

    void inject(NewsImageActivity2 activity);

    void inject(LaunchAdListActivity activity);

    void inject(FristShiZhengDetialNewsListFragment fragment);

    void inject(SubjectNeoListActivity activity);

    void inject(SubjectOldListActivity activity);
}
