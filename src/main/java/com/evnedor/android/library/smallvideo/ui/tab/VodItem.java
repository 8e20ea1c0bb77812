/*
 * Binds one on-demand program row: a circular logo, a wider image and the program name, laid out
 * in the layout that layoutId returns.
 */
package com.evnedor.android.library.smallvideo.ui.tab;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.video.model.VodListModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class VodItem implements ItemConverter<VodListModel> {
    @Override
    public int layoutId() {
        return R.layout.layout_video1;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, VodListModel item) {
        // Views are looked up by id inside that layout, so these ids must exist there.
        GlideHelper.loadCircle(helper.getView(R.id.item_icon), item.getProgramLogo());
        GlideHelper.load(helper.getView(R.id.item_image), item.getProgramHornLogo());
        helper.setText(R.id.item_title, item.getProgramName());
    }
}
