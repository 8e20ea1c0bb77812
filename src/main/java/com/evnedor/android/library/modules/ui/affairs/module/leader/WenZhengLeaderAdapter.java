/*
 * Renders a list of department groups. Each row shows a header label and a nested grid of leader
 * cells, each cell with a name and a circular icon. A tapped leader is reported to the listener
 * given at construction. The outer converter fills the header, then builds a new DeptAdapter from
 * the group's leader list and installs it in the row's grid. A group whose leader list is null
 * gets an emptied, hidden grid instead, so a reused row never shows an earlier group's leaders.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.evnedor.android.library.modules.model.PoliticsLeaderModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WenZhengLeaderAdapter extends BaseAdapter<PoliticsDeptModel> {

    /**
     * Adapter for the inner grid: inflates one child cell per leader and fills in its name and
     * circular icon. It handles no clicks; the outer converter sets the click listener on the grid
     * itself.
     */
    protected static class DeptAdapter extends BaseAdapterViewAdapter<PoliticsLeaderModel> {

        @Override
        protected View createView(ViewGroup parent, Context context, int type) {
            // Passing false means the parent supplies only the layout params; the grid attaches
            // the view itself.
            return LayoutInflater.from(context).inflate(R.layout.item_wenzheng_dept_child, parent, false);
        }

        @Override
        protected void convert(ViewHolder viewHolder, int position, PoliticsLeaderModel item) {
            viewHolder.setText(R.id.item_name, item.getLeaderName());
            GlideHelper.loadCircle(viewHolder.getImageView(R.id.item_icon), item.getLeaderIcon());
        }
    }

    public interface OnLeaderItemClickListener {
        void onLeaderClick(PoliticsLeaderModel leader);
    }

    /**
     * Checked for null on every tap, so a null listener makes taps do nothing instead of failing.
     */
    private OnLeaderItemClickListener onItemClickListener;

    public WenZhengLeaderAdapter(OnLeaderItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    @Override
    protected ItemConverter<PoliticsDeptModel> createItemConverter(int viewType) {
        return new ItemConverter<PoliticsDeptModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_wenzheng_dept;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, PoliticsDeptModel item) {
                holder.setText(R.id.item_header, item.getPoliticsAreaName());
                FixGridView gridView = holder.getView(R.id.FixGridView);
                // Only a null list takes the else branch; an empty list still lands here and shows
                // a visible but empty grid.
                if (item.getAreaByLeader() != null) {
                    // A fresh grid adapter is made on each bind, so no leader list is shared
                    // between rows.
                    DeptAdapter adapter = new DeptAdapter();
                    adapter.addAll(item.getAreaByLeader());
                    gridView.setAdapter(adapter);
                    gridView.setVisibility(View.VISIBLE);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (onItemClickListener != null) {
                                // The leader is read back from the grid's own adapter at the
                                // tapped position, so it always matches the list installed at this
                                // row's latest bind.
                                PoliticsLeaderModel model = (PoliticsLeaderModel) (parent.getAdapter().getItem(position));
                                onItemClickListener.onLeaderClick(model);
                            }
                        }
                    });
                } else {
                    // Both steps matter when a holder is reused: without them the grid would keep
                    // showing the previous group's leaders.
                    gridView.setAdapter(null);
                    gridView.setVisibility(View.GONE);
                }
            }
        };
    }
}
