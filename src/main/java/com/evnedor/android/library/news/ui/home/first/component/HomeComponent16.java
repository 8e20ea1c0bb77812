/*
 * Horizontal strip of short videos shown under a title. initData reads the "shortVideo" array from
 * the model's JSON into SmallVideoModel items and hides the block when the parsed list is null or
 * empty. A tap hands the whole list and the tapped index to the short-video detail screen. It uses
 * the same outer layout as HomeComponent16_1 and HomeComponent16_2; those differ in item layout,
 * card width and what a tap opens.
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
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.List;

public class HomeComponent16 extends DefaultHomeComponent {
    private TextView tv_more;
    private TextView tv_title;
    private LinearLayout container;
    private RelativeLayout rl;
    private RecyclerView mRecyclerView;

    public HomeComponent16(Context context, HomeListModel model) {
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
        // Horizontal orientation turns the list into a sideways scroller.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseAdapter<SmallVideoModel>() {
            @Override
            protected ItemConverter<SmallVideoModel> createItemConverter(int viewType) {
                return new ItemConverter<SmallVideoModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_list_home_component_9_1;
                    }

                    @Override
                    public void convert(BaseViewHolder baseViewHolder, int position, SmallVideoModel smallVideoModel) {
                        // Card width is the screen width divided by 2.8, truncated to an int. A
                        // 1080 px screen gives 1080 / 2.8 = 385.7, so 385 px, and about 2.8 cards
                        // fit across.
                        int[] screenSize = DimenUtil.getScreenSize(getContext());
                        View view = baseViewHolder.getView(R.id.ll_container);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.width = (int) (screenSize[0] / 2.8);
                        view.setLayoutParams(layoutParams);
                        baseViewHolder.setText(R.id.tv_title, smallVideoModel.getVideoName());
                        // Rounded cover picture with a corner radius of 10.
                        GlideHelper.loadRound(baseViewHolder.getView(R.id.iv_logo), smallVideoModel.getPicUrl(),10);
                    }
                };
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the full adapter list rather than one item, so the detail screen receives
                // every video together with the tapped index. A null list ends the tap.
                List<SmallVideoModel> data = mAdapter.getData();
                if (data == null) {
                    return;
                }
                SmallVideoNavigation.SmallVideoDetailActivity(
                        data, position);
            }
        });
    }
    /**
     * Declared without an initializer so the adapter assigned in initView during the superclass
     * constructor is kept.
     */
    private BaseAdapter<SmallVideoModel> mAdapter;

    @Override
    protected void initData() {
        // A null model leaves both title and list unset. A null data object only sets the title
        // and keeps the current visibility.
        if (model != null) {
            tv_title.setText(model.getTitle());
            if (model.getData() != null) {
                List<SmallVideoModel> modelList = JsonUtil.parseArray(model.getData().getString(SMALLVIDEO_DES), SmallVideoModel.class);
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
