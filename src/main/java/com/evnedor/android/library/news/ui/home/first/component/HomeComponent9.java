/*
 * Shows a titled horizontal strip of short-video cards parsed from the model's "shortVideo" JSON
 * array. initView sets up a horizontal list and sizes each card to a fraction of the screen width.
 * initData uses those views and that adapter, so it needs initView to have run first; it sets the
 * title, wires the "more" link, and either fills the strip or hides the component. Tapping a card
 * opens the video player with the whole list and the tapped position.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.HomeListModel;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.List;

public class HomeComponent9 extends DefaultHomeComponent {
    private RelativeLayout rl;
    private TextView tv_title;
    private TextView tv_more;
    private LinearLayout container;
    private RecyclerView mRecyclerView;

    public HomeComponent9(Context context, HomeListModel model) {
        super(context, model);
    }

    @Override
    protected void initData() {
        // With no model nothing is wired or filled, and the component's visibility is unchanged.
        if (model == null) {
            return;
        }
        ViewListen.setClick(tv_more, new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //进入小视频列表
                ARouter.getInstance()
                        .build("/news/wrap/a")
                        .withString("title", "短视频")
                        .navigation();

            }
        });

        tv_title.setText(model.getTitle());

        // Missing data leaves the strip and the visibility untouched once the title is set.
        if (model.getData() == null) {
            return;
        }

        final List<SmallVideoModel> list = JsonUtil.parseArray(model.getData().getString("shortVideo"), SmallVideoModel.class);
        // A null or empty list hides the component instead of showing an empty strip.
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_home_component_9;
    }

    private BaseAdapter<SmallVideoModel> mAdapter;

    @Override
    protected void initView(Context context) {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_more = (TextView) findViewById(R.id.tv_more);
        container = (LinearLayout) findViewById(R.id.container);
        mRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        // Horizontal orientation lays the cards out as a single scrollable row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new BaseAdapter<SmallVideoModel>() {
            @Override
            protected ItemConverter<SmallVideoModel> createItemConverter(int position) {
                return new ItemConverter<SmallVideoModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_list_home_component_9_1;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, SmallVideoModel model) {

                        // The screen size is read again on every bind, and its first element is
                        // used as the width.
                        int[] screenSize = DimenUtil.getScreenSize(HomeComponent9.this.getContext());

                        View ll_container = holder.getView(R.id.ll_container);
                        ViewGroup.LayoutParams layoutParams = ll_container.getLayoutParams();
                        // Each card's width is the screen width divided by 2.8, truncated to an
                        // int. On a 1080-pixel-wide screen that gives 385 pixels, so just under
                        // three cards fit across.
                        layoutParams.width = (int) (screenSize[0] / 2.80);
                        ll_container.setLayoutParams(layoutParams);

                        holder.setText(R.id.tv_title, model.getVideoName());
                        GlideHelper.loadRound(holder.getView(R.id.iv_logo), model.getPicUrl(), 10);
                    }
                };
            }

        };
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The full adapter list is passed rather than the single tapped item, so the
                // player can move between all the videos, starting at the tapped position.
                List<SmallVideoModel> list = mAdapter.getData();
                if (list == null) {
                    return;
                }
                //直接进入短视频播放列表
                SmallVideoNavigation.SmallVideoDetailActivity(list, position);
            }
        });
    }

}
