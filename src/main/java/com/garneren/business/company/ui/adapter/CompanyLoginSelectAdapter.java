/*
 * Binds each EUser into a company_item_login_select row. The company name and code go into their
 * text views, and the role name is shown in one of two colors chosen by the role type.
 */
package com.garneren.business.company.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.business.company.R;
import com.garneren.business.company.data.EUser;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class CompanyLoginSelectAdapter extends BaseQuickAdapter<EUser, BaseViewHolder> {
    public CompanyLoginSelectAdapter(Context context,@Nullable List<EUser> data) {
        super(R.layout.company_item_login_select,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EUser item) {
        helper.setText(R.id.companyName, item.companyName).setText(R.id.companyCode, item.code);
        // Role type "1" gets company_text_penson_color, and any other value gets
        // company_text_opertor_color. roleType must be non-null, because equals is called on it.
        if(item.roleType.equals("1")){
            helper.setText(R.id.companyType, item.roleName).setTextColor(R.id.companyType, mContext.getResources().getColor(R.color.company_text_penson_color));
        }else {
            helper.setText(R.id.companyType, item.roleName).setTextColor(R.id.companyType, mContext.getResources().getColor(R.color.company_text_opertor_color));
        }

    }


}
