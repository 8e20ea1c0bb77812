/*
 * Binds a list of HelpExpertModel items to rows of the item_help_expert layout, using the
 * framework's BaseAdapter and ItemConverter pair. BaseAdapter asks for a converter, and the
 * converter supplies the row layout and fills one row per item. Each row shows the expert's logo
 * image, name and info text.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HelpExpertModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class ExpertAdapter extends BaseAdapter<HelpExpertModel> {


    @Override
    protected ItemConverter<HelpExpertModel> createItemConverter(int viewType) {
        // The viewType argument is ignored, so every row uses this one converter and layout; rows
        // that need a different layout would need a branch here.
        return new ItemConverter<HelpExpertModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_help_expert;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, HelpExpertModel helpExpertModel) {
                // The logo is loaded into the item_icon view through GlideHelper. Name and info go
                // into their text views as returned by the model getters.
                GlideHelper.load(holder.getView(R.id.item_icon), helpExpertModel.getProfessionerLogo());
                holder.setText(R.id.item_name, helpExpertModel.getProfessionerName());
                holder.setText(R.id.item_content, helpExpertModel.getProfessionerInfo());
            }
        };
    }
}
