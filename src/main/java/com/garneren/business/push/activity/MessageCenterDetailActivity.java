/*
 * Shows the push messages of one message type, passed in the launching bundle as messageType, with
 * its display title messageTypeDesc. initView finds the views and wires pull-to-refresh to
 * getData. initData reads the bundle, builds the adapter over messageListItems and starts the
 * first load. getData fetches from the network and falls back to getDataFromCache on error; each
 * load refills messageListItems in place and ends in showLayout, which picks the empty or content
 * view. A long press offers deletion, and afterwards a NotifyTimeTextEvent posts the newest
 * remaining item, or a blank one, on the default EventBus.
 */
package com.garneren.business.push.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneren.business.push.MessageUtil;
import com.garneren.business.push.R;
import com.garneren.business.push.adapter.MessageDetailAdapter;
import com.garneren.business.push.base.BaseActivity;
import com.garneren.business.push.bean.MessageListItem;
import com.garneren.business.push.customview.ButtonPopupWindow;
import com.garneren.business.push.event.NotifyTimeTextEvent;
import com.garneren.business.push.net.MessageBiz;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.resp.BaseRespThrowableObserver;
import com.garneren.lib.widget.swiperefresh.PaSwipeRefreshLayout;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.garneren.lib.widget.viewcontainer.ViewContainer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送消息列表
 */
@Route(path = "/message/center/detail")
public class MessageCenterDetailActivity extends BaseActivity {

  RecyclerView recyclerView;
  PaSwipeRefreshLayout refreshLayout;
  MessageDetailAdapter messageListAdapter;
  ViewContainer viewContainer;
  PascToolbar pascToolbar;
  private String messageType = "";
  private String messageTypeDesc = "";
  /**
   * Backing list for the adapter, for every load and for deletes. It is cleared and refilled
   * rather than reassigned, so the reference handed to MessageDetailAdapter is the one that keeps
   * changing.
   */
  private List<MessageListItem> messageListItems = new ArrayList<>();
  /**
   * Collects the delete and cache-load subscriptions so that onDestroy can drop them together.
   */
  CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void beforeInitLayout() {
    StatusBarUtils.setStatusBarColor(this, true);
  }


  @Override
  protected int initLayout() {
    return R.layout.message_activity_message_center;
  }

  @Override
  protected void initView() {
    recyclerView = findViewById(R.id.recycler_view);
    refreshLayout = findViewById(R.id.refresh_layout);
    refreshLayout.setPullRefreshEnable(true);
    // Only pull-down refresh is on, because each request returns the whole list and there is no
    // load-more paging.
    refreshLayout.setPushLoadMoreEnable(false);
    refreshLayout.setOnPullRefreshListener(new PaSwipeRefreshLayout.OnPullRefreshListener() {
      @Override
      public void onRefresh() {
        getData();
      }

      @Override
      public void onPullEnable(boolean enable) {

      }
    });
    pascToolbar = findViewById(R.id.common_title);
    pascToolbar.addCloseImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    initContainer();
  }

  private void initContainer() {
    viewContainer = findViewById(R.id.view_container);
    viewContainer.setEmptyImage(R.drawable.message_ic_empty);
    viewContainer.setEmptyMessage(R.string.push_message_no_msg);
  }

