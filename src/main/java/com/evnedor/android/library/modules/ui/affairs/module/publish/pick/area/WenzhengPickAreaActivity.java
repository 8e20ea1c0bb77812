/*
 * Picks one entry from a list of plain strings and returns it to the calling screen. The "ID"
 * extra chooses the title and is sent unchanged to the presenter on every refresh, so one screen
 * serves both lists. A tap returns the row's text, a null id and the row's 1-based position
 * through setResult, then closes the screen. Load more is empty, so only refresh fills the list.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area;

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
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/publish/area")
public class WenzhengPickAreaActivity extends DefaultToolbarRecyclerviewActivity {

    @Inject
    protected WenzhengPickAreaPresenter mWenzhengPickAreaPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mWenzhengPickAreaPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // Each call builds a new component whose AsynCallModule holds this activity; inject fills
        // the presenter field.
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
        Intent data = new Intent();
        data.putExtra("name", name);
        data.putExtra("id", id);
        data.putExtra("position", position);
        // The result is set before finish so that the caller receives RESULT_OK with these extras.
        setResult(RESULT_OK, data);
        finish();
    }

    /** "0" picks the area, "1" the type of the question. */
    protected String ID;

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // ID is read before the base class's afterInitView runs, so it holds the extra before any
        // refresh sends it to the presenter.
        ID = getIntent().getStringExtra("ID");
        // Any value but "0", including a missing extra, gets the type title.
        toolbar().setTitle(getString("0".equals(ID) ? R.string.modules_pick_area : R.string.modules_pick_type));
        super.afterInitView(savedInstanceState);
    }

    @Override
    protected void refresh(int page) {
        // The page number is ignored; the request depends on ID alone.
        mWenzhengPickAreaPresenter.getLeaderInfo(ID);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // Rows are plain strings, with one text per row in item_wenzheng_pick.
        return new BaseAdapter<String>() {
            @Override
            protected ItemConverter<String> createItemConverter(int viewType) {
                return new ItemConverter<String>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_wenzheng_pick;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, String item) {
                        holder.setText(R.id.item_name, item);
                    }
                };
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A string row has no id, so id is null and the position is shifted to start at 1: tapping
        // the third row (position 2) returns position 3.
        pick((String) adapter.getItem(position), null, position + 1);
    }
}
