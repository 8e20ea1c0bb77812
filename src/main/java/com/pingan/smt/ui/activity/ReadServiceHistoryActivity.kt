/*
 * Shows the current user's stored service read history of one type in a pull-to-refresh list,
 * where a long press deletes an entry. The type comes from the launching intent. getData queries
 * every stored record from NewsReadDbManger and keeps those whose type and user id match. It
 * copies them into the single itemList the adapter holds, and showLayout then chooses between the
 * empty view and the content. Pull-to-refresh, the container's reload callback and the delete
 * dialog all lead back into getData or showLayout, and the query subscriptions are collected in
 * disposables and cleared in onDestroy.
 */
package com.pingan.smt.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.garneren.bussnesscommon.R
import com.garneren.bussnesscommon.activity.BindViewById
import com.garneren.bussnesscommon.service.NewsReadDbManger
import com.garneren.bussnesscommon.service.ServiceReadBean
import com.garneren.lib.base.AppProxy
import com.garneren.lib.base.util.ToastUtils
import com.garneren.lib.userbase.base.BaseStatusBarActivity
import com.garneren.lib.userbase.base.view.CommonTitleView
import com.garneren.lib.widget.swiperefresh.PaSwipeRefreshLayout
import com.garneren.lib.widget.viewcontainer.ViewContainer
import com.pingan.smt.ui.adapter.ServiceNewsReadHistoryAdapter

import io.reactivex.disposables.CompositeDisposable

/**
 * ARouter path under which this screen is opened; the caller must supply the "type" string extra
 * read in onCreate.
 */
@Route(path = "/collection/history/service")
class ReadServiceHistoryActivity : BaseStatusBarActivity(), PaSwipeRefreshLayout.OnPullRefreshListener {

    private val toolbar by BindViewById<CommonTitleView>(R.id.news_read_list_act_toolbar)
    private val viewContainer by BindViewById<ViewContainer>(R.id.corpor_news_read_list_act_view_container)
    private val rlv by BindViewById<RecyclerView>(R.id.news_read_list_act_rlv)
    private val swipeRefreshLayout by BindViewById<PaSwipeRefreshLayout>(R.id.refresh_layout)
    private val charu by BindViewById<TextView>(R.id.charu)
    private lateinit var madapter: ServiceNewsReadHistoryAdapter
    var type: String = ""
    /**
     * This same list instance is handed to the adapter, so it is only ever cleared and refilled,
     * never replaced.
     */
    private var itemList = arrayListOf<ServiceReadBean>()

    internal var disposables = CompositeDisposable()

    override fun layoutResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_read_list)
        // The extra is assigned to a non-null String, so launching without a "type" extra throws
        // here through Kotlin's null check.
        type = intent.getStringExtra("type")
        initData()
        initListener()
    }

    private fun initData() {
        // Empty and error visuals are set before the first query so the container can show them on
        // the first showLayout call.
        viewContainer.setEmptyImage(R.drawable.corpor_message_ic_empty)
        viewContainer.setEmptyMessage(R.string.corpor_service_readlist_no_msg)
        viewContainer.setNetworkErrorImage(R.drawable.corpor_default_no_network)
        viewContainer.setErrorMessage(R.string.corpor_push_message_no_msg_error)
        swipeRefreshLayout.setOnPullRefreshListener(this)
        swipeRefreshLayout.setPullRefreshEnable(true)
        // Only pull-down refresh is enabled; the whole history is read in one query, so there is
        // nothing to page in.
        swipeRefreshLayout.setPushLoadMoreEnable(false)

        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        madapter = ServiceNewsReadHistoryAdapter(this, Activity(), itemList)
        rlv.layoutManager = layoutManager
        rlv.adapter = madapter
        getData()
    }

    private fun getData() {
        // Loads all rows and filters in memory: with rows of types "1" and "2" for two users and
        // type "1", only the current user's type "1" rows survive.
        var disposable = NewsReadDbManger.getInstance().queryServiceNewsListAll().subscribe({
            var itemList = arrayListOf<ServiceReadBean>()
            val userId = AppProxy.getInstance().getUserManager().getUserId()
            if (type.equals("1")) {
                itemList = it.filterTo(ArrayList()) {
                    it.type.equals(type) && it.userID == userId
                }
            } else {
                itemList = it.filterTo(ArrayList()) {
                    it.type.equals(type) && it.userID == userId
                }
            }

            // Copies into the field list instead of reassigning it, so the adapter's reference
            // stays valid.
            this.itemList.clear()
            this.itemList.addAll(itemList)
            showLayout()
        }, {
            // On a failed query the list keeps what it held, so the screen shows the previous
            // rows, or the empty view if a refresh had just cleared it.
            showLayout()
        })
        disposables.add(disposable)
    }

    private fun initListener() {
        toolbar.leftIv.setOnClickListener { finish() }
        // Inserts a sample read-history record for the current user
        charu.setOnClickListener(View.OnClickListener {
            var readBean = ServiceReadBean()
            readBean.userID = AppProxy.getInstance().getUserManager().getUserId()
            readBean.title = "办公软件"
            readBean.link = "https://www.baidu.com"
            readBean.time = System.currentTimeMillis()
            readBean.icon = ""
            NewsReadDbManger.getInstance().insertServiceNewsList(readBean)
        })

        // Retrying from the error view reruns the same query.
        viewContainer.setOnReloadCallback {
            getData()
        }

        madapter.setOnLongClickListener(object : ServiceNewsReadHistoryAdapter.OnLongClickListener {
            override fun onLongClick(bean: ServiceReadBean) {
                showChooseDialog(bean)
            }
        })
    }

    override fun onPullEnable(enable: Boolean) {
    }

    override fun onRefresh() {
        // Clearing first means a failing query leaves the empty view rather than stale rows.
        itemList.clear()
        getData()
    }

    private fun showLayout() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.isRefreshing = false
        // An empty list shows the empty view without touching the adapter; otherwise the adapter
        // is refreshed and the container switches to the content view id.
        if (itemList.isEmpty()) {
            viewContainer.showEmpty()
        } else {
            madapter.setData(itemList)
            madapter.notifyDataSetChanged()
            viewContainer.showContent(R.id.corpor_news_read_list_actcorpor_content)
        }
    }

    private fun showChooseDialog(serviceBean: ServiceReadBean) {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.newsreadact_dialog_setting_act_logout, null)
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_second).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Deletes from the database and the in-memory list together, then redraws without
                // requerying; removing the last item switches to the empty view.
                NewsReadDbManger.getInstance().deleteServiceNewsList(serviceBean)
                itemList.remove(serviceBean)
                showLayout()
                dialog.dismiss()
                ToastUtils.toastMsg("删除成功")
            }
        })
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(true)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes pending query subscriptions so a late result cannot update a destroyed screen.
        disposables.clear()
    }
}
