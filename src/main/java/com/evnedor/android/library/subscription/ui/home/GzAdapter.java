/*
 * Binds resource unit beans to one list item layout that shows name, description, a circular
 * avatar and a follow button whose look depends on whether the unit is already followed. Every
 * view type gets the same converter. Taps on the follow text are forwarded as child clicks for the
 * owner to handle.
 */
package com.evnedor.android.library.subscription.ui.home;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.subscription.SubscriptionUtil;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class GzAdapter extends BaseAdapter<ResUnitListBean> {

    @Override
    protected ItemConverter<ResUnitListBean> createItemConverter(int viewType) {
        return new ItemConverter<ResUnitListBean>() {
            @Override
            public int layoutId() {
                return R.layout.item_subscription_gh_common;
            }

            @Override
            public void convert(BaseViewHolder holder, final int position, final ResUnitListBean item) {
                holder.setText(R.id.tv_name, item.getResUnitName())
                        .setText(R.id.tv_content, item.getDescription())
                        .addOnClickListener(R.id.tv_gz);
                GlideHelper.loadCircle(holder.getView(R.id.img_head), item.getPicUrl());
                // The follow state is read from SubscriptionUtil when the row is bound, not from
                // the bean, so a row shows a change only after it is rebound.
                if (SubscriptionUtil.isGz(item.getID())) {
                    // Both branches set the background, the label and the add icon, because a
                    // recycled holder keeps whatever the previous row set; the add icon is hidden
                    // for followed units and shown otherwise.
                    holder.setBackgroundRes(R.id.ll_gz, R.drawable.bg_gh_btn2).setText(R.id.tv_gz, "已关注");
                    holder.setGone(R.id.iv_add, false);
                } else {
                    holder.setBackgroundRes(R.id.ll_gz, R.drawable.bg_gh_btn1).setText(R.id.tv_gz, "关注");
                    holder.setGone(R.id.iv_add, true);
                }
            }
        };
    }
}
