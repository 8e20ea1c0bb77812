/*
 * Feeds a spinner from a list of HelpExpertModel, with the text from getProfessionerName on each
 * row.
 */
package com.evnedor.android.library.modules.ui.help.ask;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnedor.android.library.modules.model.HelpExpertModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The experts a new question can be put to, one name a line of the spinner.
 */
public class TitleSpinnerAdapte extends BaseAdapter {

    private final List<HelpExpertModel> datas = new ArrayList<>();

    /**
     * Copies the given entries into the adapter's own list, so later changes to the argument are
     * not seen; a null argument makes addAll throw NullPointerException.
     */
    public void setDatas(List<HelpExpertModel> data) {
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public HelpExpertModel getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as a TextView. BaseAdapter's getDropDownView calls getView by
        // default, so the closed spinner and its dropdown share this layout.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false));
        view.setText(getItem(position).getProfessionerName());
        return view;
    }
}
