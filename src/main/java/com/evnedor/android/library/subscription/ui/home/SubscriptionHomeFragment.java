/*
 * Subscription home screen that stacks three sections in a pull-to-refresh container: followed
 * units, popular recommendations and latest releases. retry asks the presenter for all three
 * lists, and each view callback fills its section, hiding it when its list is empty. The error
 * state is shown only when all three lists are null. Load-more requests further latest releases
 * using the count already held, and the page is appended. A per-item popup offers report, unfollow
 * and share; reporting requires login and goes through one reused dialog.
 */
package com.evnedor.android.library.subscription.ui.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.subscription.DaggerSubscriptionDagger;
import com.evnedor.android.library.subscription.SubscriptionUtil;
import com.evnedor.android.library.subscription.db.LatestReleaseModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.event.UpdateResUnitEvent;
import com.evnedor.android.library.subscription.ui.home.component.AttentionComponent;
import com.evnedor.android.library.subscription.ui.home.component.LatestReleaseComponent;
import com.evnedor.android.library.subscription.ui.home.component.PopularRecommenComponent;
import com.evnedor.android.library.subscription.ui.view.ReportDialog;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.umeng.ShareMenu;
import com.lanvelio.android.base.framework.common.umeng.UMengShare;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/subscription/home")
public class SubscriptionHomeFragment extends EmptyStatusFragment implements SubscriptionHomeContract.View, LatestReleaseComponent.PopWindowInterface {
    /**
     * Filled by Dagger in inject(); the generated injector writes the field directly, which is why
     * it is not private.
     */
    @Inject
    SubscriptionHomePresenter mSubscriptionHomePresenter;

    private SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayout mContainer;
    /**
     * The last list each callback accepted; each stays null until its callback receives a non-null
     * list, and isEmpty checks all three together to choose between the error and content states.
     */
    private List<ResUnitListBean> mYgzModels;
    private List<ResUnitListBean> mPopularModels;
    /**
     * Also the source of the load-more position: its size is sent as the next mtop, and each
     * load-more page is appended to it.
     */
    private List<LatestReleaseModel> mLatestReleaseModels;

    private AttentionComponent mAttentionComponent;
    private PopularRecommenComponent mPopularRecommenComponent;
    private LatestReleaseComponent mLatestReleaseComponent;
    /**
     * Replaced on every popup click; the item listeners dismiss whichever popup was created last.
     */
    PopupWindow popWindow;
    Window mWindow;
    protected ReportDialog reportDialog;
    // item the report dialog currently refers to; the dialog instance is reused
    private LatestReleaseModel mReportModel;
    private ShareMenu shareMenu;

    @Override
    protected int contentLayoutResId() {
        return R.layout.fragment_sunscription_home;
    }

