/*
 * Shows a titled vertical news list with dividers and a "more" link, using the shared
 * NewsListAdapter for the rows. initView sets up the list. initData sets the title and "more"
 * click, parses the model's "news" JSON array, marks each item read from the local status table
 * and fills the adapter, or hides the component when the list is empty. A tap marks the item read
 * in memory, broadcasts the new status and opens the item.
 */
package com.evnedor.android.library.news.ui.home.first.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.database.DB;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.news.model.HomeListModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.event.UpdateStatusEvent;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.List;

public class HomeComponent7_1 extends DefaultHomeComponent {

    private TextView tv_title;
    private TextView tv_more;
    private RecyclerView mRecyclerView;
    private BaseAdapter<NewsListModel> mAdapter;
    private LinearLayout container;
    private RelativeLayout rl;

    public HomeComponent7_1(Context context, HomeListModel model) {
        super(context, model);
    }

    @Override
    protected void initData() {
        if (model == null) {
            return;
        }
        // The "more" link passes this section's title and ID to the list screen.
        ViewListen.setClick(tv_more, new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                NewsNavigation.listFirstNewsMore(model.getTitle(), model.getID());
            }
        });
        tv_title.setText(model.getTitle());

        // Without a data object, the list and visibility are left as they were.
        if (model.getData() != null) {
            String newsString = model.getData().getString("news");
            List<NewsListModel> newList = JsonUtil.parseArray(newsString, NewsListModel.class);
            // Read state comes from one status-table query per item, using the key
            // "chID-resourceGUID". Only a stored status of 1 counts as read, and a missing row
            // counts as unread.
            ModelStatusDao modelStatusDao = (ModelStatusDao) DB.getInstance().getConmon().getDao(ModelStatusDao.class);
            if (newList != null) {
                for (NewsListModel newsListModel : newList) {

                    ModelStatus modelStatus = modelStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(newsListModel.getChID() + "-" + newsListModel.getResourceGUID())).unique();
                    boolean isRead = modelStatus != null && 1 == modelStatus.getStatus();
                    newsListModel.setIsRead(isRead);
                }
            }
            // A null or empty parse result hides the whole component.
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

        tv_title = findViewById(R.id.tv_title);
        tv_more = findViewById(R.id.tv_more);
        container = findViewById(R.id.container);

        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper layout = new LinearLayoutManagerWrapper(context);
        // No orientation is set, so the wrapper's default vertical layout is used.
        mRecyclerView.setLayoutManager(layout);
        mAdapter = new NewsListAdapter();

        mRecyclerView.setAdapter(mAdapter);
        // The divider is drawn between rows of this list only.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, true));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListModel item = (NewsListModel) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The flag is set on the adapter's own item object, but nothing here refreshes the
                // row.
                item.setIsRead(true);

                // Posts status 1 under the same "chID-resourceGUID" key that initData looks up, so
                // any subscriber can record the item as read for later loads.
                RxBus.getDefault().post(new UpdateStatusEvent(item.getChID() + "-" + item.getResourceGUID(), 1));

                // Navigation comes after the status update, so the event is posted before the next
                // screen opens.
                NewsNavigation.listItemNavigation(item);
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_home_component_7;
    }
}
