/*
 * Shows a compact vertical list of news titles with a "more" link and no section title. initView
 * sets up a RecyclerView whose adapter binds only each item's title. initData sets the "more"
 * click, parses the model's "news" JSON array and fills the adapter, or hides the component when
 * the list is empty. No read state is loaded here. A tap marks the item read, broadcasts the
 * status change and opens it.
 */
package com.evnedor.android.library.news.ui.home.first.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.HomeListModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.event.UpdateStatusEvent;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.List;

public class HomeComponent7_2 extends DefaultHomeComponent {

    private TextView tv_more;
    private RecyclerView mRecyclerView;
    private BaseAdapter<NewsListModel> mAdapter;
    private LinearLayout container;
    private RelativeLayout rl;

    public HomeComponent7_2(Context context, HomeListModel model) {
        super(context, model);
    }

    @Override
    protected void initData() {
        if (model == null) {
            return;
        }
        // Even with no title view, the "more" link still sends the model's title and ID to the
        // list screen.
        ViewListen.setClick(tv_more, new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                NewsNavigation.listFirstNewsMore(model.getTitle(), model.getID());
            }
        });
        // Items come straight from the parsed JSON with no read-status lookup, so each keeps
        // whatever isRead value parsing gave it.
        if (model.getData() != null) {
            String newsString = model.getData().getString("news");
            List<NewsListModel> newList = JsonUtil.parseArray(newsString, NewsListModel.class);
            // A null or empty list hides the component; with no data object, visibility is left
            // unchanged.
            if (newList != null && newList.size() > 0) {
                mAdapter.setNewData(newList);
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }

    }

    @Override
    protected void initView(Context context) {


        tv_more = findViewById(R.id.tv_more);
        container = findViewById(R.id.container);

        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper layout = new LinearLayoutManagerWrapper(context);
        mRecyclerView.setLayoutManager(layout);
        mAdapter = new BaseAdapter<NewsListModel>() {

            @Override
            protected ItemConverter<NewsListModel> createItemConverter(int viewType) {
                return new ItemConverter<NewsListModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_list_home_component7_2;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, NewsListModel item) {
                        // Each row binds only the title. The row layout is
                        // item_list_home_component7_2, not the card layout used by the horizontal
                        // variant.
                        holder.setText(R.id.tv_title, item.getTitle());
                    }
                };
            }
        };


        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListModel item = (NewsListModel) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The item is marked read on the in-memory object; the row is not redrawn here.
                item.setIsRead(true);

                // The event carries the key "chID-resourceGUID" with status 1. For channel 12 and
                // GUID "abc" that is "12-abc", the same key the other components query when
                // loading read state.
                RxBus.getDefault().post(new UpdateStatusEvent(item.getChID() + "-" + item.getResourceGUID(), 1));

                NewsNavigation.listItemNavigation(item);
            }
        });
    }

    @Override
    protected int getLayoutID() {
        // This layout differs from the other list components, which share item_home_component_7,
        // because this one has no title view.
        return R.layout.item_home_component_7_2;
    }
}
