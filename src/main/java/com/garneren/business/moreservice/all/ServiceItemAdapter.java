/*
 * Binds each MoreServiceItem to a recycled cell that shows its icon and a title of up to two lines
 * ending in an ellipsis. In edit state the cell also gets an add or remove badge, chosen by
 * whether the item is found in selectDatas. That lookup goes through MoreServiceItem.equals, so it
 * matches on identifier or servPoolId rather than on the object itself. Icons come from a bundled
 * drawable when DrawableUtils finds one for the URL, and are loaded by URL otherwise.
 */
package com.garneren.business.moreservice.all;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.utils.DrawableUtils;
import com.garneren.business.service.R;
import com.garneren.lib.base.EasyBaseAdapter;
import com.garneren.lib.imageloader.PascImageLoader;

import java.util.HashMap;
import java.util.List;

public class ServiceItemAdapter extends EasyBaseAdapter {

    /**
     * Fixed at construction; the edit branch of getView reads selectDatas, which only the second
     * constructor sets.
     */
    private boolean isEditState;
    /**
     * The first constructor keeps the caller's map; the second starts with an empty one.
     */
    public HashMap<String, Boolean> editStateHM;
    List<MoreServiceItem> selectDatas;


    public ServiceItemAdapter(Context context, List<MoreServiceItem> dataset, boolean isEditState,
                              HashMap<String, Boolean> editStateHM) {
        super(context, dataset);
        this.isEditState = isEditState;
        this.editStateHM = editStateHM;
    }

    public ServiceItemAdapter(Context context, List<MoreServiceItem> dataset, boolean isEditState,
                              List<MoreServiceItem> selectDatas) {
        super(context, dataset);
        this.isEditState = isEditState;
        this.editStateHM = new HashMap<>();
        this.selectDatas = selectDatas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new cell is inflated and its holder stored in the tag, so a recycled cell skips the
        // findViewById lookups.
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(mContext).inflate(R.layout.more_service_item_more_service,
                            null);
            viewHolder = new ViewHolder();
            viewHolder.logoIv = convertView.findViewById(R.id.iv_logo);
            viewHolder.nameTv = convertView.findViewById(R.id.tv_name);
            viewHolder.item_view_rl = convertView.findViewById(R.id.item_view_rl);
            viewHolder.edit_bg_iv = convertView.findViewById(R.id.edit_bg_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final MoreServiceItem serviceItem = (MoreServiceItem) getItem(position);

        if (isEditState) {

            // contains relies on MoreServiceItem.equals, so a different instance with the same
            // identifier or servPoolId counts as selected and gets the remove badge.
            if (!selectDatas.contains(serviceItem)) {
                viewHolder.edit_bg_iv.setBackgroundResource(R.mipmap.more_service_edit_add);
            } else {
                viewHolder.edit_bg_iv.setBackgroundResource(R.mipmap.more_service_edit_remove);
            }

            viewHolder.nameTv.setSingleLine(false);
            viewHolder.nameTv.setLines(2);
            viewHolder.nameTv.setEllipsize(TextUtils.TruncateAt.END);
            viewHolder.nameTv.setText(serviceItem.title);
        } else {
            // Clearing with 0 removes a badge left on a recycled cell that was last bound in edit
            // state.
            viewHolder.edit_bg_iv.setBackgroundResource(0);
            viewHolder.nameTv.setSingleLine(false);
            viewHolder.nameTv.setLines(2);
            viewHolder.nameTv.setEllipsize(TextUtils.TruncateAt.END);
            viewHolder.nameTv.setText(serviceItem.title);
            viewHolder.nameTv.setEllipsize(TextUtils.TruncateAt.END);
        }

        // Prefer a bundled drawable matching the icon URL, otherwise load it remotely
        Integer imgDefaultRes = DrawableUtils.getDrawableFromUrl(mContext, serviceItem.icon);
        // Null means no bundled drawable matched the icon URL.
        if (imgDefaultRes == null) {
            PascImageLoader.getInstance().loadImageUrl(serviceItem.icon, viewHolder.logoIv);
        } else {
            viewHolder.logoIv.setImageResource(imgDefaultRes);
        }

        return convertView;
    }

    /**
     * Caches the four child views of one cell; it is kept in the cell's tag.
     */
    static class ViewHolder {
        private ImageView logoIv;
        private TextView nameTv;
        private RelativeLayout item_view_rl;
        private ImageView edit_bg_iv;
    }
}
