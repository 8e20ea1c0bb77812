/*
 * Lists the message types in a RecyclerView whose adapter is built on the shared types list.
 * initView sets up the toolbar, pull-to-refresh, the empty view and the adapter, then registers
 * with EventBus. onResume and pull-to-refresh both call getData, which refills types in place and
 * lets showLayout redraw and pick the empty or content view. A NotifyTimeTextEvent updates the
 * matching type's newest message in place, and onDestroy unregisters from EventBus.
 */
package com.garneren.business.push.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.business.push.R;
import com.garneren.business.push.base.BaseActivity;
import com.garneren.business.push.bean.MessageTypeItem;
import com.garneren.business.push.event.NotifyTimeTextEvent;
import com.garneren.business.push.net.MessageBiz;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.resp.BaseRespThrowableObserver;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.widget.swiperefresh.PaSwipeRefreshLayout;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.garneren.lib.widget.viewcontainer.ViewContainer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心: the message types with their newest message and unread count; a type opens its
 * messages (/message/center/detail).
 */
public class MessageNewCenterActivity extends BaseActivity {
    /**
     * This is the list the adapter was given. It must be changed in place and never reassigned, or
     * the adapter keeps showing the old list.
     */
    private final List<MessageTypeItem> types = new ArrayList<>();
    private BaseQuickAdapter<MessageTypeItem, BaseViewHolder> adapter;
    private PaSwipeRefreshLayout refreshLayout;
    private ViewContainer viewContainer;

    @Override
    protected int initLayout() {
        return R.layout.message_activity_message_center;
    }

    @Override
    protected void initView() {
        PascToolbar toolbar = findViewById(R.id.common_title);
        toolbar.setTitle(getString(R.string.push_message_center));
        toolbar.addCloseImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewContainer = findViewById(R.id.view_container);
        // The empty image and text appear whenever a load leaves types empty; see showLayout.
        viewContainer.setEmptyImage(R.drawable.message_ic_empty);
        viewContainer.setEmptyMessage(R.string.push_message_no_msg);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Pull-to-refresh reloads through getData, and showLayout ends the spinner after both
        // success and error.
        refreshLayout.setOnPullRefreshListener(new PaSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<MessageTypeItem, BaseViewHolder>(R.layout.message_item_type, types) {
            @Override
            protected void convert(BaseViewHolder helper, MessageTypeItem item) {
                // The unread badge is visible only when the count is above zero: 0 hides it, while
                // 3 shows "3".
                helper.setText(R.id.message_tv_type, item.messageTypeDesc)
                        .setText(R.id.message_tv_title, item.messageTitle)
                        .setText(R.id.message_tv_unread, String.valueOf(item.unreadCount))
                        .setVisible(R.id.message_tv_unread, item.unreadCount > 0);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The click position comes straight from the adapter, and no header is added here,
                // so it indexes types directly.
                MessageTypeItem item = types.get(position);
                Bundle bundle = new Bundle();
                // The detail screen receives the type code and its display name under these bundle
                // keys.
                bundle.putString("messageType", item.messageType);
                bundle.putString("messageTypeDesc", item.messageTypeDesc);
                BaseJumper.jumpBundleARouter("/message/center/detail", bundle);
            }
        });
        recyclerView.setAdapter(adapter);
        // Registration happens in initView and is undone in onDestroy, so events arrive only while
        // the activity lives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData(Bundle bundleData) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads, so the list reflects changes made while another screen was in
        // front.
        getData();
    }

    private void getData() {
        MessageBiz.getMsgTypes().subscribe(new Consumer<List<MessageTypeItem>>() {
            @Override
            public void accept(List<MessageTypeItem> list) {
                // An answer that arrives after the activity is destroyed is dropped, so its views
                // are not touched then.
                if (isActivityDestroy()) {
                    return;
                }
                // The new items replace the old ones in place, and an empty answer leads to the
                // empty view.
                types.clear();
                types.addAll(list);
                showLayout();
            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String code, String msg) {
                if (isActivityDestroy()) {
                    return;
                }
                // On error the old items stay, the message is toasted, and showLayout still stops
                // refreshing and chooses the empty or content view.
                ToastUtils.toastMsg(msg);
                showLayout();
            }
        });
    }

    private void showLayout() {
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
        if (types.isEmpty()) {
            viewContainer.showEmpty();
        } else {
            viewContainer.showContent(R.id.content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyTimeTextEvent event) {
        // Every item with the event's type gets the new time, title and content, while unread
        // counts stay as they are. An event for a type that is not listed changes nothing, but the
        // list is still redrawn.
        for (MessageTypeItem item : types) {
            if (item.messageType.equals(event.messageType)) {
                item.updateTime = event.updateTime;
                item.messageTitle = event.messageTitle;
                item.messageContent = event.messageContent;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
