/*
 * Horizontal strip of wide news cards shown under a title, using the same outer layout as the
 * short-video strip. initData parses the "news" array from the model's JSON into NewsListModel
 * items and hides the block when the parsed list is null or empty. Each card shows the item's
 * title and small picture. A tap opens the item through NewsNavigation without changing its read
 * state.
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
import com.evnedor.android.library.news.model.HomeListModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.List;

public class HomeComponent16_1 extends DefaultHomeComponent {
    private TextView tv_more;
    private TextView tv_title;
    private LinearLayout container;
    private RelativeLayout rl;
    private RecyclerView mRecyclerView;

    public HomeComponent16_1(Context context, HomeListModel model) {
        super(context, model);
    }
    @Override
    protected int getLayoutID() {
        return R.layout.item_home_component_9;
    }

    @Override
    protected void initView(Context context) {
        tv_title = findViewById(R.id.tv_title);
        tv_more = findViewById(R.id.tv_more);
        container = findViewById(R.id.container);
        mRecyclerView = findViewById(R.id.RecyclerView);
        // Nested scrolling is off so the strip does not take part in the page's vertical scroll.
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseAdapter<NewsListModel>() {
            @Override
            protected ItemConverter<NewsListModel> createItemConverter(int viewType) {
                return new ItemConverter<NewsListModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_list_home_component_16_1;
                    }

                    @Override
                    public void convert(BaseViewHolder baseViewHolder, int position, NewsListModel smallVideoModel) {
                        int[] screenSize = DimenUtil.getScreenSize(getContext());
                        View view = baseViewHolder.getView(R.id.ll_container);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Card width is the screen width divided by 1.4, truncated to an int. On a
                        // 1080 px screen, 1080 / 1.4 = 771.4, giving 771 px, so one card and part
                        // of the next are visible.
                        layoutParams.width = (int) (screenSize[0] / 1.4);
                        view.setLayoutParams(layoutParams);
                        baseViewHolder.setText(R.id.tv_title, smallVideoModel.getTitle());
                        // Small picture with a corner radius of 5.
                        GlideHelper.loadRound(baseViewHolder.getView(R.id.iv_logo), smallVideoModel.getSmallPicUrl(),5);
                    }
                };
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item ends the tap without navigating.
                NewsListModel newsModel = mAdapter.getItem(position);
                if (newsModel == null) {
                    return;
                }

                NewsNavigation.listItemNavigation(newsModel);
            }
        });
    }
    /**
     * Declared without an initializer so the adapter assigned in initView during the superclass
     * constructor is kept.
     */
    private BaseAdapter<NewsListModel> mAdapter;

    @Override
    protected void initData() {
        // A null model leaves the title and list unset. A null data object sets only the title and
        // keeps the current visibility.
        if (model != null) {
            tv_title.setText(model.getTitle());
            if (model.getData() != null) {
                List<NewsListModel> modelList = JsonUtil.parseArray(model.getData().getString(NEWS_DES), NewsListModel.class);
                if (modelList != null && modelList.size() > 0) {
                    mAdapter.setNewData(modelList);
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            }
        }
    }




}
