/*
 * Shows a list of NewsListModel items in a DTAdverView inflated from layout_news_paomadeng, and
 * passes item taps to a listener the caller supplies. The constructor inflates the layout and
 * looks up the view, so setNewsData works on any constructed instance. Each setNewsData call
 * builds a new JDViewAdapter over the given list, installs it on the view and then starts the
 * view.
 */
package com.evnedor.android.library.wenzheng.ui.index.component;

import android.content.Context;
import android.widget.LinearLayout;

import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.wenzheng.ui.view.DTAdverView;
import com.evnedor.android.library.wenzheng.ui.view.JDViewAdapter;
import com.lanvelio.android.base.framework.R;

import java.util.List;

public class PaoMaDengComponent extends LinearLayout {
    private DTAdverView mDtAdverView;

    private ThisListener listener;

    private JDViewAdapter mAdapter;


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PaoMaDengComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_news_paomadeng, this);
        mDtAdverView = findViewById(R.id.mDtAdverView);
    }

    /**
     * The click handler reads the listener parameter captured at this call, not the field, and
     * skips the call when it is null, so passing a null listener only drops taps.
     */
    public void setNewsData(List<NewsListModel> data, ThisListener listener) {
        this.listener = listener;
        mAdapter = new JDViewAdapter(getContext(), data);
        mAdapter.setOnItemClick(new JDViewAdapter.OnItemClick() {
            @Override
            public void onItemClick(NewsListModel data) {
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });
        mDtAdverView.setAdapter(mAdapter);
        mDtAdverView.start();
    }

    public interface ThisListener {
        void onItemClick(NewsListModel data);
    }
}
