/*
 * Shows subscribable units in a paged recycler view and lets a logged-in user follow or unfollow
 * each one. The presenter is injected in inject, and paging is forwarded to it as top and dtop
 * strings. Its cancel and add results come back through the View callbacks, which toast and redraw
 * the touched row. A tap on the follow button picks cancel or add from SubscriptionUtil.isGz,
 * while a tap elsewhere on a row opens the detail route. An UpdateResUnitEvent registered in
 * initView redraws the whole list.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.DaggerSubscriptionDagger;
import com.evnedor.android.library.subscription.SubscriptionUtil;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.event.UpdateResUnitEvent;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigation;
import com.evnedor.android.library.subscription.ui.home.GzAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/subscription/listf")
public class SubcriptionListFragment extends DefaultRecyclerviewFragment implements SubcriptionListContract.View{

    /**
     * Assigned by SubcriptionListFragment_MembersInjector when inject runs, and null until then;
     * every paging and click handler below uses it.
     */
    @Inject
    SubcriptionListPresenter mSubcriptionListPresenter;

    @Override
    protected void refresh(int num) {
        // The num argument is ignored; every refresh asks for top "100" and dtop "0".
        mSubcriptionListPresenter.refresh("100","0");
    }

    @Override
    protected void loadMore(int pager_size, int pager_no) {
        // Page size becomes top and page number becomes dtop, both sent as decimal strings; for
        // example, size 10 and page 2 give "10" and "2".
        mSubcriptionListPresenter.load(pager_size+"",pager_no+"");
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new GzAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mSubcriptionListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds a component from the application component with an AsynCallModule bound to this
        // fragment, then injects mSubcriptionListPresenter.
        DaggerSubscriptionDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Only the follow button is handled here. With no logged-in user no request is sent and
        // the login flow starts instead; otherwise the current follow state picks cancel or add.
        if(view.getId()== R.id.tv_gz){
            if(AccountHelper.getInstance().isLogin()) {
                // The row's bean is handed to the presenter so the result callback can find the
                // same row again.
                ResUnitListBean item = (ResUnitListBean) adapter.getData().get(position);
                if(SubscriptionUtil.isGz(item.getID())){
                    mSubcriptionListPresenter.cancel(item.getID(),item);
                }else {
                    mSubcriptionListPresenter.add(item.getID(),item);
                }
            }else {
                AccountHelper.accountLogin();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        super.onItemClick(adapter, view, position);

        ResUnitListBean bean = (ResUnitListBean) adapter.getData().get(position);
        // Opens the detail screen using the tapped unit's ID.
        SubscriptionNavigation.toGzDetail(bean.getID());
    }

    @Override
    public void cancel(boolean success, ResUnitListBean model) {
        if(success){
            ToastHelper.toastSucceed("取消关注成功");
            // The presenter hands back the same model object, so indexOf finds its row and only
            // that row is redrawn with its new follow state.
            int position = mAdapter.getData().indexOf(model);
            mAdapter.notifyItemChanged(position);
        }else {
            ToastHelper.toastError("取消关注失败");
        }
    }

    @Override
    public void add(boolean success, ResUnitListBean model) {
        if(success){
            ToastHelper.toastSucceed("关注成功");
            mAdapter.notifyItemChanged(mAdapter.getData().indexOf(model));
        }else {
            ToastHelper.toastError("关注失败");
        }
    }

    @Override
    protected void initView(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // Any UpdateResUnitEvent redraws every bound row without asking the presenter for new
        // data.
        registe(UpdateResUnitEvent.class, new Consumer<UpdateResUnitEvent>() {
            @Override
            public void accept(UpdateResUnitEvent resUnitEvent) throws Exception {
                Log.e("GUANZHU","关注列表 界面刷新信息");
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