  @Override
  protected void initData(Bundle bundleData) {
    messageListItems.clear();
    // Both keys default to empty strings, so a missing messageType queries with "" rather than
    // null.
    messageType = bundleData.getString("messageType", "");
    messageTypeDesc = bundleData.getString("messageTypeDesc", "");
    // Uses pascToolbar and recyclerView as found by initView, so this method must run after
    // initView.
    pascToolbar.setTitle(messageTypeDesc);
    messageListAdapter = new MessageDetailAdapter(this, messageListItems, messageTypeDesc);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
        DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.message_bg_drawable));
    recyclerView.addItemDecoration(dividerItemDecoration);
    recyclerView.setAdapter(messageListAdapter);
    messageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_container) {
          MessageListItem item = messageListItems.get(position);
          String url = "";
          if (item != null) {
            // If messageUrl is empty or decoding throws, url stays "" and messageClick is still
            // called, so the item is handled without a link.
            if (!TextUtils.isEmpty(item.messageUrl)) {
              try {
                url = URLDecoder.decode(item.messageUrl, "GBK");
              } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
              }
            }
            MessageUtil.messageClick(getActivity(), item.messageId, url, item.messageType, item.messageContentType, item.messageTitle);
          }
        }
      }
    });
    messageListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
      @Override
      public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_container) {
          MessageListItem item = messageListItems.get(position);
          showDeleteDialog(item, view);
        }
        // Returns true for every child long press, which marks the event as handled even when the
        // view is not ll_container.
        return true;
      }
    });
    getData();
  }

  private void showDeleteDialog(final MessageListItem item, View view) {
    ButtonPopupWindow buttonPopupWindow = new ButtonPopupWindow(this);
    buttonPopupWindow.showOnView(view);
    buttonPopupWindow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The item was captured when the popup opened, so the deletion targets that object even if
        // positions shift before the click.
        buttonPopupWindow.dismiss();
        deleteMessage(item);
      }
    });
  }

  private void deleteMessage(final MessageListItem item) {
    Disposable disposable = MessageBiz.deleteMessage(item)
        .subscribe(new Action() {
          @Override
          public void run() throws Exception {
            messageListItems.remove(item);
            if (messageListAdapter != null) {
              messageListAdapter.notifyDataSetChanged();
            }
            // Once the list is empty, the event carries time 0 and blank text under the deleted
            // item's type. Otherwise index 0 is taken as the newest entry, and its time, title and
            // content become the new summary.
            if (messageListItems.size() == 0) {
              EventBus.getDefault().post(new NotifyTimeTextEvent(item.messageType, 0, "", ""));
            } else {
              MessageListItem item = messageListItems.get(0);
              EventBus.getDefault().post(new NotifyTimeTextEvent(messageType, item.updateTime, item.messageTitle, item.messageContent));
            }
            showLayout();
            ToastUtils.toastMsg("删除成功");
          }
        }, new Consumer<Throwable>() {
          // A failed deletion is ignored: the list stays unchanged and no message is shown.
          @Override
          public void accept(Throwable throwable) throws Exception {
          }
        });
    disposables.add(disposable);
  }

  private void getData() {
    MessageBiz.getMsgDetailFromNet(messageType)
        .subscribe(new Consumer<List<MessageListItem>>() {
          @Override
          public void accept(List<MessageListItem> messageListItem) throws Exception {
            // Stops a result that arrives after the activity is destroyed from touching views or
            // the adapter.
            if (isActivityDestroy()) {
              return;
            }
            messageListItems.clear();
            messageListItems.addAll(messageListItem);
            if (messageListAdapter != null) {
              messageListAdapter.notifyDataSetChanged();
            }
            showLayout();
          }
        }, new BaseRespThrowableObserver() {
          @Override
          public void onV2Error(String code, String msg) {
            if (isActivityDestroy()) {
              return;
            }
            // Shows the server's message, then loads the cached list for the same type so that
            // earlier data can still appear.
            ToastUtils.toastMsg(msg);
            getDataFromCache();
          }
        });
  }

  private void getDataFromCache() {
    Disposable disposable = MessageBiz.getMsgDetailFromCache(messageType)
        .subscribe(new Consumer<List<MessageListItem>>() {
          @Override
          public void accept(List<MessageListItem> messageListItem) throws Exception {
            messageListItems.clear();
            messageListItems.addAll(messageListItem);
            if (messageListAdapter != null) {
              messageListAdapter.notifyDataSetChanged();
            }
            showLayout();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // The error path also calls showLayout, so the refresh spinner stops and the empty
            // view appears if the list holds nothing.
            showLayout();
          }
        });
    disposables.add(disposable);
  }

  private void showLayout() {
    // Each completed load ends here, so the spinner started by a pull is turned off whatever the
    // outcome.
    refreshLayout.setRefreshing(false);
    if (messageListItems.isEmpty()) {
      viewContainer.showEmpty();
    } else {
      viewContainer.showContent(R.id.content);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clearing disposes the tracked subscriptions, so pending delete or cache callbacks cannot run
    // against destroyed views.
    disposables.clear();
  }
}
