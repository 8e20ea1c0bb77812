/*
 * Supplies the count, item and id parts of BaseAdapter from a list given at construction;
 * subclasses provide getView.
 */
package com.garneren.lib.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/** A ListView/GridView adapter over a list; subclasses write getView. */
public abstract class EasyBaseAdapter extends BaseAdapter {
    protected Context mContext;
    protected List<?> mDatas;

    public EasyBaseAdapter(Context context, List<?> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so an item's id changes when rows before it are added or removed.
        return position;
    }
}
