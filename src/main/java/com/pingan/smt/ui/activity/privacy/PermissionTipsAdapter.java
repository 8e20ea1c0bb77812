/*
 * Feeds the permission list: each row shows an icon, a title and a description, taken by position
 * from tIconArray and from the permission_title and permission_content string arrays.
 */
package com.pingan.smt.ui.activity.privacy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.smt.R;

import java.util.Arrays;
import java.util.List;

public class PermissionTipsAdapter extends RecyclerView.Adapter<PermissionTipsAdapter.PermissionTipsViewHolder> {

    private LayoutInflater inflater;
    private List<String> titleList;
    private List<String> contentList;
    /**
     * Indexed by adapter position, so it needs at least as many icons as permission_title has
     * entries; five icons allow at most five rows.
     */
    private static int[] tIconArray = new int[]{
        R.drawable.permission_tip_ic1,
            R.drawable.permission_tip_ic2,
            R.drawable.permission_tip_ic3,
            R.drawable.permission_tip_ic4,
            R.drawable.permission_tip_ic5
    };

    public PermissionTipsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        // Titles decide the row count, so permission_content must have at least as many entries as
        // permission_title, or binding throws IndexOutOfBoundsException.
        this.titleList = Arrays.asList(context.getResources().getStringArray(R.array.permission_title));
        this.contentList = Arrays.asList(context.getResources().getStringArray(R.array.permission_content));
    }

    @Override
    public PermissionTipsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_permission_view,null);
        return new PermissionTipsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PermissionTipsViewHolder holder, int position) {
        holder.icon.setImageResource(tIconArray[position]);
        holder.title.setText(titleList.get(position));
        holder.content.setText(contentList.get(position));
    }

    @Override
    public int getItemCount() {
        // The title array alone sets the count; the lengths of the icon and content arrays are not
        // checked.
        return titleList.size();
    }

    class PermissionTipsViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView content;

        public PermissionTipsViewHolder(View itemView) {
            super(itemView);
            icon=itemView.findViewById(R.id.item_permission_iv);
            title=itemView.findViewById(R.id.item_permission_title);
            content=itemView.findViewById(R.id.item_permission_content);
        }
    }


}
