/*
 * Binds each PoliticsTypeModel to one row of an adapter view. createView inflates the row layout,
 * and convert fills it with the model's small picture, drawn as a circle into item_icon, and its
 * area name in item_name.
 */
package com.evnedor.android.library.modules.ui.affairs.module.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnedor.android.library.modules.model.PoliticsTypeModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;

public class TypeAdapter extends BaseAdapterViewAdapter<PoliticsTypeModel> {
    @Override
    protected View createView(ViewGroup parent, Context context, int viewType) {
        // Passing false leaves the row detached so the adapter view attaches it itself, while
        // parent still supplies the layout params.
        return LayoutInflater.from(context).inflate(R.layout.item_wenzheng_area, parent, false);
    }

    @Override
    protected void convert(ViewHolder holder, int position, PoliticsTypeModel politicsAreaModel) {
        GlideHelper.loadCircle(holder.getImageView(R.id.item_icon),politicsAreaModel.getAreaSmallPicUrl());
        holder.setText(R.id.item_name, politicsAreaModel.getAreaPoliticsAreaName());
    }
}
