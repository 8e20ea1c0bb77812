/*
 * Shows the model's news items as a vertical list with dividers and keeps track of their read
 * state. initData parses the "news" array from the model's JSON and marks each item read when a
 * stored status for its key equals 1. It hides the whole block when the list is empty. A tap marks
 * the item read, broadcasts an UpdateStatusEvent with the same key and status 1, then opens the
 * item. addDatas appends later items only when their type matches this block's type.
 */
package com.evnedor.android.library.news.ui.home.first.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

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
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.List;

public class HomeComponent1 extends DefaultHomeComponent {
    private RecyclerView mRecyclerView;
    private NewsListAdapter mAdapter;

    public HomeComponent1(Context context, HomeListModel model) {
        super(context, model);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_home_component_1;
    }

    @Override
    protected void initView(Context context) {
        mRecyclerView = findViewById(R.id.RecyclerView);
        // The list sits inside a scrolling page, so it does not run its own nested scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, true));
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        mAdapter = new NewsListAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListModel newsModel = (NewsListModel) adapter.getItem(position);
                if (newsModel == null) {
                    return;
                }
                // Sets the in-memory flag and posts the same key format that initData looks up.
                // For example, chID 12 and GUID "ab" give "12-ab", with status 1 meaning read.
                newsModel.setIsRead(true);
                RxBus.getDefault().post(new UpdateStatusEvent(newsModel.getChID() + "-" + newsModel.getResourceGUID(), 1));
                NewsNavigation.listItemNavigation(newsModel);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
        // Returns without touching visibility, so the block keeps whatever visibility it already
        // had.
        if (model == null
                || model.getData() == null) {
            return;
        }

        List<NewsListModel> modelList = JsonUtil.parseArray(model.getData()
                .getString(NEWS_DES), NewsListModel.class);

        if (modelList != null && modelList.size() > 0) {
            ModelStatusDao statusDao = DB.getInstance()
                    .getConmon().getDao(ModelStatusDao.class);

            for (NewsListModel newsModel : modelList) {
                // One query per item. A null result, meaning no stored row, or any status other
                // than 1 leaves the item unread.
                ModelStatus status = statusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(newsModel.getChID() + "-" + newsModel.getResourceGUID())).unique();
                newsModel.setIsRead(status != null && 1 == status.getStatus());
            }


            mAdapter.setNewData(modelList);
            // An absent or empty array hides the block rather than showing an empty list.
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public String getDateSize() {
        // For example, an adapter holding ten items returns "10"; with no adapter list it falls
        // back to "0".
        if (mAdapter != null && mAdapter.getData() != null) {
            return mAdapter.getData().size() + "";
        }
        return super.getDateSize();
    }

    @Override
    public void addDatas(List<NewsListModel> modelList, String type) {
        super.addDatas(modelList, type);
        // TextUtils.equals also matches when both types are null. A different type leaves the list
        // unchanged.
        if (mAdapter != null && TextUtils.equals(type, model.getType())) {
            mAdapter.addData(modelList);
        }
    }
}
