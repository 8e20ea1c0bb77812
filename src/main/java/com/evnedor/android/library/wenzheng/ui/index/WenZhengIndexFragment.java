/*
 * Runs one screen with an ad banner, a scrolling notice strip and a category grid above a single
 * RecyclerView whose adapter is swapped according to the string type code in currentType. A grid
 * tap sets that code from the chosen LanmuModel. setRvAdapter then picks the adapter, the
 * load-more switch, the politicType filter and the publish button, and loadData sends the matching
 * request to the injected presenter. The contract's View methods below receive the results, stop
 * the refresh spinners, and either replace or append data in the adapter that currentType names at
 * that moment. Pull-to-refresh repeats the start-up requests and reloads from offset "0", while
 * load-more passes the active adapter's item count as the next offset; inject must run before any
 * presenter call, and initView must build every adapter before setRvAdapter and initClick use
 * them.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.LanmuModel;
import com.evnedor.android.library.wenzheng.db.PaiHangBangModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.db.WenjiModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigation;
import com.evnedor.android.library.wenzheng.ui.common.component.TabNew2Component;
import com.evnedor.android.library.wenzheng.ui.common.component.TabNewComponent;
import com.evnedor.android.library.wenzheng.ui.index.adapter.BumenListAdapter;
import com.evnedor.android.library.wenzheng.ui.index.adapter.WzItem1Adapter;
import com.evnedor.android.library.wenzheng.ui.index.adapter.WzItem2Adapter;
import com.evnedor.android.library.wenzheng.ui.index.adapter.WzItem4Adapter;
import com.evnedor.android.library.wenzheng.ui.index.component.PaoMaDengComponent;
import com.evnedor.android.library.wenzheng.ui.view.WenZhengXuzhiDialog;
import com.evnedor.android.library.wenzheng.ui.view.WenzhengGridView;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.event.RealNameAuthenticationEvent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.AdvertisementView;
import com.lanvelio.android.base.framework.ui.control.view.CustomPopWindow;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Registered with ARouter under "/wenzheng/index"; implements OnBannerListener for ad taps and the
 * contract's View, whose methods further down receive the loaded lists.
 */
@Route(path = "/wenzheng/index")
public class WenZhengIndexFragment extends EmptyStatusFragment implements OnBannerListener, WenZhengIndexContract.View {

    private RecyclerView recyclerView;
    private PaoMaDengComponent mPaoMaDengComponent;
    private WenzhengGridView mWenzhengGridView;
    private Banner mBanner;
    private LinearLayout mContainer;
    private LinearLayout mContainer2;
    private SmartRefreshLayout mSmartRefreshLayout;

    @Inject
    WenZhengIndexPresenter mWenZhengIndexPresenter;

    private WzItem1Adapter mWzItem1Adapter;
    private WzItem2Adapter mWzItem2Adapter;
    /**
     * The type "6" list uses the news module's adapter and holds NewsListModel items, not
     * WenZhengInforModel.
     */
    private NewsListAdapter mWzItem3Adapter;
    private WzItem4Adapter mWzItem4Adapter;
    /**
     * mShujiAdapter and mShizhangAdapter are the same adapter class as mWzItem1Adapter, used for
     * types "2" and "3" and built without a header.
     */
    private WzItem1Adapter mShujiAdapter;
    private WzItem1Adapter mShizhangAdapter;
    private WzItem1Adapter mWzItemLiuyanAdapter;

    /**
     * Type code that selects adapter and request: "1", "2", "3" and "9" share one list request,
     * "4" is the sorted ranking, "5" and "6" have their own lists, "8" is the expandable Bumen
     * list, and "7" keeps whatever adapter is showing. It starts at "1", so the first load fills
     * mWzItem1Adapter.
     */
    private String currentType = "1";
    /**
     * Tab headers of the type "1" and type "9" lists; their radio buttons overwrite politicType
     * and reload from the first item.
     */
    TabNewComponent tabNewComponent;
    TabNew2Component tabNewComponent2;
    /**
     * Filter sent with getWenZhengType1List; setRvAdapter sets it to "", "7", "6" or "0" for types
     * 1, 2, 3 and 9, leaves it unchanged for other types, and a tab header may override it
     * afterwards.
     */
    private String politicType = "";

