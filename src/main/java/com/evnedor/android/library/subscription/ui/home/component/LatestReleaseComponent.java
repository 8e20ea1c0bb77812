/*
 * Vertical list of latest releases, each row showing a unit's name, description and circular head
 * image above an inner list of its news items. Taps on the row area open the unit's detail page,
 * and taps on the share icon go with the view, position and item to the PopWindowInterface set by
 * the host. Taps on an inner news item go to NewsNavigation. setNewData replaces the rows and
 * addData appends to them.
 */
package com.evnedor.android.library.subscription.ui.home.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.item.NewsItemConverter_1;
import com.evnedor.android.library.subscription.db.LatestReleaseModel;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.List;

public class LatestReleaseComponent extends LinearLayout
{

    private Adapter mAdapter;


    public LatestReleaseComponent(Context context)
    {
        super(context);
        init(context);
    }

    /**
     * Must be set through setPopWindowInterface before a share icon is tapped, since the child
     * click handler calls it directly.
     */
    private PopWindowInterface mPopWindowInterface;

    public void setPopWindowInterface(PopWindowInterface popWindowInterface)
    {
        mPopWindowInterface = popWindowInterface;
    }

    private void init(final Context context)
    {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.component_subscription_latest_release, this);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the list does not take part in nested scrolling with its
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new Adapter();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {

                LatestReleaseModel item = (LatestReleaseModel) adapter.getData().get(position);
                // Only the two ids registered in convert reach this listener; a click on rl opens
                // the detail page and a click on img_share goes to the host callback.
                if(item!=null)
                {
                    if (view.getId() == R.id.rl)
                    {
                        SubscriptionNavigation.subscriptionDetial(item.getID());
                    }
                    else if (view.getId() == R.id.img_share)
                    {
                        mPopWindowInterface.onPopClicke(view, position, item);
                    }
                }

            }
        });

    }

    public void setNewData(List<LatestReleaseModel> entityList)
    {
        mAdapter.setNewData(entityList);
    }
    /**
     * Appends after the existing rows, keeping earlier positions, and then refreshes the whole
     * list.
     */
    public void addData(List<LatestReleaseModel> entityList)
    {
        mAdapter.addData(entityList);
        mAdapter.notifyDataSetChanged();

    }

    private static class Adapter extends BaseAdapter<LatestReleaseModel>
    {
        @Override
        protected ItemConverter<LatestReleaseModel> createItemConverter(int viewType)
        {
            return new ItemConverter<LatestReleaseModel>()
            {
                @Override
                public int layoutId()
                {
                    return R.layout.item_subscription_latest_release;
                }

                @Override
                public void convert(BaseViewHolder helper, int position, LatestReleaseModel item)
                {
                    // addOnClickListener registers rl and img_share as clickable children; without
                    // it the child click listener set in init would not fire for them.
                    helper.setText(R.id.tv_name, item.getResUnitName())
                            .setText(R.id.tv_content, item.getDescription())
                            .addOnClickListener(R.id.rl)
                            .addOnClickListener(R.id.img_share);
                    GlideHelper.loadCircle(helper.getView(R.id.img_head), item.getHeadLogoPicUrl());
                    // Each bind gives the inner RecyclerView a new layout manager and a new
                    // adapter filled from item.getNews(), so a recycled row never keeps the
                    // previous item's news.
                    RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.RecyclerView);
                    mRecyclerView.setNestedScrollingEnabled(false);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                    BaseAdapter<NewsListModel> adapter = new BaseAdapter<NewsListModel>()
                    {
                        @Override
                        protected ItemConverter<NewsListModel> createItemConverter(int viewType)
                        {
                            return new NewsItemConverter_1();
                        }
                    };
                    mRecyclerView.setAdapter(adapter);
                    adapter.setNewData(item.getNews());

                    // The listener is set on the inner adapter, so an inner news tap is handled
                    // here and passes the tapped NewsListModel to NewsNavigation.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position)
                        {
                            NewsNavigation.listItemNavigation((NewsListModel) adapter.getItem(position));
                        }
                    });
                }
            };
        }
    }

    /**
     * Callback for share taps; position is the row index in this list, not an index in a row's
     * inner news list.
     */
    public interface PopWindowInterface
    {
        void onPopClicke(View view, int position, LatestReleaseModel item);
    }


}
