/*
 * Vertical list of recommended resource units drawn by GzAdapter. A row tap opens that unit's
 * detail page. A tap on the tv_gz child either sends a logged-out user to the login route or hands
 * the unit ID and row position to the onGuZhuGhClick listener. notifyItemChanged lets the host
 * redraw one row once the follow or unfollow result is known.
 */
package com.evnedor.android.library.subscription.ui.home.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigation;
import com.evnedor.android.library.subscription.ui.home.GzAdapter;
import com.lanvelio.android.base.framework.R;

import java.util.List;

public class PopularRecommenComponent extends LinearLayout
{

    private GzAdapter mAdapter;

    public PopularRecommenComponent(Context context)
    {
        super(context);
        init(context);
    }

    private onGuZhuGhClick mOnGuZhuGhClick;

    public void setOnGuZhuGhClick(onGuZhuGhClick onGuZhuGhClick)
    {
        mOnGuZhuGhClick = onGuZhuGhClick;
    }

    public interface onGuZhuGhClick
    {
        /**
         * positon is the row index in this component's adapter, suitable for a later
         * notifyItemChanged call.
         */
        void addorcancelGz(String ID, int positon);

    }


    private void init(Context context)
    {


        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.component_subscription_recommen, this);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new GzAdapter();
        mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                ResUnitListBean guanzhuModel = (ResUnitListBean) adapter.getData().get(position);
                SubscriptionNavigation.subscriptionDetial(guanzhuModel.getID());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {

                if (view.getId() == R.id.tv_gz)
                {
                    // The login check runs before the listener, so a logged-out tap only opens the
                    // login route and the listener is never called.
                    if (!AccountHelper.getInstance().isLogin())
                    {
                        ARouter.getInstance().build(Routes.Account.LOGIN).navigation();
                        return;
                    }
                    ResUnitListBean guanzhuModel = (ResUnitListBean) adapter.getData().get(position);
                    // With no listener set, the tap does nothing.
                    if (mOnGuZhuGhClick != null)
                    {
                        mOnGuZhuGhClick.addorcancelGz(guanzhuModel.getID(), position);
                    }
                }

            }
        });


    }

    /**
     * Replaces all rows; positions handed out earlier no longer apply after this call.
     */
    public void setNewData(List<ResUnitListBean> entityList)
    {
        mAdapter.setNewData(entityList);
    }

    /**
     * Redraws a single row without rebinding the rest.
     */
    public void notifyItemChanged(int position)
    {
        mAdapter.notifyItemChanged(position);
    }


}
