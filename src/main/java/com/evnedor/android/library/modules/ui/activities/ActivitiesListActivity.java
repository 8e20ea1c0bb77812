/*
 * Shows the activities list screen, which is reached by its router path, on top of a
 * toolbar-and-recycler base screen. Dagger fills mActivitiesListPresenter through inject. The base
 * class's refresh and loadMore hooks forward their paging numbers to that presenter as strings.
 * Tapping a row opens a web page for that item, and which URL is used depends on the item's live
 * and sign flags.
 */
package com.evnedor.android.library.modules.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.ActivitiesModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/activities/list")
public class ActivitiesListActivity extends DefaultToolbarRecyclerviewActivity {

    @Inject
    protected ActivitiesListPresenter mActivitiesListPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        // This relies on inject having already filled the field, because the list holds whatever
        // the field contains at call time.
        return ListUtil.<IPresenter>arrayList(mActivitiesListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Each call builds a fresh component, with an AsynCallModule bound to this activity, and
        // injects the presenter field.
        DaggerModulesDagger
                .builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        super.afterInitView(savedInstanceState);
        toolbar().setTitle("活动");
    }

    @Override
    protected void refresh(int dnum) {
        // The numbers are converted to strings because the presenter contract takes String
        // parameters.
        mActivitiesListPresenter.refresh(String.valueOf(dnum));
    }

    @Override
    protected void loadMore(int top, int dtop) {
        mActivitiesListPresenter.load(String.valueOf(top),String.valueOf(dtop));
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // No item decoration is supplied for this list.
        return null;
    }

    @Override
    protected BaseAdapter<ActivitiesModel> adapter() {
        return new ActivitiesAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds ActivitiesModel items, which adapter() supplies. A
        // null item is ignored.
        ActivitiesModel model = (ActivitiesModel) adapter.getItem(position);
        if (model == null) {
            return;
        }
        // The flags are compared with the exact, case-sensitive string True, so null or any other
        // value counts as false. Live items do nothing on click.
        if ("True".equals(model.getIsLive())) {
            //直播帖
        } else {
            // When IsSign is True, the sign URL is opened instead of the main URL. The title,
            // logo, share URL, content and the final true flag are passed the same way in both
            // branches.
            if ("True".equals(model.getIsSign())) {//签到
                ModulesNavigation.web(model.getActiveSignUrl(), model.getActiveName(), null, model.getActiveLogo(), model.getActiveSharesUrl(), model.getActiveContent(),true);
            } else {
                ModulesNavigation.web(model.getActiveUrl(), model.getActiveName(), null, model.getActiveLogo(), model.getActiveSharesUrl(), model.getActiveContent(),true);
            }
        }
    }
}
