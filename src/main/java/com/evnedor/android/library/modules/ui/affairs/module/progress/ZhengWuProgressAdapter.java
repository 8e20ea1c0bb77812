/*
 * Binds each PoliticsInfoModel row to one fixed layout. The row holds a title, a line built from
 * the reply department and reply time, and a ZhengWuProgressView whose stage comes from the
 * model's progress string. Every view type uses the same converter.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

public class ZhengWuProgressAdapter extends BaseAdapter<PoliticsInfoModel> {

    public ZhengWuProgressAdapter() {

    }

    @Override
    protected ItemConverter<PoliticsInfoModel> createItemConverter(int viewType) {
        return new ItemConverter<PoliticsInfoModel>() {

            @Override
            public int layoutId() {
                return R.layout.item_zhengwu_progress;
            }

            @Override
            public void convert(BaseViewHolder baseViewHolder, int position, PoliticsInfoModel data) {
                baseViewHolder.setText(R.id.item_title, data.getPoliticsTitle());
                // The department and time are concatenated as returned, so a null from either
                // getter shows up as the text "null".
                baseViewHolder.setText(R.id.item_content, "你 对 " + data.getReplyDepartment() + " 提问 " + data.getReplyTime());
                ZhengWuProgressView progressView = baseViewHolder.getView(R.id.ZhengWuProgressView);
                // Progress is read as 1-based and the view is 0-based. "3" becomes 2, the third
                // node. A value the parser rejects falls back to 1, which gives 0. Out-of-range
                // results are clamped by updateCurrent.
                progressView.updateCurrent(NumberUtil.parseInt(data.getProgress(), 1)-1);
            }
        };
    }
}
