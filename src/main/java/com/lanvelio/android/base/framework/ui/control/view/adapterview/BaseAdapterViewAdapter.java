/*
 * Feeds an AdapterView from an in-memory list. addAll appends items and notifies the view. getView
 * builds a row through the subclass's createView only when no recycled view is passed in, and
 * keeps a ViewHolder in that view's tag. It then calls convert on every call, so recycled rows are
 * always refilled. The ViewHolder caches child views by id, so rebinding a recycled row does not
 * search its children again.
 */
package com.lanvelio.android.base.framework.ui.control.view.adapterview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An adapter for grids and lists (AdapterView): the subclass makes a row's view
 * ({@link #createView}) and fills it ({@link #convert}).
 */
public abstract class BaseAdapterViewAdapter<T> extends BaseAdapter {

    /**
     * Set from the parent on each getView call, so it stays null until the first row is built.
     */
    protected Context mContext;
    private final List<T> items = new ArrayList<>();

    /**
     * A null collection adds nothing but still notifies the view.
     */
    public void addAll(Collection<? extends T> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    protected abstract View createView(ViewGroup parent, Context context, int viewType);

    protected abstract void convert(ViewHolder holder, int position, T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to getCount() - 1.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes when items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mContext = parent.getContext();
        ViewHolder holder;
        if (convertView == null) {
            convertView = createView(parent, mContext, getItemViewType(position));
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder that was put in its tag when it was
            // created above.
            holder = (ViewHolder) convertView.getTag();
        }
        convert(holder, position, getItem(position));
        return convertView;
    }

    public static class ViewHolder {
        private final View itemView;
        /**
         * Maps view ids to found children. A missing id is stored as null, which get reads as
         * absent, so it is searched again on the next call.
         */
        private final SparseArray<View> views = new SparseArray<>();

        ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public ImageView getImageView(int id) {
            return getView(id);
        }

        /**
         * Throws ClassCastException if the id does not belong to a TextView, and
         * NullPointerException if no such child exists.
         */
        public ViewHolder setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
            return this;
        }
    }
}
