/*
 * Shows a two-level list: each outer row shows a unit name and embeds a nested RecyclerView
 * listing that AuthorModle's getModleList children. A map from outer position to an expanded flag
 * decides whether the nested list is visible. setNewData resets every flag to collapsed.
 * setZhangkai only writes the map, so the change shows on the row's next bind. Taps on nested
 * items go to the listener set through setOnItemClickListener1.
 */
package com.evnedor.android.library.wenzheng.ui.index.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BumenListAdapter extends BaseAdapter<AuthorModle> {

    /**
     * Expanded flags keyed by outer row position; true means the nested list is shown.
     */
    private Map<Integer, Boolean> mIntegerBooleanMap = new HashMap<>();
    /**
     * rv and mListAdapter are reassigned on every bind, so they refer to the row bound most
     * recently.
     */
    public RecyclerView rv;
    private Adapter mListAdapter;
    private OnItemClickListener mOnItemClickListener;

    @Override
    protected ItemConverter<AuthorModle> createItemConverter(int viewType) {
        {
            return new ItemConverter<AuthorModle>() {
                @Override
                public int layoutId() {
                    return R.layout.adapter_bumen_list_item;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, AuthorModle s) {
                    // The name view is registered as a child click target, so taps on it reach the
                    // outer adapter's child click listener rather than the nested list.
                    holder.setText(R.id.name, " + " + s.getResUnitName()).addOnClickListener(R.id.name);
                    rv = holder.getView(R.id.rv);
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    rv.setNestedScrollingEnabled(false);
                    // A fresh inner adapter per bind makes the nested list show exactly this row's
                    // children, even when the row view is recycled.
                    mListAdapter = new Adapter();
                    rv.setAdapter(mListAdapter);
                    mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The position passed on is the child's index inside the nested list,
                            // not the outer row index.
                            mOnItemClickListener.OnItemClickListener(adapter, view, position);
                        }
                    });
                    mListAdapter.setNewData(s.getModleList());
                    // Visibility is set in both branches, so a recycled row does not keep the
                    // expanded state of the row it showed before.
                    if (checkIsZhangKai(position)) {
                        rv.setVisibility(View.VISIBLE);
                    } else {
                        rv.setVisibility(View.GONE);
                    }
                }
            };
        }
    }

    /**
     * Inner rows use a second layout and indent the unit name with spaces and a bullet. They carry
     * no click wiring of their own beyond what convert above attaches.
     */
    public class Adapter extends BaseAdapter<AuthorModle> {

        @Override
        protected ItemConverter<AuthorModle> createItemConverter(int viewType) {
            return new ItemConverter<AuthorModle>() {
                @Override
                public int layoutId() {
                    return R.layout.adapter_bumen_list_item2;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, AuthorModle s) {
                    holder.setText(R.id.name, "          • " + s.getResUnitName());
                }
            };
        }
    }


    public void setOnItemClickListener1(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the nested adapter, the tapped view and the child position.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Reads the flag stored for this outer position by setNewData or setZhangkai.
     */
    public boolean checkIsZhangKai(int positon) {
        return mIntegerBooleanMap.get(positon);
    }

    public void setZhangkai(int posiiton, boolean isZhangKai) {
        mIntegerBooleanMap.put(posiiton, isZhangKai);
    }

    /**
     * Marks indexes 0 to size−1 as collapsed before super.setNewData, so the binding it triggers
     * finds a flag for each row. For example, three units give keys 0, 1 and 2, all false. Null
     * data leaves the map untouched. Keys beyond the new size from a longer earlier list stay in
     * the map.
     */
    @Override
    public void setNewData(@Nullable List<AuthorModle> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                mIntegerBooleanMap.put(i, false);
            }
        }
        super.setNewData(data);
    }
}
