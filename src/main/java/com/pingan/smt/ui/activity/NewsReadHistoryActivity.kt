/*
 * Lists the news-read records saved in the local database that belong to the current user. A long
 * press on a record opens a bottom sheet that can delete it. getData loads the records
 * asynchronously and filters them, and showLayout switches the view container between its empty
 * state and the list. itemList is the list handed to the adapter, so every load or delete changes
 * it in place before showLayout refreshes the display. The reload callback of the view container
 * calls getData again. Subscriptions are collected in disposables, which is cleared in onDestroy.
 */
package com.pingan.smt.ui.activity

import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.garneren.bussnesscommon.R
import com.garneren.bussnesscommon.activity.BindViewById
import com.garneren.bussnesscommon.service.NewReadBean
import com.garneren.bussnesscommon.service.NewsReadDbManger
import com.garneren.lib.base.AppProxy
import com.garneren.lib.base.util.ToastUtils
import com.garneren.lib.userbase.base.BaseStatusBarActivity
import com.garneren.lib.userbase.base.view.CommonTitleView
import com.garneren.lib.widget.viewcontainer.ViewContainer
import com.pingan.smt.ui.adapter.NewsReadHistoryAdapter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

@Route(path = "/collection/history/news")
class NewsReadHistoryActivity : BaseStatusBarActivity() {
    private val toolbar: CommonTitleView by BindViewById(R.id.news_read_list_act_toolbar);
    private val viewContainer: ViewContainer by BindViewById(R.id.corpor_news_read_list_act_view_container);
    private val rlv: RecyclerView by BindViewById(R.id.news_read_list_act_rlv);
    private lateinit var madapter: NewsReadHistoryAdapter
    private var itemList = ArrayList<NewReadBean>();
    internal var disposables = CompositeDisposable()
    /**
     * The content view is set directly by setContentView in onCreate.
     */
    override fun layoutResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_read_list)
        initData()
        initListener()
    }

    private fun initData() {
        viewContainer.setEmptyImage(R.drawable.corpor_message_ic_empty)
        viewContainer.setEmptyMessage(R.string.corpor_push_readlist_no_msg)
        viewContainer.setNetworkErrorImage(R.drawable.corpor_default_no_network)
        viewContainer.setErrorMessage(R.string.corpor_push_message_no_msg_error)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        madapter = NewsReadHistoryAdapter(this, itemList)
        rlv.layoutManager = layoutManager
        rlv.adapter = madapter
        getData()
    }

    private fun getData() {
        // On success the records are filtered by user id and itemList is replaced. On error
        // showLayout runs with whatever itemList already holds.
        var disposable =
                NewsReadDbManger.getInstance().queryNewsListAll().subscribe(Consumer<MutableList<NewReadBean>> { listItems ->
                    // keep only the records of the current user
                    var destination = ArrayList<NewReadBean>()
                    listItems.forEach {
                        if (it.userID.equals(AppProxy.getInstance().userManager.userId)) {
                            destination.add(it)

                        }

                    }
                    // The list is cleared and refilled rather than reassigned because the adapter
                    // was built with this same ArrayList instance.
                    itemList.clear()
                    itemList.addAll(destination)
                    showLayout()

                }, Consumer<Throwable> { showLayout() })
        // Keeping the subscription lets onDestroy cut it off, so a late result does not update a
        // finished activity.
        disposables.add(disposable)
    }

    private fun initListener() {
        toolbar.leftIv.setOnClickListener { finish() }
        viewContainer.setOnReloadCallback { getData() }
        madapter.setOnLongClickListener(object : NewsReadHistoryAdapter.OnLongClickListener {
            override fun onLongClick(bean: NewReadBean) {
                showChooseDialog(bean);
            }
        })
    }

    private fun showLayout() {
        // An empty list, whether from filtering, an error or the last deletion, shows the
        // container's empty state instead of the list.
        if (itemList.isEmpty()) {
            viewContainer.showEmpty()
        } else {
            madapter.setData(itemList)
            madapter.notifyDataSetChanged()
            viewContainer.showContent(R.id.corpor_news_read_list_actcorpor_content)
        }
    }


    private fun showChooseDialog(bean: NewReadBean) {
        var dialog = BottomSheetDialog(this);
        var view = layoutInflater.inflate(R.layout.newsreadact_dialog_setting_act_logout, null);
        dialog.setContentView(view);
        view.findViewById<TextView>(R.id.tv_second).setOnClickListener {
            // The record is removed from the database and from itemList before showLayout redraws,
            // so deleting the last record switches to the empty state.
            NewsReadDbManger.getInstance().deleteNewsList(bean)
            itemList.remove(bean);
            showLayout()
            dialog.dismiss();
            ToastUtils.toastMsg("删除成功");
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss();
        }
        dialog.setCancelable(true);
        if (!dialog.isShowing) dialog.show();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any database query still pending while keeping the container usable.
        disposables.clear()
    }
}
