/*
 * Shows a titled two-column grid of news items parsed from the model's "news" JSON array, with a
 * "more" link and a change control. initView binds the views and builds the grid adapter. initData
 * reads those views and that adapter, so it needs initView to have run first; it wires the clicks,
 * marks each item read or unread from the common database, and fills the adapter. setNewsData lets
 * the host replace the items later, for example after handling the change control. Tapping an item
 * opens it through NewsNavigation.
 */
package com.evnedor.android.library.news.ui.home.first.component;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.database.DB;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.news.model.HomeListModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.List;

public class HomeComponent8 extends DefaultHomeComponent {
    private RelativeLayout rl;
    private TextView tv_title;
    private TextView tv_more;
    private LinearLayout container;
    private RecyclerView mRecyclerView;


    public HomeComponent8(Context context, HomeListModel model) {
        super(context, model);
    }

    private TextView tv_change;

    @Override
    protected void initData() {
        // With no model nothing is wired or filled, and the component's visibility stays as it
        // was.
        if (model == null) {
            return;
        }

        ViewListen.setClick(tv_more, new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // "More" opens the full list for this section, identified by the model's title and
                // ID.
                NewsNavigation.listFirstNewsMore(model.getTitle(), model.getID());
            }
        });

        //换一换
        tv_change = (TextView) findViewById(R.id.tv_change);
        // The change control does not reload anything itself. It reports the model, the tapped
        // view's ID and this component's position to the listener, so the host can fetch new items
        // and push them in through setNewsData. With no listener set, a tap does nothing.
        ViewListen.setClick(tv_change, new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (listener != null) {
                    listener.onComponentChildClick(model, v.getId(), position);
                }
            }
        });

        tv_title.setText(model.getTitle());

        // Without data the title is still set, but the grid and the visibility are left untouched.
        if (model.getData() == null) {
            return;
        }

        List<NewsListModel> list = JsonUtil.parseArray(model.getData().getString("news"), NewsListModel.class);

        //已读、未读
        ModelStatusDao modelStatusDao = (ModelStatusDao) DB.getInstance().getConmon().getDao(ModelStatusDao.class);
        if (list != null) {
            for (NewsListModel m : list) {
                // Read state is looked up by a key made of the channel ID and the resource GUID
                // joined by a dash; for example, channel 12 and GUID "ab" give the key "12-ab".
                ModelStatus modelStatus = modelStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(m.getChID() + "-" + m.getResourceGUID())).unique();
                // An item counts as read only when a status row exists and its status is 1. A
                // missing row or any other status leaves it unread.
                m.setIsRead(modelStatus != null && 1 == (modelStatus.getStatus()));
            }
        }

        // A null or empty list hides the whole component instead of showing an empty grid.
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_home_component_8;
    }

    private BaseAdapter<NewsListModel> mAdapter;

    @Override
    protected void initView(Context context) {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_more = (TextView) findViewById(R.id.tv_more);
        container = (LinearLayout) findViewById(R.id.container);
        mRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        // With nested scrolling disabled, the grid does not take part in nested scrolling with its
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, true));
        // The two columns make items fill the grid in pairs, row by row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new BaseAdapter<NewsListModel>() {
            @Override
            protected ItemConverter<NewsListModel> createItemConverter(int position) {
                return new ItemConverter<NewsListModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_list_home_component_8;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, NewsListModel model) {
                        GlideHelper.loadRound(holder.getView(R.id.iv_logo), model.getSmallPicUrl(), 7);
                        holder.setText(R.id.tv_title, model.getTitle());
                        holder.setText(R.id.tv_source, model.getSourceForm());
                    }
                };
            }

        };
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListModel model = (NewsListModel) adapter.getItem(position);
                // Taps that resolve to no item are ignored.
                if (model == null) {
                    return;
                }
                NewsNavigation.listItemNavigation(model);
            }
        });
    }

    @Override
    public void setNewsData(List model) {
        if (mAdapter != null) {
            mAdapter.setNewData(model);
        }

    }
}
