/*
 * Lists the places of the road conditions passed in through the same "data" argument as the list
 * fragment, whose refresh, click handling and empty loadMore it inherits. rows keeps only the
 * non-header rows from the parent, and the adapter shows each one as a single line built from the
 * news item's name, longitude and latitude. Tapping a row still opens the details route with that
 * item.
 */
package com.evnedor.android.library.modules.ui.road.list;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.evnedor.android.library.modules.model.RoadConditionDetailsModel;
import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.lanvelio.android.base.framework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 路况 地图: the places of the handed road conditions (name and coordinates), one row a camera.
 * No map library is bundled, so the places are listed rather than drawn.
 */
@Route(path = "/modules/roadcondition/map")
public class RoadConditionMapFragment extends RoadConditionListFragment {

    @Override
    protected List rows(List<RoadConditionModel> data) {
        List<SectionEntity<RoadConditionDetailsModel>> rows = new ArrayList<>();
        // Reuses the parent's flattening and drops the date headers. The four-row example given
        // for the parent becomes two rows here.
        for (Object row : super.rows(data)) {
            if (!((SectionEntity) row).isHeader) rows.add((SectionEntity<RoadConditionDetailsModel>) row);
        }
        return rows;
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseQuickAdapter<SectionEntity<RoadConditionDetailsModel>, BaseViewHolder>(R.layout.modules_item_road_place) {
            @Override
            protected void convert(BaseViewHolder helper, SectionEntity<RoadConditionDetailsModel> item) {
                // The format resource takes three arguments in this order: traffic name,
                // longitude, latitude.
                helper.setText(R.id.modules_road_place, mContext.getString(R.string.modules_road_place,
                        item.t.getTrafficName(), item.t.getLongitude(), item.t.getLatitude()));
            }
        };
    }
}
