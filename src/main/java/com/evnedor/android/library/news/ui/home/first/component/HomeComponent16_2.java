/*
 * Horizontal strip of picture-only news cards, two per screen width, using the shared strip
 * layout. initData hides the "more" view, sets the block title and fills the list from the "news"
 * array of the model's JSON. It hides the whole block when that list is null or empty. Cards show
 * only the item's small picture, and a tap opens the news item through NewsNavigation.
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

public class HomeComponent16_2 extends DefaultHomeComponent {
    private TextView tv_more;
    private TextView tv_title;
    private LinearLayout container;
    private RelativeLayout rl;
    private RecyclerView mRecyclerView;

    public HomeComponent16_2(Context context, HomeListModel model) {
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
                        return R.layout.item_list_home_component_16_2;
                    }

                    @Override
                    public void convert(BaseViewHolder baseViewHolder, int position, NewsListModel smallVideoModel) {
                        int[] screenSize = DimenUtil.getScreenSize(getContext());
                        View view = baseViewHolder.getView(R.id.ll_container);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Subtracts 30 sp, converted to pixels, from the screen width and halves
                        // the rest. At a scale of 3, a 1080 px screen gives (1080 - 90) / 2 = 495
                        // px per card, so two cards fit with 30 sp left over for spacing.
                        layoutParams.width = (screenSize[0] - DimenUtil.sp2px(getContext(),30)) / 2 ;
                        view.setLayoutParams(layoutParams);
                        // Only the picture is bound; no text is set on these cards.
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
        if (model != null) {
            // Hidden whenever a model is present, whatever the list holds.
            tv_more.setVisibility(GONE);
            tv_title.setText(model.getTitle());
            // A null data object keeps the current visibility. A null or empty parsed list hides
            // the block.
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