    /**
     * Ads behind the banner; set only when a non-empty list arrives, so a banner tap before then
     * is ignored.
     */
    private List<ADModel> listAd;
    private LanmuModel currentLanmuModel;

    /**
     * Sort fields for the type "4" ranking request; both start empty and change only through the
     * two pop-ups in the ranking header.
     */
    private String orderTimeField = "";
    private String orderNumField = "";

    private ImageView ivFabu;

    /**
     * Expandable list for type "8"; the adapter tracks an expanded flag per position, and each row
     * model can carry a child list.
     */
    private BumenListAdapter mListAdapter;
    /**
     * Dialog shown before publishing in types 1 and 9; its text comes from getLiuyanXuzhi, and its
     * positive button opens the publish screen.
     */
    private WenZhengXuzhiDialog mDialog;


    @Override
    protected int contentLayoutResId() {
        return R.layout.fragment_wenzheng_index2;
    }

    /**
     * Sends the four side requests (notice strip, category grid, ads, dialog text) without
     * reloading the main list; the refresh and start-up callers pair it with loadData("0").
     */
    @Override
    protected void retry() {
        mWenZhengIndexPresenter.getNotice();
        mWenZhengIndexPresenter.getLanmuData();
        mWenZhengIndexPresenter.getAdList();
        mWenZhengIndexPresenter.getLiuyanXuzhi();
    }

    /**
     * Returns the injected presenter as a one-item list, so the result holds null if inject has
     * not run yet.
     */
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mWenZhengIndexPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

        DaggerWenZhengDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    /**
     * Order matters here: all adapters, their headers and the dialog are created before
     * setRvAdapter attaches the one for currentType and before initClick registers listeners on
     * them, because both read these fields directly.
     */
    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {

        mSmartRefreshLayout = findViewById(R.id.SmartRefreshLayout);
        mContainer = findViewById(R.id.layout_container);
        mContainer2 = findViewById(R.id.layout_container2);
        recyclerView = findViewById(R.id.RecyclerView);
        ivFabu = findViewById(R.id.iv_fabu);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off, so the RecyclerView does not take part in nested scroll
        // events itself.
        recyclerView.setNestedScrollingEnabled(false);

        mWzItem1Adapter = new WzItem1Adapter();
        mWzItemLiuyanAdapter = new WzItem1Adapter();
        // Each of the two tabbed adapters gets its header once here, and the header builders also
        // store the tab components in tabNewComponent and tabNewComponent2.
        mWzItem1Adapter.setHeaderView(getWzItem1Head());
        mWzItemLiuyanAdapter.setHeaderView(getWzItemLiuyanHead());

        mShujiAdapter = new WzItem1Adapter();
        mShizhangAdapter = new WzItem1Adapter();
        mWzItem2Adapter = new WzItem2Adapter();
        mWzItem3Adapter = new NewsListAdapter();
        mWzItem4Adapter = new WzItem4Adapter();
        mListAdapter = new BumenListAdapter();
        mWzItem2Adapter.setHeaderView(getWzItem2Head());

        mDialog = new WenZhengXuzhiDialog(getContext());
        mDialog.init();

        setRvAdapter(currentType);
        addComponent();
        initClick();
    }


