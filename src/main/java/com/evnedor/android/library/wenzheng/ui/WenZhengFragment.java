/*
 * Shows a screen with an ad and author banner, a tab bar, and one RecyclerView that holds either
 * the question list or a news list. Every reload funnels through the SmartRefreshLayout refresh
 * listener, because retry calls autoRefresh. That listener asks WenZhengPresenter for ads, top
 * authors and the first page of whichever list requestStatus selects. Load-more asks for the next
 * page at an offset equal to the current item count. Results return through the
 * WenZhengContract.View callbacks, and tab, author and picker choices change home, politicalunit
 * and requestStatus before calling retry.
 */
package com.evnedor.android.library.wenzheng.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengListAdapter;
import com.evnedor.android.library.wenzheng.ui.common.component.TabComponent;
import com.evnedor.android.library.wenzheng.ui.common.component.WenZhengBannerComponent;
import com.evnedor.android.library.wenzheng.ui.view.BottomGradMenuHelper;
import com.evnedor.android.library.wenzheng.ui.view.BottomGridMenu;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.event.RealNameAuthenticationEvent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

@Route(path = "/wenzheng/indexf")
public class WenZhengFragment extends EmptyStatusFragment
        implements OnBannerListener, WenZhengContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * requestStatus holds one of these two values and picks both the adapter on screen and which
     * presenter requests refresh and load-more send.
     */
    private static final int STATUS_MIN_SHENG = 1;
    private static final int STATUS_NEWS = 2;
    /**
     * Static, so the value assigned in afterInitView is shared by every instance of the fragment;
     * it is sent as chid in news requests.
     */
    private static String CHID = "944";
    private Banner mBanner;
    private SmartRefreshLayout mSmartRefreshLayout;
    private NestedScrollView mNestedScrollView;
    private TextView mFabuBtn;

    private ImageView iv_fabu;

    @Inject
    protected WenZhengPresenter mWenZhengPresenter;
    private WenZhengBannerComponent mBannerComponent;
    private TabComponent mTabComponent;
    private LinearLayout mContainer;
    private View point;
    /**
     * Sent as the type argument of getWenZhengList; every tab value except "4" replaces it.
     */
    private String home = "1";
    /**
     * Sent as UnitID; empty means no unit is chosen. Author menu and picker picks set it, and
     * picker cancel clears it.
     */
    private String politicalunit = "";
    private WenZhengListAdapter mWenZhengListAdapter;
    private OptionsPickerView pvOptions;
    private ArrayList<AuthorModle> firstList;
    /**
     * Author lists grouped by parent ID in ascending key order; getaAuthorList builds it and
     * initOptionPicker reads it, taking key "0" as the first column.
     */
    private TreeMap<String, ArrayList<AuthorModle>> map;

    private int requestStatus = STATUS_MIN_SHENG;
    private NewsListAdapter mNewsListAdapter;
    private RecyclerView recyclerView;
    private List<ADModel> adList;
    private TextView mQuestionTv;
    private TextView mMineTv;


    @Override
    protected int contentLayoutResId() {
        return R.layout.fragment_wenzheng_new;
    }

    @Override
    protected void retry() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected List<IPresenter> getIPresenters() {

        return ListUtil.arrayList(mWenZhengPresenter);
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {

        // The built component fills mWenZhengPresenter; the AsynCallModule is given this fragment.
        DaggerWenZhengDagger.builder()
                .applicationComponent(appComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.SmartRefreshLayout);
        mNestedScrollView = (NestedScrollView) findViewById(R.id.NestedScrollView);
        mFabuBtn = (TextView) findViewById(R.id.mFabuBtn);
        iv_fabu = (ImageView) findViewById(R.id.iv_fabu);
        mQuestionTv = ((TextView) findViewById(R.id.tv_question));
        mMineTv = (TextView) findViewById(R.id.tv_mine);
        point = findViewById(R.id.point);
        ViewListen.setClick(mQuestionTv, new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                //积分
                RxBus.getDefault().post(new ScoreModel("100101"));
                ModulesNavigation.web("http://portal.example/Share/wz_help.html?forbid_share=1", "帮 助", false);
            }
        });
        mContainer = (LinearLayout) findViewById(R.id.layout_container);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh animation after 1.5 seconds whether or not responses have
                // arrived; the data lands later through the View callbacks.
                refreshLayout.finishRefresh(1500);
                // Ads and top authors reload on every refresh in both modes; only the list request
                // depends on requestStatus.
                mWenZhengPresenter.getAdList();
                mWenZhengPresenter.getTopAuthorList();
                if (requestStatus == STATUS_MIN_SHENG) {
                    // The first page always starts at offset "0" with 10 items, and the current
                    // tab and unit filter are passed along.
                    mWenZhengPresenter.getWenZhengList(home, politicalunit, "0", "10");

                } else {
                    mWenZhengPresenter.refreshNews(AsynParams.create()
                            .put("top", String.valueOf(10))
                            .put("sign", Resource.API.SIGN)
                            .put("chid", CHID));
                }
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1500);
                if (requestStatus == STATUS_MIN_SHENG) {
                    // The offset is the number of rows already shown: with 20 loaded, StartLen is
                    // "20" and the next 10 are requested.
                    mWenZhengPresenter.getWenZhengList(home, politicalunit, mWenZhengListAdapter.getData().size() + "", "10");
                } else {
                    mWenZhengPresenter.loadNews(AsynParams.create()
                            .put("top", String.valueOf(10))
                            .put("dtop", String.valueOf(mNewsListAdapter.getData() == null ? 0 : mNewsListAdapter.getData().size()))
                            .put("sign", Resource.API.SIGN)
                            .put("chid", CHID));
                }

            }
        });
        ViewListen.setClick(iv_fabu, new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Not logged in opens login. When COMMENT_MUST_HAS_PHONE is set and
                // isAuthentication is not exactly "True" (null included), a real-name event is
                // posted instead of opening the publish route.
                if (AccountHelper.getInstance().isLogin()) {
                    if (FrameworkConfig.COMMENT_MUST_HAS_PHONE && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                        RxBus.getDefault().post(new RealNameAuthenticationEvent());
                    } else {
                        navigation(Routes.WenZheng.FABU).navigation();
                    }
                } else {
                    AccountHelper.accountLogin();
                }
            }
        });
        mWenZhengListAdapter = new WenZhengListAdapter();
        mWenZhengListAdapter.setOnItemClickListener(this);
        mWenZhengListAdapter.setOnItemChildClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));

        mNewsListAdapter = new NewsListAdapter();
        mNewsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListModel item = (NewsListModel) adapter.getItem(position);
                // A null item is ignored, so a click only navigates for a real news row.
                if (item != null) {
                    NewsNavigation.listItemNavigation(item);
                }
            }
        });


        recyclerView.setAdapter(mWenZhengListAdapter);
        judgeAdapter();


        initComponent();
    }

    /**
     * Any status other than STATUS_NEWS shows the question list adapter.
     */
    private void judgeAdapter() {
        if (requestStatus != STATUS_NEWS) {
            recyclerView.setAdapter(mWenZhengListAdapter);
        } else {
            recyclerView.setAdapter(mNewsListAdapter);
        }
    }

    /**
     * Builds a two-column unit picker from map and shows it; it returns at once when map is null
     * or empty, and again when the first column is empty.
     */
    private void initOptionPicker() {

        final List<List<AuthorModle>> list = new LinkedList<>();
        if (map == null || map.size() <= 0) {
            return;
        }
        // First-column entries are copied into a new list, so sorting them leaves the map's own
        // list order unchanged.
        ArrayList<AuthorModle> authorModles = map.get("0");
        firstList = new ArrayList<>();
        for (AuthorModle authorModle : authorModles) {
            firstList.add(authorModle);
        }
        // Sorts descending by showOrder string, and on ties descending by unit name. The compare
        // is by characters, so "2" sorts before "10".
        Collections.sort(firstList, new Comparator<AuthorModle>() {
            @Override
            public int compare(AuthorModle o1, AuthorModle o2) {
                String showOrder = o1.getShowOrder();
                String showOrder1 = o2.getShowOrder();

                int i = showOrder1.compareTo(showOrder);
                if (i == 0) {
                    return o2.getResUnitName().compareTo(o1.getResUnitName());
                }
                return i;
            }
        });

        if (firstList.size() <= 0) {
            return;
        }

        // One child list per first-column entry, added in that column's order, so options1 indexes
        // firstList and list alike; an entry without children gets an empty list.
        for (AuthorModle authorModle : firstList) {
            ArrayList<AuthorModle> authorModles1 = map.get(authorModle.getID());
            if (authorModles1 == null) {
                authorModles1 = new ArrayList<>();
            }
            Collections.sort(authorModles1, new Comparator<AuthorModle>() {
                @Override
                public int compare(AuthorModle o1, AuthorModle o2) {
                    String showOrder = o1.getShowOrder();
                    String showOrder1 = o2.getShowOrder();

                    int i = showOrder1.compareTo(showOrder);
                    if (i == 0) {
                        return o2.getResUnitName().compareTo(o1.getResUnitName());
                    }
                    return i;
                }
            });
            list.add(authorModles1);
        }
        //条件选择器
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                List<AuthorModle> list1 = list.get(options1);
                // A pick under an entry with no children changes nothing.
                if (list1 == null || list1.size() <= 0) {
                    return;
                }
                AuthorModle authorModle = list1.get(options2);
                mTabComponent.setAuthor(authorModle.getResUnitName());
                // The chosen unit's name goes on the tab and its ID into politicalunit, then retry
                // reloads the list with that filter.
                politicalunit = authorModle.getID();
                retry();
            }
        })
                .setTitleText("选择单位")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setCancelText("消除")
                .setSubmitColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel restores the default tab label and clears the unit filter before
                        // reloading.
                        mTabComponent.setAuthor("问询对象");
                        politicalunit = "";
                        retry();
                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    }
                })
                .build();
        pvOptions.setPicker(firstList, list);//二级选择器
        pvOptions.show();
    }

    /**
     * Both components are inserted at index 0, and the banner goes in second, so it ends up above
     * the tab bar. Both start hidden.
     */
    private void initComponent() {
        mTabComponent = new TabComponent(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        mTabComponent.setLayoutParams(params);
        mTabComponent.setVisibility(View.GONE);
        mTabComponent.setListener(new TabComponent.OnViewClickListener() {
            @Override
            public void onRadioButtonClick(String num) {
                // "4" switches to news and leaves home unchanged, so going back to a question tab
                // sets home afresh from that tab's value.
                if (num.equals("4")) {
                    requestStatus = STATUS_NEWS;
                } else {
                    requestStatus = STATUS_MIN_SHENG;
                    home = num;
                }

                // The shown adapter is swapped first, then retry reloads data for the new mode.
                judgeAdapter();
                retry();
            }

            @Override
            public void onAuthorClick() {
                // Only requests the full author list; the choice menu appears when the
                // getaAuthorList callback arrives.
                mWenZhengPresenter.getaAuthorList();
            }

            @Override
            public void onSearchClick() {
                navigation("/wenzheng/search").navigation();
            }
        });
        mContainer.addView(mTabComponent, 0);
        mBannerComponent = new WenZhengBannerComponent(getContext());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        mBannerComponent.setLayoutParams(params1);
        mBannerComponent.setVisibility(View.GONE);
        mBannerComponent.setListener(new WenZhengBannerComponent.onWenZhengBannerListener() {
            @Override
            public void onAuthorItemClick(AuthorModle item, int position) {

                // Same login and real-name gate as the publish button, but it opens the publish
                // form with the tapped author and an empty first argument.
                if (AccountHelper.getInstance().isLogin()) {
                    if (FrameworkConfig.COMMENT_MUST_HAS_PHONE && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                        RxBus.getDefault().post(new RealNameAuthenticationEvent());
                    } else {
                        WenZhengNavigation.faBuWenZheng("", item);
                    }
                } else {
                    AccountHelper.accountLogin();
                }
            }

            @Override
            public void OnWenZhengBannerClick(int position) {
                // Clicks before any ad list has arrived are ignored.
                if (adList == null) {
                    return;
                }
                WenZhengNavigation.adNavigation(adList.get(position));
            }
        });
        mContainer.addView(mBannerComponent, 0);
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {


        // CHID is replaced before the first refresh, so news requests sent from here on use this
        // value.
        CHID = getChID();

        retry();
        // The tab bar becomes visible here, while the banner stays hidden until a non-null ad list
        // arrives.
        mTabComponent.setVisibility(View.VISIBLE);
        ViewListen.setClick(mMineTv, new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Unlike publishing, a logged-out click does nothing and does not open login.
                if (!AccountHelper.getInstance().isLogin()) {
                    return;
                } else {
                    if (FrameworkConfig.COMMENT_MUST_HAS_PHONE && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                        RxBus.getDefault().post(new RealNameAuthenticationEvent());
                    } else {
                        // Opens the user's own list with NEED_LOGIN set to true, after the same
                        // real-name gate.
                        navigation(Routes.WenZheng.MINE_ACTIVITY).withBoolean("NEED_LOGIN", true).navigation();
                    }
                }
            }
        });
    }

    private String getChID() {
        return "1094";
    }

    @Override
    public void OnBannerClick(int position) {
        if (adList == null) {
            return;
        }
        // Uses NewsNavigation.adNavigation, while clicks from the banner component go through
        // WenZhengNavigation.adNavigation.
        NewsNavigation.adNavigation(adList.get(position));
    }

    @Override
    public void getAdList(List<ADModel> list) {
        // A null list leaves the banner, status layout and scroll position unchanged. A non-null
        // list shows the banner, switches the status layout to content and scrolls to the top.
        if (list == null) {
            return;
        }
        adList = list;
        if (list == null) {
            mBannerComponent.setVisibility(View.GONE);
        } else {
            mBannerComponent.setVisibility(View.VISIBLE);
            mBannerComponent.showBanner(list);
        }
        mStatusLayoutManager.showContent();
        mNestedScrollView.scrollTo(0, 0);
    }

    @Override
    public void refreshWenZhengList(List<WenZhengInforModel> list) {
        // Replaces every row, so it serves the first-page response.
        mWenZhengListAdapter.setNewData(list);
    }

    @Override
    public void loadWenZhengList(List<WenZhengInforModel> list) {
        // A null or empty page appends nothing, so the rows already shown stay.
        if (list != null && list.size() > 0) {
            mWenZhengListAdapter.addData(list);
        }
    }

    @Override
    public void getaAuthorList(List<AuthorModle> list) {
        if (list != null) {
            map = new TreeMap<String, ArrayList<AuthorModle>>(new Comparator<String>() {
                @Override
                public int compare(String obj1, String obj2) {
                    return obj1.compareTo(obj2);
                }
            });
            for (AuthorModle authorModle : list) {
                // Each parent ID gets a list the first time it is seen, and authors keep server
                // order within their group.
                if (!map.containsKey(authorModle.getParentID())) {
                    map.put(authorModle.getParentID(), new ArrayList<AuthorModle>());
                }
                map.get(authorModle.getParentID()).add(authorModle);
            }
            // The menu has three columns, with one entry per author in server order. A pick lists
            // that author's questions, as the option picker does.
            BottomGridMenu menu = BottomGradMenuHelper.newHasTitle(getActivity(), "选择问询对象", 3);
            for (int i = 0; i < list.size(); i++) {
                final AuthorModle authorModle = list.get(i);
                menu.addMenuItem(authorModle.getResUnitName()
                        , BottomGridMenu.MenuColor.Black
                        , new BottomGridMenu.OnMenuClickListener() {
                            @Override
                            public void onClick() {
                                mTabComponent.setAuthor(authorModle.getResUnitName());
                                politicalunit = authorModle.getID();
                                retry();
                            }
                        });
            }

            menu.show();
        }
    }

    @Override
    public void getTopAuthorList(List<AuthorModle> list) {
        // A null or empty response keeps the authors already in the banner.
        if (list == null || list.size() <= 0) {
            return;
        }
        mBannerComponent.setNewData(list);
    }

    @Override
    public void loadNews(boolean isSuc, String msg, List<NewsListModel> list) {
        // Rows are appended only when the request succeeded.
        if (isSuc) {
            mNewsListAdapter.addData(list);
        }
    }

    @Override
    public void refreshNews(boolean isSuc, String msg, List<NewsListModel> list) {
        if (isSuc) {
            // A successful but empty first page leaves the current news rows in place.
            if (list != null && list.size() > 0) {
                mNewsListAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's model is read from the adapter data at position, and its ID opens the
        // detail screen.
        WenZhengInforModel model = (WenZhengInforModel) adapter.getData().get(position);
        WenZhengNavigation.Detail(model.getID());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PoliticsInfoModel model = (PoliticsInfoModel) adapter.getData().get(position);
        if (model == null) {
            return;
        }
        WenZhengNavigation.Detail(model.getID());
    }
}
