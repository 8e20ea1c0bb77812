/*
 * Shows the questions the signed-in user follows inside the base recycler fragment. refresh and
 * loadMore request pages from the presenter with the user ID, an offset and the page value. A row
 * click opens that question's detail screen by ID; rows have no child-click actions.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigation;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengItemConvertor;
import com.evnedor.android.library.wenzheng.ui.common.component.WenZhengMineGuanZhuAdapter;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的关注: the questions the signed-in user follows; a row opens the question.
 */
@Route(path = "/wenzheng/wode/guanzhu")
public class MineWenZhengGuanZhuFragment extends DefaultRecyclerviewFragment implements MineWenZhengGuanZhuContract.View {

    @Inject
    protected MineWenZhengGuanZhuPresenter mMineWenZhengGuanZhuPresenter;

    @Override
    protected void refresh(int page) {
        // Refresh starts at offset "0".
        mMineWenZhengGuanZhuPresenter.getData(AccountHelper.getInstance().getUserId(), "0", page + "");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // The offset is the number of rows already loaded: after 20 rows, the next request starts
        // at 20.
        mMineWenZhengGuanZhuPresenter.getData(AccountHelper.getInstance().getUserId(), currentCount + "", page + "");
    }

    @Override
    protected int page() {
        return Resource.API.PAGE;
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // TYPE1 picks the row layout.
        return new WenZhengMineGuanZhuAdapter(WenZhengItemConvertor.TYPE1);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // No divider between rows.
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WenZhengInforModel model = (WenZhengInforModel) adapter.getItem(position);
        // A position with no model opens nothing.
        if (model != null) {
            WenZhengNavigation.Detail(model.getID());
        }
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mMineWenZhengGuanZhuPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the Dagger component with an AsynCallModule bound to this fragment and injects
        // the presenter.
        DaggerWenZhengDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }
}
