/*
 * Same progress list as the activity but hosted in a fragment, and gated on the login state held
 * by AccountHelper. When no user is logged in, afterInitView shows a login-required error instead
 * of running the base setup. retry opens the login route and keeps the error showing. Once a user
 * is logged in, both methods fall through to the base class, which then drives refresh and the
 * single-presenter fetch. Tapping a row opens its details the same way the activity does.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/progress/fragment")
public class WenzhengProgressFragment extends DefaultRecyclerviewFragment {
    /**
     * Filled only by inject(). refresh and getIPresenters dereference it.
     */
    @Inject
    protected WenzhengProgressPresenter mWenzhengProgressPresenter;

    @Override
    protected void refresh(int page) {
        // Page is ignored, and each refresh fetches the whole list in one call.
        mWenzhengProgressPresenter.getPoliticsListByUserGUID();
    }

    @Override
    protected void loadMore(int page, int currentCount) {
    }

    @Override
    protected int page() {
        // Paired with an empty loadMore, so no page after the first is ever requested.
        return 1000;
    }

    @Override
    protected BaseAdapter adapter() {
        return new ZhengWuProgressAdapter();
    }


    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // A fragment is not a Context itself, so the divider takes the host's context from
        // getContext().
        return new DividerItemDecoration(getContext());
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(new WenzhengProgressPresenter[]{mWenzhengProgressPresenter});
    }

    @Override
    protected void retry() {
        // While logged out, retry starts the login screen and redisplays the error without calling
        // super.retry, so no fetch happens. After a login, the next retry reaches the base class.
        if (!AccountHelper.getInstance().isLogin()) {
            navigation(Routes.Account.LOGIN).navigation();
            mStatusLayoutManager.showError("请先登录");
            return;
        }
        super.retry();
    }

    @Override
    protected void afterInitView(View contentView, @Nullable Bundle savedInstanceState) {
        // Returning early skips super.afterInitView, so the base-class view setup runs only for a
        // logged-in user at creation time.
        if (!AccountHelper.getInstance().isLogin()) {
            mStatusLayoutManager.showError("请先登录");
            return;
        }
        super.afterInitView(contentView, savedInstanceState);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerModulesDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        PoliticsInfoModel item = (PoliticsInfoModel) adapter.getItem(position);
        if (item == null) {
            return;
        }
        ModulesNavigation.wenzhengDetails(item);
    }
}
