/*
 * Turns a list of NewsListModel into single-line title views for DTAdverView, which calls
 * getCount() and getView(position). A click hands that row's model to the OnItemClick set on this
 * adapter.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evnedor.android.library.news.model.NewsListModel;

import java.util.List;

/**
 * Feeds the news headlines to a {@link DTAdverView}: one line of text each, a click reports its
 * news.
 */
public class JDViewAdapter {

    private final Context mContext;
    private final List<NewsListModel> mDatas;
    private OnItemClick mOnItemClick;

    public JDViewAdapter(Context context, List<NewsListModel> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    int getCount() {
        // A null list counts as empty, so DTAdverView shows nothing and starts no timer.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Builds a new view on every call; position must be below getCount(), which DTAdverView's
     * modulo ensures.
     */
    View getView(int position) {
        final NewsListModel data = mDatas.get(position);
        TextView view = new TextView(mContext);
        view.setSingleLine(true);
        view.setText(data.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the views were built still
                // receives clicks.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(data);
                }
            }
        });
        return view;
    }

    public interface OnItemClick {
        void onItemClick(NewsListModel data);
    }
}