    /**
     * Registers every click, refresh and adapter listener; each handler reads currentType when it
     * fires, so it follows whichever list is active at that moment.
     */
    private void initClick() {


        ViewListen.setClick(findViewById(R.id.tv_mine), new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {

                // A logged-in user is still stopped when FrameworkConfig.COMMENT_MUST_HAS_PHONE is
                // on and the user's authentication flag is anything other than the exact string
                // "True", null included; a RealNameAuthenticationEvent is posted and navigation is
                // skipped. A user who is not logged in is sent to login instead.
                if (AccountHelper.getInstance().isLogin()) {
                    if (FrameworkConfig.COMMENT_MUST_HAS_PHONE && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                        RxBus.getDefault().post(new RealNameAuthenticationEvent());
                        return;
                    }
                    navigation(Routes.WenZheng.MINE_ACTIVITY).withBoolean("NEED_LOGIN", true).navigation();
                } else {
                    AccountHelper.accountLogin();
                }

            }
        });

        ViewListen.setClick(findViewById(R.id.iv_search), new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {

                navigation("/wenzheng/search")
                        .navigation();

            }
        });

        ViewListen.setClick(findViewById(R.id.iv_toback), new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {

                finish();
            }
        });

        // Same login and authentication gate as the mine button; the button is visible only for
        // types 1 and 9, and only those two types show the dialog.
        ViewListen.setClick(ivFabu, new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {

                if (AccountHelper.getInstance().isLogin()) {


                    if (FrameworkConfig.COMMENT_MUST_HAS_PHONE && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                        RxBus.getDefault().post(new RealNameAuthenticationEvent());
                        return;
                    }

                    if (currentType.equals("1")) {
                        mDialog.show();
                    } else if (currentType.equals("9")) {
                        mDialog.show();
                    }

                } else {
                    AccountHelper.accountLogin();
                }

            }
        });

        // Pull-to-refresh repeats every start-up request and restarts the active list at offset
        // "0".
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                retry();
                loadData("0");
            }
        });

        // The next offset is the item count of the adapter for currentType, as a string: with 20
        // items shown in type "2", loadData gets "20" and asks for the next 10. setRvAdapter turns
        // load-more off for "4" and "8", and any code not named here, such as "5" or "7", uses
        // mWzItem4Adapter's count.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


                loadData("1".equals(currentType) ? mWzItem1Adapter.getData().size() + "" :
                        "2".equals(currentType) ? mShujiAdapter.getData().size() + "" :
                                "3".equals(currentType) ? mShizhangAdapter.getData().size() + "" :
                                        "4".equals(currentType) ? mWzItem2Adapter.getData().size() + "" :
                                                "6".equals(currentType) ? mWzItem3Adapter.getData().size() + "" :
                                                        "9".equals(currentType) ? mWzItemLiuyanAdapter.getData().size() + "" :
                                                                mWzItem4Adapter.getData().size() + "");

            }
        });


        // Items in all four WenZhengInforModel lists open the same detail screen by ID; the cast
        // assumes each adapter holds only that model type.
        mWzItem1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                WenZhengInforModel temp = (WenZhengInforModel) adapter.getData().get(position);
                WenZhengNavigation.Detail(temp.getID());
            }
        });

        mWzItemLiuyanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                WenZhengInforModel temp = (WenZhengInforModel) adapter.getData().get(position);
                WenZhengNavigation.Detail(temp.getID());
            }
        });

        mShujiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                WenZhengInforModel temp = (WenZhengInforModel) adapter.getData().get(position);
                WenZhengNavigation.Detail(temp.getID());
            }
        });

        mShizhangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WenZhengInforModel temp = (WenZhengInforModel) adapter.getData().get(position);
                WenZhengNavigation.Detail(temp.getID());
            }
        });

        // NewsListModel and WenjiModel items are null-checked before navigating; the news item
        // goes through NewsNavigation, and the Wenji item goes to the DETAIL route with its ID.
        mWzItem3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                NewsListModel temp = (NewsListModel) adapter.getData().get(position);
                if (temp != null) {
                    NewsNavigation.listItemNavigation(temp);
                }
            }
        });

        mWzItem4Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                WenjiModel temp = (WenjiModel) adapter.getData().get(position);
                if (temp != null) {
                    navigation(Routes.WenZheng.DETAIL).withString("id", temp.getID()).navigation();
                }
            }
        });

        // Tapping a row's name view toggles that row. A collapsed row is marked expanded and its
        // children are requested with isYiji false and the row's ID; getBumenlist later stores
        // them on the row and redraws it. An expanded row is collapsed and redrawn at once, with
        // no request, so tapping row 2 twice fetches its children and then hides them.
        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                if (view.getId() == R.id.name) {
                    AuthorModle temp = (AuthorModle) adapter.getData().get(position);
                    if (!mListAdapter.checkIsZhangKai(position)) {
                        mListAdapter.setZhangkai(position, true);
                        mWenZhengIndexPresenter.getBumenlist(position, false, temp.getID());
                    } else {
                        mListAdapter.setZhangkai(position, false);
                        mListAdapter.notifyItemChanged(position);
                    }

                }
            }
        });
        // The adapter's own item listener opens BumenHistoryActivity with the tapped row's ID.
        mListAdapter.setOnItemClickListener1(new BumenListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(BaseQuickAdapter adapter, View view, int position) {

                AuthorModle temp = (AuthorModle) adapter.getData().get(position);
                if (temp != null) {
                    WenZhengNavigation.BumenHistoryActivity(temp.getID());
                }
            }
        });

        // The positive button closes the dialog and opens the publish route with isLiuyan false
        // for type "1" and true for type "9"; for any other type it only closes the dialog.
        mDialog.setOnPosOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();

                if (currentType.equals("1")) {
                    navigation(Routes.WenZheng.FABU).withBoolean("isLiuyan", false).navigation();
                } else if ("9".equals(currentType)) {
                    navigation(Routes.WenZheng.FABU).withBoolean("isLiuyan", true).navigation();
                }
            }
        });
    }


    @Override
    protected boolean isImmersion() {
        return true;
    }

    /**
     * Adds the banner at index 0 and the notice strip at index 1 of mContainer, and the category
     * grid at index 0 of mContainer2; the banner stays hidden until getAdList receives ads.
     */
    private void addComponent() {


        mBanner = AdvertisementView.createInLinearLayout(getContext(), 9f / 16);
        mBanner.setOnBannerListener(this);
        mBanner.setVisibility(View.GONE);
        mContainer.addView(mBanner, 0);

        mPaoMaDengComponent = new PaoMaDengComponent(getContext());
        mContainer.addView(mPaoMaDengComponent, 1);


        mWenzhengGridView = new WenzhengGridView(getContext());
        mContainer2.addView(mWenzhengGridView, 0);

        // A grid tap switches the whole screen to the category's jump type. setRvAdapter resets
        // politicType for that type, the matching tab header is cleared so no tab stays checked
        // against the reset filter, and the list reloads from "0".
        mWenzhengGridView.setOnItemClick(new WenzhengGridView.onItemClick() {
            @Override
            public void onItemClick(LanmuModel model) {

                currentType = model.getJumpTo();
                currentLanmuModel = model;
                setRvAdapter(currentType);

                if (currentType.equals("1")) {
                    tabNewComponent.clearTabCheck();
                } else if (currentType.equals("9")) {
                    tabNewComponent2.clearTabCheck();
                }

                loadData("0");
            }
        });


    }

    /**
     * Shows the content layout at once instead of a loading state, then sends the side requests
     * and asks for the first page of the type "1" list.
     */
    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {

        mStatusLayoutManager.showContent();
        retry();
        loadData("0");
    }

    /**
     * position indexes listAd directly, so it depends on the banner having been attached to that
     * same list in getAdList.
     */
    @Override
    public void OnBannerClick(int position) {

        if (listAd == null) return;
        NewsNavigation.adNavigation(listAd.get(position));
    }

    /**
     * The parameter shadows the field of the same name, and both call sites pass the field's
     * current value. The first chain picks the adapter, load-more and politicType; the second
     * shows the publish button, with its own icon, only for types 1 and 9. Type "7" changes
     * neither adapter nor load-more, and a code outside 1 to 9 changes nothing in the first chain
     * but still hides the button.
     */
    private void setRvAdapter(String currentType) {

        if ("1".equals(currentType)) {
            recyclerView.setAdapter(mWzItem1Adapter);
            mSmartRefreshLayout.setEnableLoadMore(true);
            politicType = "";
        } else if ("2".equals(currentType)) {
            politicType = "7";
            mSmartRefreshLayout.setEnableLoadMore(true);
            recyclerView.setAdapter(mShujiAdapter);
        } else if ("3".equals(currentType)) {
            politicType = "6";
            mSmartRefreshLayout.setEnableLoadMore(true);
            recyclerView.setAdapter(mShizhangAdapter);
        } else if ("4".equals(currentType)) {
            mSmartRefreshLayout.setEnableLoadMore(false);
            recyclerView.setAdapter(mWzItem2Adapter);
        } else if ("6".equals(currentType)) {
            mSmartRefreshLayout.setEnableLoadMore(true);
            recyclerView.setAdapter(mWzItem3Adapter);
        } else if ("5".equals(currentType)) {
            mSmartRefreshLayout.setEnableLoadMore(true);
            recyclerView.setAdapter(mWzItem4Adapter);
        } else if ("7".equals(currentType)) {
            // type 7 keeps the current adapter
        } else if ("8".equals(currentType)) {
            mSmartRefreshLayout.setEnableLoadMore(false);
            recyclerView.setAdapter(mListAdapter);
        } else if ("9".equals(currentType)) {
            recyclerView.setAdapter(mWzItemLiuyanAdapter);
            mSmartRefreshLayout.setEnableLoadMore(true);
            politicType = "0";
        }


        if ("1".equals(currentType)) {

            ivFabu.setImageResource(R.drawable.icon_wenzheng_wyw);
            ivFabu.setVisibility(View.VISIBLE);

        } else if ("9".equals(currentType)) {

            ivFabu.setImageResource(R.drawable.icon_wenzheng_wyly);
            ivFabu.setVisibility(View.VISIBLE);
        } else {
            ivFabu.setVisibility(View.GONE);
        }
    }


    /**
     * Header of the ranking list: two labels that each open their sort pop-up anchored below
     * themselves.
     */
    private View getWzItem2Head() {

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_paihangbai, null);
        TextView time = inflate.findViewById(R.id.tv_select_time);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showTimePop(time);
            }
        });
        TextView num = inflate.findViewById(R.id.tv_select_number);
        num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showNumPop(num);
            }
        });
        return inflate;
    }

    /**
     * Builds the type "1" tab header and keeps it in tabNewComponent so a grid tap can clear its
     * checked tab; a tab tap sets politicType to that tab's type and reloads from "0".
     */
    private View getWzItem1Head() {

        tabNewComponent = new TabNewComponent(getContext());
        tabNewComponent.setListener(new TabNewComponent.OnViewClickListener() {
            @Override
            public void onRadioButtonClick(String type) {

                politicType = type;
                loadData("0");
            }
        });
        return tabNewComponent;
    }

    /**
     * Same as getWzItem1Head for the type "9" list, kept in tabNewComponent2.
     */
    private View getWzItemLiuyanHead() {

        tabNewComponent2 = new TabNew2Component(getContext());
        tabNewComponent2.setListener(new TabNew2Component.OnViewClickListener() {
            @Override
            public void onRadioButtonClick(String type) {

                politicType = type;
                loadData("0");
            }
        });
        return tabNewComponent2;
    }


    /**
     * Both spinners stop before the null check, so a null result still ends a refresh or
     * load-more. The list goes to the adapter for currentType at the moment the result arrives: it
     * replaces that adapter's data when isRefresh is true and is appended otherwise. If
     * currentType is then none of 1, 2, 3 or 9, the list is not shown.
     */
    @Override
    public void getWenZhengType1List(boolean isRefresh, List<WenZhengInforModel> list) {

        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        if (list == null) {
            return;
        }

        if (isRefresh) {
            if ("1".equals(currentType)) {
                mWzItem1Adapter.setNewData(list);
            } else if ("2".equals(currentType)) {
                mShujiAdapter.setNewData(list);
            } else if ("3".equals(currentType)) {
                mShizhangAdapter.setNewData(list);
            } else if ("9".equals(currentType)) {
                mWzItemLiuyanAdapter.setNewData(list);
            }
        } else {
            if ("1".equals(currentType)) {
                mWzItem1Adapter.addData(list);
            } else if ("2".equals(currentType)) {
                mShujiAdapter.addData(list);
            } else if ("3".equals(currentType)) {
                mShizhangAdapter.addData(list);
            } else if ("9".equals(currentType)) {
                mWzItemLiuyanAdapter.addData(list);
            }
        }
    }

    /**
     * The ranking is not paged here, so every non-null result replaces the whole list.
     */
    @Override
    public void getPaiHangBangType2List(List<PaiHangBangModel> list) {

        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        if (list == null) {
            return;
        }

        mWzItem2Adapter.setNewData(list);
    }

    /**
     * Replaces the data on refresh and appends on load-more; a null list only stops the spinners.
     */
    @Override
    public void getRemenType3(boolean isRefresh, List<NewsListModel> list) {


        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        if (list == null) {
            return;
        }
        if (isRefresh) {
            mWzItem3Adapter.setNewData(list);
        } else {
            mWzItem3Adapter.addData(list);
        }
    }

    /**
     * Same replace-or-append rule as getRemenType3, applied to mWzItem4Adapter, the adapter for
     * type "5".
     */
    @Override
    public void getWenjiType4(boolean isRefresh, List<WenjiModel> list) {

        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        if (list == null) {
            return;
        }

        if (isRefresh) {
            mWzItem4Adapter.setNewData(list);
        } else {
            mWzItem4Adapter.addData(list);
        }
    }

    /**
     * A null or empty list leaves the notice strip as it was; otherwise the strip gets the items,
     * and a tap on one opens it through NewsNavigation.
     */
    @Override
    public void getNotice(List<NewsListModel> list) {

        if (list != null && list.size() > 0) {
            mPaoMaDengComponent.setNewsData(list, new PaoMaDengComponent.ThisListener() {
                @Override
                public void onItemClick(NewsListModel model) {

                    NewsNavigation.listItemNavigation(model);
                }
            });
        }
    }

    /**
     * For a non-empty list the ads are kept for OnBannerClick and the banner is shown, attached
     * and started; otherwise it is hidden, and listAd keeps any earlier list.
     */
    @Override
    public void getAdList(List<ADModel> list) {

        if (list != null && list.size() > 0) {
            listAd = list;
            mBanner.setVisibility(View.VISIBLE);
            AdvertisementView.attach(mBanner, list);
            mBanner.setBannerStyle(0);
            mBanner.start();
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    /**
     * The grid is shown whenever categories arrive, but its data is replaced only while
     * currentType is "1", so a refresh on another type leaves the grid's earlier items in place.
     */
    @Override
    public void getLanmuData(List<LanmuModel> list) {

        if (list != null && list.size() > 0) {
            mWenzhengGridView.setVisibility(View.VISIBLE);

            if (currentType.equals("1")) {
                mWenzhengGridView.setData(list);
            }
        } else {
            mWenzhengGridView.setVisibility(View.GONE);
        }

    }

    /**
     * isYiji true replaces the whole top-level list. isYiji false treats position as the row that
     * asked for children, stores them on that row's model and redraws only that row, so position
     * must still be a valid index in the adapter's data when the answer arrives.
     */
    @Override
    public void getBumenlist(final int position, boolean isYiji, List<AuthorModle> list) {

        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        if (list == null) {
            return;
        }
        if (isYiji) {
            mListAdapter.setNewData(list);
        } else {
            AuthorModle temp = mListAdapter.getData().get(position);
            temp.setModleList(list);
            mListAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Stores the text the publish dialog shows; retry asks for it again on every refresh.
     */
    @Override
    public void getLiuyanXuzhi(String txtmsg) {

        mDialog.setTxtmsg(txtmsg);
    }


    /**
     * Maps currentType to one presenter request, with startindex as the offset ("0" for a fresh
     * load) and "10" as the page size. Types 1, 2 and 3 send the same call, differing only in
     * politicType, and type 9 also differs in its last argument. Type 4 ignores startindex and
     * sends the two sort fields, type 8 asks for the top level (position 0, isYiji true, ID "0"),
     * and every other code, 5 and 7 included, calls getWenjiType4.
     */
    private void loadData(String startindex) {

        if ("1".equals(currentType) || "2".equals(currentType) || "3".equals(currentType)) {
            mWenZhengIndexPresenter.getWenZhengType1List("1", "", startindex, "10", politicType, "");
        } else if ("4".equals(currentType)) {

            mWenZhengIndexPresenter.getPaiHangBangType2List(orderTimeField, orderNumField);
        } else if ("6".equals(currentType)) {
            mWenZhengIndexPresenter.getRemenType3(startindex);
        } else if ("8".equals(currentType)) {
            mWenZhengIndexPresenter.getBumenlist(0, true, "0");
        } else if ("9".equals(currentType)) {
            mWenZhengIndexPresenter.getWenZhengType1List("1", "", startindex, "10", politicType, "1");
        } else {
            mWenZhengIndexPresenter.getWenjiType4(startindex);
        }
    }


    /**
     * Opens the time pop-up below tv at the given x and y offsets. Each option closes the pop-up
     * and returns without reloading if tv already shows that option's label. Otherwise it sets
     * orderTimeField (the all-time option clears it to ""), updates the label and reloads the
     * ranking from "0".
     */
    private void showTimePop(final TextView tv) {


        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_paihangbang_time, null);
        final CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .create().showAsDropDown(tv, -30, 10);

        contentView.findViewById(R.id.tv_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCustomPopWindow.dissmiss();
                if (tv.getText().equals("本周")) {
                    return;
                }
                orderTimeField = "week";
                tv.setText("本周");
                loadData("0");
            }
        });
        contentView.findViewById(R.id.tv_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCustomPopWindow.dissmiss();
                if (tv.getText().equals("本月")) {
                    return;
                }
                orderTimeField = "month";
                tv.setText("本月");
                loadData("0");
            }
        });
        contentView.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCustomPopWindow.dissmiss();
                if (tv.getText().equals("全部时间")) {
                    return;
                }
                orderTimeField = "";
                tv.setText("全部时间");
                loadData("0");
            }
        });
    }

    /**
     * Same pattern as showTimePop, but for orderNumField: the two options set "replynum" or
     * "handnum", and once either is picked the field does not go back to "".
     */
    private void showNumPop(final TextView tv) {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_paihangbang_number, null);
        final CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .create().showAsDropDown(tv, -30, 10);

        contentView.findViewById(R.id.tv_huifushu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCustomPopWindow.dissmiss();
                if (tv.getText().equals("回复数")) {
                    return;
                }
                orderNumField = "replynum";
                tv.setText("回复数");
                loadData("0");
            }
        });
        contentView.findViewById(R.id.tv_jiaobanshu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCustomPopWindow.dissmiss();
                if (tv.getText().equals("办结数")) {
                    return;
                }
                orderNumField = "handnum";
                tv.setText("办结数");
                loadData("0");
            }
        });
    }


}
