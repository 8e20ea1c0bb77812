/*
 * Shows road conditions passed in through the fragment arguments, with no presenter and no
 * network. refresh reads the "data" list, flattens it with rows into a header row per entry
 * followed by one row per news item, and hands the result to the base class at once. loadMore does
 * nothing, so the whole list comes from that single refresh. Tapping a non-header row opens the
 * details route with that item as "model".
 */
package com.evnedor.android.library.modules.ui.road.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.evnedor.android.library.modules.model.RoadConditionDetailsModel;
import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 路况 列表: the road conditions RoadConditionActivity hands in under "data", one section per
 * read date; a camera opens its details.
 */
@Route(path = "/modules/roadcondition/list")
public class RoadConditionListFragment extends DefaultRecyclerviewFragment {

    @Override
    protected List<IPresenter> getIPresenters() {
        // No presenter is used, since all data comes from the arguments.
        return null;
    }

    @Override
    protected void inject(ApplicationComponent component) {
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(getContext());
    }

    @Override
    protected int page() {
        // Reports a fixed page value of 100000 to the base class. Because loadMore is empty, no
        // second page is ever fetched.
        return 100000;
    }

    @Override
    protected void loadMore(int page, int currentCount) {
    }

    @Override
    protected void refresh(int page) {
        // Missing arguments or a missing "data" list make refresh report failure with a null list
        // instead of an empty one.
        List<RoadConditionModel> data = getArguments() == null ? null : getArguments().<RoadConditionModel>getParcelableArrayList("data");
        refresh(data != null, null, data == null ? null : rows(data));
    }

    /** The rows this list shows for the handed road conditions. */
    protected List rows(List<RoadConditionModel> data) {
        // For example, two conditions, the first with two news items and the second with null
        // news, give header, item, item, header: four rows.
        List<SectionEntity<RoadConditionDetailsModel>> rows = new ArrayList<>();
        for (RoadConditionModel model : data) {
            // A header row carries the read date as its text and no details object. SectionEntity
            // is abstract, hence the empty anonymous subclasses.
            rows.add(new SectionEntity<RoadConditionDetailsModel>(true, model.getMTMReadDate()) {
            });
            if (model.getNews() == null) continue;
            for (RoadConditionDetailsModel details : model.getNews()) {
                rows.add(new SectionEntity<RoadConditionDetailsModel>(details) {
                });
            }
        }
        return rows;
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new RoadConditionAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SectionEntity item = (SectionEntity) adapter.getItem(position);
        // Header rows carry no details object, and a null item is ignored too, so only news rows
        // navigate. The details activity reads this parcelable back under "model".
        if (item == null || item.isHeader) return;
        ARouter.getInstance().build("/modules/roadcondition/details").withParcelable("model", (RoadConditionDetailsModel) item.t).navigation();
    }
}
