/*
 * Binds road-condition section entities to a sectioned RecyclerView. Header entries show only
 * their header text in a header layout. Every other entry shows an icon, loaded through
 * GlideHelper from the model's video logo, next to the model's traffic name. The base section
 * adapter asks for one header converter and one item converter per view type.
 */
package com.evnedor.android.library.modules.ui.road.list;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.evnedor.android.library.modules.model.RoadConditionDetailsModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseSectionAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * 路况信息  适配器
 */
public class RoadConditionAdapter extends BaseSectionAdapter<SectionEntity<RoadConditionDetailsModel>> {

    @Override
    protected ItemConverter<SectionEntity<RoadConditionDetailsModel>> createHeadConverter() {
        return new ItemConverter<SectionEntity<RoadConditionDetailsModel>>() {

            @Override
            public int layoutId() {
                return R.layout.item_road_condition_header;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, SectionEntity<RoadConditionDetailsModel> item) {
                // Only the header string is read here, so header entries need no model; the model
                // field t is read only for ordinary rows.
                holder.setText(R.id.item_header, item.header);
            }
        };
    }

    @Override
    protected ItemConverter<SectionEntity<RoadConditionDetailsModel>> createItemConverter(int viewType) {
        // The view type is ignored, so every non-header row gets the same layout and binding.
        return new ItemConverter<SectionEntity<RoadConditionDetailsModel>>() {
            @Override
            public int layoutId() {
                return R.layout.item_road_condition_list;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, SectionEntity<RoadConditionDetailsModel> item) {
                // Item rows must carry a non-null model in t, because both bound fields are read
                // from it with no null check.
                GlideHelper.load(holder.getView(R.id.item_icon), item.t.getVideoLogo());
                holder.setText(R.id.item_name, item.t.getTrafficName());
            }
        };
    }
}
