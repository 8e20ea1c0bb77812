/*
 * Lists the tip-offs of one category; refresh and loadMore are the base list's paging hooks, and
 * both build the presenter's params from the fragment arguments. Taps on an item open the details
 * screen. A tap on an item's like area sends a like or an unlike and remembers that item in
 * mZanModel, and the presenter's addZan or deleteZan reply then updates it in place. Only one like
 * request is out at a time.
 */
package com.evnedor.android.library.baoliao.ui.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.baoliao.DaggerBaoliaoDagger;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The tip-offs of one category (argument "typeId"; "stid" optional), pulled down and up by page,
 * with like and unlike on each item.
 */
@Route(path = "/baoliao/list")
public class BaoliaoListFragment extends DefaultRecyclerviewFragment implements BaoliaoListContract.View {

    @Inject
    BaoliaoListPresenter mBaoliaoListPresenter;

    // the item whose like is being sent
    private BaoliaoModel mZanModel;

    /**
     * Returns null when the fragment has no arguments or lacks the key; a null stid is still put
     * into the params.
     */
    private String arg(String key) {
        return getArguments() == null ? null : getArguments().getString(key);
    }

    @Override
    protected void refresh(int page) {
        // The base's page value goes out as "top", alongside the category id and stid.
        mBaoliaoListPresenter.refresh(AsynParams.create("ClassID", arg("typeId")).put("top", page + "").put("stid", arg("stid")));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // Sends the same params as refresh, plus "dtop": the number of items already shown.
        mBaoliaoListPresenter.load(AsynParams.create("ClassID", arg("typeId")).put("top", page + "").put("dtop", currentCount + "").put("stid", arg("stid")));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaoliaoListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(getContext());
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mBaoliaoListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerBaoliaoDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build().inject(this);
    }

    @Override
    public void onDestroyView() {
        // the view's calls are dropped with it, so no reply comes for a like still being sent
        mZanModel = null;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaoliaoNavigation.details(getActivity(), (BaoliaoModel) adapter.getItem(position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaoliaoModel model = (BaoliaoModel) adapter.getItem(position);
        if (view.getId() == R.id.item_layout_zan) {
            // While a like or an unlike is pending, taps on any item's like area are dropped, so a
            // quick double tap sends only one request.
            if (mZanModel != null) {
                return;
            }
            mZanModel = model;
            if ("1".equals(model.getIsExsitPoint())) {
                mBaoliaoListPresenter.deleteZan(model.getID());
            } else {
                mBaoliaoListPresenter.addZan(model.getID());
            }
        } else if (view.getId() == R.id.item_layout_comment) {
            // The comment area opens the same details screen, where comments are written.
            BaoliaoNavigation.details(getActivity(), model);
        }
    }

    @Override
    public void addZan(boolean resp) {
        // The guard is cleared before the checks so that a failed reply frees it too. After
        // onDestroyView zanModel is null, and a success then changes nothing.
        BaoliaoModel zanModel = mZanModel;
        mZanModel = null;
        if (resp && zanModel != null) {
            zanModel.setIsExsitPoint("1");
            zanModel.setGoodPoint(NumberUtil.parseInt(zanModel.getGoodPoint()) + 1 + "");
            // Redraws the whole list because the item's position is not kept.
            mAdapter.notifyDataSetChanged();
        } else if (!resp) {
            ToastHelper.toastError("点赞失败");
        }
    }

    @Override
    public void deleteZan(boolean resp) {
        BaoliaoModel zanModel = mZanModel;
        mZanModel = null;
        if (resp && zanModel != null) {
            zanModel.setIsExsitPoint("0");
            // Floors at zero: "0" stays "0", and "3" becomes "2".
            zanModel.setGoodPoint(Math.max(NumberUtil.parseInt(zanModel.getGoodPoint()) - 1, 0) + "");
            mAdapter.notifyDataSetChanged();
        } else if (!resp) {
            ToastHelper.toastError("取消点赞失败");
        }
    }
}
