/*
 * Picks a department and returns it to the calling screen in the same result shape as the area
 * picker: name, id and 1-based position. Each refresh asks the presenter with the fixed key "0".
 * The rows are PoliticsDeptModel items shown by WenzhengAreaAdapter. Load more is empty, so
 * refresh alone fills the list.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area.WenzhengAreaAdapter;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/publish/dept")
public class WenzhengPickDeptActivity extends DefaultToolbarRecyclerviewActivity {

    @Inject
    protected WenzhengPickDeptPresenter mWenzhengPickDeptPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mWenzhengPickDeptPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        DaggerModulesDagger.builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    @Override
    protected void loadMore(int page, int currentCount) {
    }

    @Override
    protected int page() {
        return 100000;
    }

    /** Hands the pick back to the publish screen: its name, and its id or its position. */
    protected void pick(String name, String id, int position) {
        // The three extras go back in one Intent, and setResult comes before finish so the result
        // reaches the caller.
        Intent data = new Intent();
        data.putExtra("name", name);
        data.putExtra("id", id);
        data.putExtra("position", position);
        setResult(RESULT_OK, data);
        finish();
    }


    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The title is set before the base class's afterInitView runs.
        toolbar().setTitle(getString(R.string.modules_pick_dept));
        super.afterInitView(savedInstanceState);
    }

    @Override
    protected void refresh(int page) {
        // The key is always "0" and the page number is ignored, so every refresh makes the same
        // request.
        mWenzhengPickDeptPresenter.getLeaderInfo("0");
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // The adapter comes from the area package; onItemClick relies on its items being
        // PoliticsDeptModel.
        return new WenzhengAreaAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoliticsDeptModel model = (PoliticsDeptModel) adapter.getItem(position);
        // The returned name is the item's area name and the id is its ID; the position starts at
        // 1, so the first row returns 1.
        pick(model.getPoliticsAreaName(), model.getID(), position + 1);
    }
}
