/*
 * Shows a list of service icons in a RecyclerView, each row holding only a logo, backed by a
 * private list that addDatas replaces wholesale. Binding first tries to resolve each icon to a
 * bundled drawable and otherwise loads it as a remote image. Taps go to the ServiceClickListener
 * held by MoreServiceManager, except on the item whose identifier the manager marks as not
 * editable.
 */
package com.garneren.business.moreservice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.utils.DrawableUtils;
import com.garneren.business.moreservice.utils.Util;
import com.garneren.business.service.R;
import com.garneren.lib.imageloader.PascImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CustomeServiceListAdpter extends RecyclerView.Adapter<CustomeServiceListAdpter.CustomeServiceListViewHolder> {

    private List<MoreServiceItem>   mCustomeServiceList = new ArrayList<>();
    private Context context;


    public CustomeServiceListAdpter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CustomeServiceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View.inflate with a null root means the item's layout_ attributes are not resolved
        // against the parent RecyclerView.
        View itemView = View.inflate(parent.getContext(), R.layout.more_service_custome_sevice_list_item, null);
        CustomeServiceListViewHolder holder = new CustomeServiceListViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomeServiceListViewHolder holder, int position) {
        final MoreServiceItem sectionItem =  mCustomeServiceList.get(position);
        if(sectionItem.icon != null){
            // DrawableUtils may map the icon string to a bundled drawable id; the string is loaded
            // as a remote image only when that lookup returns null.
            Integer imgDefaultResConfig = DrawableUtils.getDrawableFromUrl(holder.itemView.getContext(),sectionItem.icon);
            if(imgDefaultResConfig != null){
                holder.logoIv.setImageResource(imgDefaultResConfig);
            }else{
                PascImageLoader.getInstance().loadImageUrl(sectionItem.icon,holder.logoIv );
            }
        }else{
            // Holders are recycled, so the image must be cleared here; otherwise a row with no
            // icon would keep the previous row's logo.
            holder.logoIv.setImageDrawable(null);
        }

        holder.normal_item_rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String identifier = sectionItem.getIdentifier();
                // Taps on the item matching the manager's not-editable identifier are swallowed
                // entirely and reach no listener.
                if(identifier != null && identifier.equals(MoreServiceManager.instance().getIdentifierNotEditable())){
                    return;
                }
                if(MoreServiceManager.instance().getServiceClickListener() != null){
                    // The context passed to the listener is the one given to the adapter's
                    // constructor, not the clicked view's context.
                    MoreServiceManager.instance().getServiceClickListener().serviceItemClick(context, sectionItem);
                }

            }
        });
    }

    void beforeNotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(mCustomeServiceList != null){
            return  mCustomeServiceList.size();
        }else{
            return 0;
        }

    }

    class CustomeServiceListViewHolder extends RecyclerView.ViewHolder{
        private ImageView   logoIv;
        private LinearLayout normal_item_rootview;

        public CustomeServiceListViewHolder(View itemView) {
            super(itemView);
            logoIv = itemView.findViewById(R.id.iv_logo);
            normal_item_rootview = itemView.findViewById(R.id.normal_item_rootview);
        }
    }
    public void addDatas(List<MoreServiceItem> datas) {
        // The list is replaced rather than appended to. Util.addMore builds the final contents
        // from the incoming data, and then the whole set is redrawn.
        mCustomeServiceList.clear();
        List<MoreServiceItem> list = Util.addMore(datas);
        mCustomeServiceList.addAll(list);
        beforeNotifyDataSetChanged();
    }

    public List<MoreServiceItem>  getDataList() {
        // Returns the live backing list, so edits by the caller change what the adapter shows but
        // do not redraw it by themselves.
        return mCustomeServiceList;
    }

}