    /**
     * Refetches every section; the latest list restarts at "0" with isRefresh true, so it replaces
     * the held list instead of adding to it. Also runs on pull-to-refresh, on update events and
     * after a follow or unfollow succeeds.
     */
    @Override
    protected void retry() {
        mSubscriptionHomePresenter.getYiGzList();
        mSubscriptionHomePresenter.getPopularList();
        mSubscriptionHomePresenter.getLatestList(true, "0");
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mSubscriptionHomePresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the component with this fragment handed to the async call module, then injects
        // the presenter field.
        DaggerSubscriptionDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mSmartRefreshLayout = findViewById(R.id.SmartRefreshLayout);
        mContainer = findViewById(R.id.layout_container);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableOverScrollDrag(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                retry();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more is ignored until a refresh has stored a list, since there is no count
                // to continue from; with 20 items held, the request goes out with mtop "20".
                if (mLatestReleaseModels == null) {
                    return;
                }
                mSubscriptionHomePresenter.getLatestList(false, mLatestReleaseModels.size() + "");
            }
        });
        initComponent();
        // Any UpdateResUnitEvent reloads all three sections, so the follow state shown here
        // follows changes posted through the event.
        registe(UpdateResUnitEvent.class, new Consumer<UpdateResUnitEvent>() {
            @Override
            public void accept(UpdateResUnitEvent updateResUnitEvent) throws Exception {
                Log.e("GUANZHU", "关注界面刷新信息");
                retry();
            }
        });
    }

    /**
     * Adds the three sections to the container in display order, each hidden until a non-empty
     * list arrives for it.
     */
    private void initComponent() {
        mAttentionComponent = new AttentionComponent(getContext());
        mAttentionComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mAttentionComponent.setVisibility(View.GONE);
        mContainer.addView(mAttentionComponent);

        mPopularRecommenComponent = new PopularRecommenComponent(getContext());
        mPopularRecommenComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mPopularRecommenComponent.setVisibility(View.GONE);
        mContainer.addView(mPopularRecommenComponent);
        mPopularRecommenComponent.setOnGuZhuGhClick(new PopularRecommenComponent.onGuZhuGhClick() {
            @Override
            public void addorcancelGz(String id, int position) {
                // Toggles by the state SubscriptionUtil reports: a followed unit is cancelled and
                // any other is added, with the position passed on to the matching view callback.
                if (SubscriptionUtil.isGz(id)) {
                    mSubscriptionHomePresenter.cancel(id, position);
                } else {
                    mSubscriptionHomePresenter.add(id, position);
                }
            }
        });


        mLatestReleaseComponent = new LatestReleaseComponent(getContext());
        mLatestReleaseComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLatestReleaseComponent.setVisibility(View.GONE);
        mContainer.addView(mLatestReleaseComponent);
    }

    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
        // The first load runs only after the views exist, because the callbacks write into the
        // section components.
        retry();
    }

    /**
     * Also switches the status layout as a side effect: it shows the error state and returns true
     * only when all three arguments are null, while an empty but non-null list counts as data and
     * shows content. Callers pass the new list in its own slot and the held fields in the other
     * two.
     */
    private boolean isEmpty(Object ygzlist, Object popularlist, Object latestlist) {
        if ((ygzlist == null) && (popularlist == null) && (latestlist == null)) {
            mStatusLayoutManager.showError();
            return true;
        }
        mStatusLayoutManager.showContent();
        return false;
    }

    @Override
    public void getYiGzList(List<ResUnitListBean> adNewList) {
        // If this list is null but another section already holds data, the first check passes and
        // the second return keeps the previous mYgzModels and section state untouched.
        if (isEmpty(adNewList, mPopularModels, mLatestReleaseModels))
            return;
        if (adNewList == null) {
            return;
        }
        mYgzModels = adNewList;
        // An empty list hides the section but is still stored, so in later isEmpty checks it
        // counts as data, not as missing.
        if (adNewList.size() > 0) {
            mAttentionComponent.setVisibility(View.VISIBLE);
            mAttentionComponent.setNewsData(adNewList);
        } else {
            mAttentionComponent.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPopularList(List<ResUnitListBean> adNewList) {
        // Same order as getYiGzList: status check first, then a null list leaves the section as it
        // was.
        if (isEmpty(mYgzModels, adNewList, mLatestReleaseModels))
            return;
        if (adNewList == null) {
            return;
        }
        mPopularModels = adNewList;
        if (adNewList.size() > 0) {
            mPopularRecommenComponent.setVisibility(View.VISIBLE);
            mPopularRecommenComponent.setNewData(adNewList);
        } else {
            mPopularRecommenComponent.setVisibility(View.GONE);
        }
    }

    @Override
    public void getLatestList(boolean isRefresh, List<LatestReleaseModel> adNewList) {
        // Both finish calls run on every response, success or failure, so neither the refresh nor
        // the load-more indicator is left running.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // Refresh path: replaces the held list and the section's data, and sets the popup listener
        // again on each non-empty page.
        if (isRefresh) {
            if (isEmpty(mYgzModels, mPopularModels, adNewList))
                return;
            if (adNewList == null) {
                return;
            }
            mLatestReleaseModels = adNewList;
            if (adNewList.size() > 0) {
                mLatestReleaseComponent.setVisibility(View.VISIBLE);
                mLatestReleaseComponent.setNewData(adNewList);
                mLatestReleaseComponent.setPopWindowInterface(this);
            } else {
                mLatestReleaseComponent.setVisibility(View.GONE);
            }
        } else {
            // Append path: a page that arrives before any refresh has stored a list, or a null
            // page, is dropped without touching the status layout.
            if (mLatestReleaseModels == null) {
                return;
            }
            if (adNewList == null) {
                return;
            }
            // The held list grows by this page as well, so the next mtop counts it.
            mLatestReleaseModels.addAll(adNewList);
            mLatestReleaseComponent.addData(adNewList);
        }
    }

    @Override
    public void cancel(boolean isTrue, int position) {
        // On success every section is reloaded rather than one row being patched, so position is
        // not used here.
        if (isTrue) {
            ToastHelper.toastSucceed("取消关注成功");
            retry();
        } else {
            ToastHelper.toastError("取消关注失败");
        }
    }

    @Override
    public void add(boolean isTrue, int position) {
        // On success all sections are reloaded, and the popular section is also asked to redraw
        // the row at position.
        if (isTrue) {
            ToastHelper.toastSucceed("关注成功");
            retry();
            mPopularRecommenComponent.notifyItemChanged(position);
        } else {
            ToastHelper.toastError("关注失败");
        }
    }

    @Override
    public void report(boolean isTrue) {
        if (isTrue) {
            ToastHelper.toastSucceed("举报成功");
        } else {
            ToastHelper.toastError("举报失败");
        }
    }

    /**
     * Builds a new popup on each click and anchors it below the tapped view; the three listeners
     * capture model and position, and each dismisses the popup after acting.
     */
    @Override
    public void onPopClicke(View view, final int position, final LatestReleaseModel model) {
        View productListView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_subcription, null);
        productListView.findViewById(R.id.tv_jb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReportDialog(model);
                popWindow.dismiss();
            }
        });
        productListView.findViewById(R.id.tv_qg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unfollows using the model's ID; the result comes back through cancel(), which
                // reloads the page on success.
                mSubscriptionHomePresenter.cancel(model.getID(), position);
                popWindow.dismiss();
            }
        });
        productListView.findViewById(R.id.tv_zf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(model);
                popWindow.dismiss();
            }
        });
        // Focusable, with a transparent background drawable, so a touch outside closes the popup.
        popWindow = new PopupWindow(productListView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.showAsDropDown(view, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Requires the release to hold at least one news entry: the link, title and summary all come
     * from the first one.
     */
    private void share(LatestReleaseModel model) {
        String shareUrl;
        if ("99".equals(model.getNews().get(0).getResourceType())) {
            //H5跳转地址（99）
            shareUrl = model.getNews().get(0).getResourceUrl();
        } else {
            // Any other type links to the share base URL followed by the resource GUID.
            shareUrl = GlobalConfig.SHARE_URL_GUID + model.getNews().get(0).getResourceGUID();
        }
        UMengShare.getInstance().shareMenu(getActivity(),
                model.getNews().get(0).getTitle(),
                model.getNews().get(0).getSummary(),
                shareUrl,
                null
        );
    }

    /**
     * When not logged in, it routes to login and does not record the item. Otherwise the model is
     * stored before show because the dialog is created only once and its listener reads
     * mReportModel at submit time, so it reports the item opened most recently.
     */
    protected void showReportDialog(final LatestReleaseModel model) {
        if (!AccountHelper.getInstance().isLogin()) {
            navigation(Routes.Account.LOGIN).navigation();
        } else {
            mReportModel = model;
            if (reportDialog == null) {
                reportDialog = new ReportDialog(getActivity(), new ReportDialog.OnReportListener() {
                    @Override
                    public void onReport(int cause, boolean noname, String content) {
                        // Sends the fixed type "4", the cause index as text, the first news
                        // entry's GUID, the anonymous flag as "True" or "False", and the typed
                        // content.
                        mSubscriptionHomePresenter.report("4", cause + "", mReportModel.getNews().get(0).getResourceGUID(), noname ? "True" : "False", content);
                    }
                });
            }
            reportDialog.show();
        }
    }
}
