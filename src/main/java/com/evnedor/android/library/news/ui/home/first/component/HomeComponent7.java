/*
 * Shows a titled, horizontally scrolling row of news cards, each with a rounded image and a title,
 * plus a "more" link. initView sets up the RecyclerView and an adapter whose cells are each sized
 * to a fixed share of the screen width. initData sets the title and "more" click, parses the
 * model's "news" JSON array and marks each item read or unread from the local status table. It
 * then feeds the list to the adapter, or hides the component when the list is empty.
 */
package com.evnedor.android.library.news.ui.home.first.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.List;

public class HomeComponent7 extends DefaultHomeComponent {

    private TextView tv_title;
    private TextView tv_more;
    private RecyclerView mRecyclerView;
    private BaseAdapter<NewsListModel> mAdapter;
    private LinearLayout container;
    private RelativeLayout rl;

    public HomeComponent7(Context context, HomeListModel model) {
        super(context, model);
    }

    @Override
    protected void initData() {
        if (model == null) {
            return;
        }
        // The "more" link passes this section's title and ID, so the next screen can show the full
        // list for this section.
        ViewListen.setClick(tv_more, new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                NewsNavigation.listFirstNewsMore(model.getTitle(), model.getID());
            }
        });
        tv_title.setText(model.getTitle());

        // When the model has no data object, only the title and "more" link are set and visibility
        // is left unchanged.
        if (model.getData() != null) {
            String newsString = model.getData().getString("news");
            List<NewsListModel> newList = JsonUtil.parseArray(newsString, NewsListModel.class);
            // The read-status lookup runs once per item, each a separate query against the common
            // database on the calling thread.
            ModelStatusDao modelStatusDao = (ModelStatusDao) DB.getInstance().getConmon().getDao(ModelStatusDao.class);
            if (newList != null) {
                for (NewsListModel newsListModel : newList) {

                    // Items are matched by the key "chID-resourceGUID", for example channel 12 and
                    // GUID "abc" give "12-abc". This is the same key format that the tap handlers
                    // in sibling components post in UpdateStatusEvent.
                    ModelStatus modelStatus = modelStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(newsListModel.getChID() + "-" + newsListModel.getResourceGUID())).unique();
                    // No matching row counts as unread; only a stored status of 1 means read.
                    boolean isRead = modelStatus != null && 1 == modelStatus.getStatus();
                    newsListModel.setIsRead(isRead);
                }
            }
            // A null or empty list hides the whole component, title and "more" link included.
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
        // Items scroll sideways. The vertical variants keep the wrapper's default orientation.
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layout);
        mAdapter = new BaseAdapter<NewsListModel>() {

            @Override
            protected ItemConverter<NewsListModel> createItemConverter(int viewType) {
                return new ItemConverter<NewsListModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_list_home_component7;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, NewsListModel item) {

                        int[] screenSize = DimenUtil.getScreenSize(getContext());
                        View view = holder.getView(R.id.ll_container);

                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Each card gets a fixed width of the screen width divided by 2.1, so
                        // about two cards show at once. On a 1080 px wide screen that is (int)
                        // 514.28, or 514 px.
                        layoutParams.width = (int) (screenSize[0] / 2.1);
                        view.setLayoutParams(layoutParams);


                        GlideHelper.loadRound(holder.getView(R.id.iv_logo), item.getSmallPicUrl(), 5);
                        holder.setText(R.id.tv_title, item.getTitle());
                    }
                };
            }
        };


        mRecyclerView.setAdapter(mAdapter);

        // Tapping here only navigates. Unlike the vertical variants, it neither sets isRead nor
        // posts a status event.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListModel item = (NewsListModel) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                NewsNavigation.listItemNavigation(item);
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_home_component_7;
    }
}
