/*
 * Binds read-history detail items to rows of the item_history layout, each with a rounded
 * thumbnail, a title and an optional badge. The badge comes from a data provider registered under
 * "NEWS_LIST_ADAPTER_BARGE" in DataProviderManager, which maps the item's resource flag to a
 * title, text color and background. If there is no provider or it returns no map, the badge is
 * hidden.
 */
package com.evnedor.android.library.news.ui.history.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.ReadHistoryDetailsModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.data.provider.DataProviderManager;
import com.lanvelio.android.base.framework.data.provider.IDataProvider;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ContextUtil;

import java.util.HashMap;

public class ReadHistoryListAdapter extends BaseAdapter<ReadHistoryDetailsModel> {
    public ReadHistoryListAdapter() {
    }

    @Override
    protected ItemConverter<ReadHistoryDetailsModel> createItemConverter(int viewType) {
        // Every view type gets the same converter, since viewType is not used.
        return new ItemConverter<ReadHistoryDetailsModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_history;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, ReadHistoryDetailsModel bean) {
                ImageView image = holder.getView(R.id.item_image);
                image.setVisibility(View.VISIBLE);
                GlideHelper.loadRound(image, bean.getSmallPicUrl(), 4);
                TextView type = holder.getView(R.id.item_type);
                IDataProvider provider = DataProviderManager.getInstance().get("NEWS_LIST_ADAPTER_BARGE");
                // Both hiding branches matter because rows are recycled: without them a reused row
                // could keep the badge of an earlier item.
                if (provider == null) {
                    type.setVisibility(View.GONE);
                } else {
                    HashMap params0 = new HashMap<>();
                    params0.put("flag", bean.getResourceFlag());
                    // The returned map has to hold badge_title as a String and badge_textColor and
                    // badge_background as Integer; a wrong type fails the casts, and a missing
                    // color entry throws when unboxed.
                    HashMap params = provider.get(params0);
                    if (params == null) {
                        type.setVisibility(View.GONE);
                    } else {
                        type.setText((String) params.get("badge_title"));
                        type.setVisibility(View.VISIBLE);
                        type.setTextColor((Integer) params.get("badge_textColor"));
                        type.setBackground(ContextUtil.createShape(4, (Integer) params.get("badge_background")));
                    }
                }
                // The title is set on every path, including when the badge is hidden.
                holder.setText(R.id.item_title, bean.getTitle());
            }
        };
    }
}
