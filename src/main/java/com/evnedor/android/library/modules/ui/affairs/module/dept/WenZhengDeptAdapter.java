/*
 * Shows a list of areas, each with a header and a grid of its child departments, and reports a
 * tapped department to the listener given at construction. The outer adapter binds an area row
 * and, when the area has children, builds a DeptAdapter for that row's grid. Taps are resolved
 * through the grid's own adapter at the tapped position and passed to OnDeptItemClickListener.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.PoliticsDeptChildModel;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class WenZhengDeptAdapter extends BaseAdapter<PoliticsDeptModel> {

    /**
     * May be null; clicks are then ignored rather than failing.
     */
    private OnDeptItemClickListener onItemClickListener;

    public WenZhengDeptAdapter(OnDeptItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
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
                // A null child list hides the grid; an empty list still shows it, with no cells.
                if (item.getPoliticsChild() != null) {
                    DeptAdapter adapter = new DeptAdapter();
                    adapter.addAll(item.getPoliticsChild());
                    gridView.setAdapter(adapter);
                    gridView.setVisibility(View.VISIBLE);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (onItemClickListener != null) {
                                // The child model is read from the grid's adapter at the tapped
                                // position, so it always matches what that row is displaying.
                                onItemClickListener.onDeptClick((PoliticsDeptChildModel) parent.getAdapter().getItem(position));
                            }
                        }
                    });
                } else {
                    // Clearing the adapter keeps a recycled row from showing the previous area's
                    // departments while hidden.
                    gridView.setAdapter(null);
                    gridView.setVisibility(View.GONE);
                }
            }
        };

    }

    /**
     * Fills each grid cell with one child department's name and a circular picture.
     */
    protected static class DeptAdapter extends BaseAdapterViewAdapter<PoliticsDeptChildModel> {

        @Override
        protected View createView(ViewGroup parent, Context context, int type) {
            return LayoutInflater.from(context).inflate(R.layout.item_wenzheng_dept_child, parent, false);
        }

        @Override
        protected void convert(ViewHolder holder, int position, PoliticsDeptChildModel item) {
            holder.setText(R.id.item_name, item.getChildPoliticsAreaName());
            GlideHelper.loadCircle(holder.getImageView(R.id.item_icon), item.getChildSmallPicUrl());
        }
    }


    /**
     * Receives the child department model behind a tapped grid cell.
     */
    public interface OnDeptItemClickListener {
        void onDeptClick(PoliticsDeptChildModel model);
    }
}
