/*
 * Horizontal strip of followed resource units, filled through setNewsData. A row whose name equals
 * the fixed placeholder string, which the presenter's getYiGzList appends at the end, is drawn
 * with a fixed icon and opens the full list screen. Any other row shows its circular picture and
 * opens that unit's detail page.
 */
package com.evnedor.android.library.subscription.ui.home.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;

import java.util.List;

public class AttentionComponent extends LinearLayout
{

    private Adapter mAdapter;

    public AttentionComponent(Context context)
    {
        super(context);
        init(context);
    }

    private void init(Context context)
    {
        inflate(context, R.layout.component_subscription_attention, this);
        mAdapter = new Adapter();

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);


        // Nested scrolling is turned off so the strip does not take part in nested scrolling with
        // the page that contains it.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL, false));

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {


                // Routing depends only on the name: the placeholder goes to the list screen, and
                // every other row opens the detail page for its ID.
                ResUnitListBean guanzhuModel = (ResUnitListBean) adapter.getData().get(position);

                if (guanzhuModel.getResUnitName().equals("关注更多"))
                {
                    SubscriptionNavigation.listActivity();
                }
                else
                {
                    SubscriptionNavigation.subscriptionDetial(guanzhuModel.getID());
                }


            }
        });


    }

    /**
     * Replaces the whole data set, so the list passed in must already include the placeholder if
     * that tile should appear.
     */
    public void setNewsData(List<ResUnitListBean> newsData)
    {
        mAdapter.setNewData(newsData);
    }

    private static class Adapter extends BaseAdapter<ResUnitListBean>
    {
        @Override
        protected ItemConverter<ResUnitListBean> createItemConverter(int viewType)
        {
            return new ItemConverter<ResUnitListBean>()
            {
                @Override
                public int layoutId()
                {
                    return R.layout.item_subscription_component_attention;
                }

                @Override
                public void convert(BaseViewHolder helper, int position, ResUnitListBean item)
                {

                    helper.setText(R.id.tv_name, item.getResUnitName());
                    // The constant is the receiver, so a null name falls to the else branch. Both
                    // branches set iv_v visibility explicitly because a recycled holder keeps the
                    // previous row's state.
                    if ("关注更多".equals(item.getResUnitName()))
                    {
                        GlideHelper.load(helper.getView(R.id.iv_head), R.drawable.icon_substricption_attention_more);
                        helper.setVisible(R.id.iv_v, false);
                    }
                    else
                    {
                        GlideHelper.loadCircle(helper.getView(R.id.iv_head), item.getPicUrl());
                        helper.setVisible(R.id.iv_v, true);
                    }


                }
            };
        }
    }
}
