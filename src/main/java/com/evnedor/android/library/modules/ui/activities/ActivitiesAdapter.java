/*
 * Binds each ActivitiesModel to one row of a single fixed layout: a logo image, the name, a time
 * range, a location and a state icon. BaseAdapter asks createItemConverter for a converter, then
 * calls convert for each bound row. The state icon is chosen by comparing the model's begin and
 * end dates with the device clock at the moment the row is bound.
 */
package com.evnedor.android.library.modules.ui.activities;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.ActivitiesModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;

public class ActivitiesAdapter extends BaseAdapter<ActivitiesModel> {

    @Override
    protected ItemConverter<ActivitiesModel> createItemConverter(int viewType) {
        // The viewType argument is ignored, so every row uses this same converter and layout.
        return new ItemConverter<ActivitiesModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_activities_list;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, ActivitiesModel model) {
                GlideHelper.load(holder.getView(R.id.item_image), model.getActiveLogo());
                holder.setText(R.id.item_title, model.getActiveName());
                holder.setText(R.id.item_time, "活动时间：" + model.getBeginDate() + " - " + model.getEndDate());
                // A null or empty address shows as nothing after the label, rather than the
                // literal text "null" that string concatenation would produce.
                String address = "";
                if (!TextUtils.isEmpty(model.getActiveAdress())) {
                    address = model.getActiveAdress();
                }
                holder.setText(R.id.item_address, "活动地点：" + address);
                // The state is decided only when the row is bound and does not update by itself
                // while the row stays on screen.
                long begin = DateUtil.format(model.getBeginDate());
                long end = DateUtil.format(model.getEndDate());
                long now = System.currentTimeMillis();
                // There are three cases. If begin is after now, the activity has not started.
                // Otherwise, an end at or before now means it is over, and an end exactly equal to
                // now also counts as over. Anything else is in progress. Example: begin 100, end
                // 200, now 150 gives in progress.
                if (begin > now) {
                    holder.setImageResource(R.id.item_state, R.drawable.icon_activities_state_begin);
                } else if (end <= now) {
                    holder.setImageResource(R.id.item_state, R.drawable.icon_activities_state_over);
                } else {
                    holder.setImageResource(R.id.item_state, R.drawable.icon_activities_state_ing);
                }
            }
        };
    }
}
