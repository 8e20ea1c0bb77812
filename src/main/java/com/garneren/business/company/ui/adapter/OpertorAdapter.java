/*
 * Binds each AgentInfoList into a company_item_opertor row showing name, ID card and mobile, then
 * styles a status label and the check icon from the item's status. Taps on the check and delect
 * views are registered as child clicks, so they go to the item-child click listener the owner sets
 * on the BaseQuickAdapter.
 */
package com.garneren.business.company.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.business.company.R;
import com.garneren.business.company.data.AgentInfoList;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class OpertorAdapter extends BaseQuickAdapter<AgentInfoList, BaseViewHolder> {
    public OpertorAdapter(Context context, @Nullable List<AgentInfoList> data) {
        super(R.layout.company_item_opertor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentInfoList item) {
        helper.setText(R.id.tvName, item.userName).setText(R.id.tvIdcard, item.idCard).setText(R.id.tvPhone, item.mobile);
        TextView tvStatue = helper.getView(R.id.tvStatue);
        // Status "1" gives the auth icon and the in-effect label in the theme color. Every other
        // value gives the cancel icon and the lapsed label in gray. status must be non-null.
        if (item.status.equals("1")) {
            helper.setImageResource(R.id.check,R.drawable.company_ic_opertor_auth);
            tvStatue.setText("生效中");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.company_theme_color));
            tvStatue.setBackground(mContext.getResources().getDrawable(R.drawable.company_opertor_add_bg));
        } else {
            helper.setImageResource(R.id.check,R.drawable.company_ic_opertor_cacle);
            tvStatue.setText("已失效");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            tvStatue.setBackground(mContext.getResources().getDrawable(R.drawable.company_opertor_add_bg));
        }
        helper.addOnClickListener(R.id.check).addOnClickListener(R.id.delect);
    }
}
