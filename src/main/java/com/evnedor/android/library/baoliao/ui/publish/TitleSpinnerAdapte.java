/*
 * Backs a Spinner with its own copy of the category list and shows each category's name as one
 * text row.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnedor.android.library.baoliao.model.RevelationClassModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories of the publish screen's title spinner, one name a line.
 */
public class TitleSpinnerAdapte extends BaseAdapter {

    private final List<RevelationClassModel> datas = new ArrayList<>();

    /**
     * Copies into its own list, so later changes to the caller's list do not reach the spinner
     * until setDatas runs again; a null list throws.
     */
    public void setDatas(List<RevelationClassModel> data) {
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public RevelationClassModel getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the data is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given. BaseAdapter's getDropDownView calls getView, so
        // the closed spinner and its dropdown share this row.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false));
        view.setText(getItem(position).getClassName());
        return view;
    }
}
