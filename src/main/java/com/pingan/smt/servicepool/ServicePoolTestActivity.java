/*
 * Debug screen that lists every stored service-pool entry and lets a tap launch it. initView loads
 * the list through ServicePoolManager.queryServicePoolAll, which also refills the manager's
 * in-memory map, so later route lookups read from that map. Each row shows the "name" query
 * parameter of the entry's route. A tap shows the raw route in a toast and passes the entry's
 * identifier to ServicePoolRouterUtil.servicePoolCheckAndParser.
 */
package com.pingan.smt.servicepool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.widget.ICallBack;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.pingan.smt.servicepool.net.data.ServicePoolBean;
import com.pingan.smt.servicepool.utils.ServicePoolRouterUtil;
import com.pingan.smt.servicepool.widget.SimpleDividerDecoration;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class ServicePoolTestActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private PascToolbar mPascToolbar;
    private ServicePoolTestAdapter mAdapter;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a non-Activity context such as the
     * application context, which Android requires for startActivity outside an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ServicePoolTestActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.temp_activity_service_pool_test;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mPascToolbar = findViewById(R.id.temp_view_title);
        mRecyclerView = findViewById(R.id.temp_rv_service_pool);
        mPascToolbar.setBackIconClickListener(new ICallBack() {
            @Override
            public void callBack() {
                onBackPressed();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this, 1, R.color.gray_dddddd));
        // The query runs synchronously on the thread that calls onInit, and the list it returns
        // becomes the adapter's data.
        mAdapter = new ServicePoolTestAdapter(ServicePoolManager.getInstance().queryServicePoolAll());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only ServicePoolBean items. A tap that
                // yields no item does nothing.
                ServicePoolBean servicePoolBean = (ServicePoolBean) adapter.getItem(position);
                if (servicePoolBean == null) {
                    return;
                }
                Toast.makeText(ServicePoolTestActivity.this, servicePoolBean.route, Toast.LENGTH_LONG).show();
                // The toast shows the route string, while the router helper receives only the
                // identifier to resolve.
                ServicePoolRouterUtil.servicePoolCheckAndParser(ServicePoolTestActivity.this, servicePoolBean.identifier);
            }
        });
    }

    /**
     * Binds each bean to one temp_item_service_pool_test row, showing just the service name taken
     * from the route.
     */
    public static class ServicePoolTestAdapter extends BaseQuickAdapter<ServicePoolBean, BaseViewHolder> {

        public ServicePoolTestAdapter(@Nullable List<ServicePoolBean> data) {
            super(R.layout.temp_item_service_pool_test, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServicePoolBean item) {
            // For example, a route ending in "?name=Pay" shows "Pay". getQueryParameter returns
            // null when there is no name parameter, and any RuntimeException from parsing leaves
            // the row with empty text instead of failing the bind.
            try {
                Uri uri = Uri.parse(item.route);
                String nameTitle = uri.getQueryParameter("name");
                helper.setText(R.id.temp_tv_service_name, nameTitle);
            } catch (RuntimeException e) {
                e.printStackTrace();
                helper.setText(R.id.temp_tv_service_name, "");
            }
        }
    }
}
