/*
 * Shows the user's read service history, each ServiceReadBean as a row with its title, a fixed
 * label, its date and an icon loaded from its URL. A tap parses the bean's JSON content into a
 * ModuleSectionService and picks a target URL. It then fills placeholders in that URL, collects
 * its parameters and adds login and verification flags. The result goes to ServiceProtocol
 * together with the Activity held by the adapter. A long press passes the bean to the listener
 * from setOnLongClickListener, and setData replaces the list and redraws all rows.
 */
package com.pingan.smt.ui.adapter

import android.app.Activity
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.garneren.bussnesscommon.R
import com.garneren.bussnesscommon.adapter.ModuleSectionService
import com.garneren.bussnesscommon.service.ServiceReadBean
import com.garneren.lib.imageloader.PascImageLoader
import com.garneren.lib.router.ServiceProtocol
import com.garneren.lib.widget.tangram.util.ConfigUtils
import com.garneren.lib.workspace.handler.util.ProtocolUtils

import java.text.SimpleDateFormat
import java.util.Date

class ServiceNewsReadHistoryAdapter(var context: Context, var activity: Activity, var list: ArrayList<ServiceReadBean>) : RecyclerView.Adapter<ServiceNewsReadHistoryAdapter.NewReadViewHolder>() {

    /**
     * Set only through setOnLongClickListener at the end of the class; every long press calls it.
     */
    private lateinit var onLongClickListener: ServiceNewsReadHistoryAdapter.OnLongClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceNewsReadHistoryAdapter.NewReadViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_service_news_read_list, parent, false)
        return NewReadViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(list: ArrayList<ServiceReadBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ServiceNewsReadHistoryAdapter.NewReadViewHolder, position: Int) {
        val databean = list[position]
        holder.title.text = databean.title
        holder.type.text = "新闻资讯"
        holder.tvTime.text = timeFormat(databean.time)
        PascImageLoader.getInstance().loadImageUrl(databean.icon,holder.imageTv)
        holder.rootview.setOnClickListener {
            // Parsing happens at tap time, not at bind time. Gson yields null for null or empty
            // content, which ends the click with no navigation.
            val gson=Gson()
            val entry = gson.fromJson(databean.content, ModuleSectionService::class.java)
            if (entry == null) {
                return@setOnClickListener
            }
            // The native page takes priority and the H5 production URL is the fallback. For
            // example, an empty nativePage with a set productionURL opens the web page, and both
            // empty do nothing.
            var url = entry.nativePage
            if (TextUtils.isEmpty(url)) {
                url = entry.h5Info.productionURL
            }
            if (TextUtils.isEmpty(url)) {
                return@setOnClickListener
            }
            // Placeholders are replaced before the parameters are parsed, so the map reflects the
            // final URL.
            url = ProtocolUtils.handleUrlPlaceholder(url)
            val params = ConfigUtils.parseParamsByRegex(url)
            // Weather detail pages get a fixed cityName added to the parsed parameters.
            if (url.contains("/weather/detail/main")) {
                params.put("cityName", "绵阳市")
            }
            // Login and identity-verification requirements travel as string flags in the same map
            // as the URL's own values, so startService receives everything in one place.
            if (entry.needLogin) {
                params["needLogin"] = "true"
            }
            if (entry.checkUserVerify) {
                params["needCert"] = "true"
            }
            ServiceProtocol.instance().startService(activity, url, params)
        }
        holder.rootview.setOnLongClickListener {
            onLongClickListener.onLongClick(databean)
            true
        }
    }

    fun timeFormat(dateStr: Long): String {
        val sDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return sDateFormat.format(Date(dateStr + 0))
    }

    inner class NewReadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rootview: LinearLayout = itemView.findViewById(R.id.item_news_read_act_rootview)
        var title: TextView = itemView.findViewById(R.id.item_news_read_act_title)
        /**
         * 标签
         */
        var type: TextView = itemView.findViewById(R.id.item_news_read_act_type)

        var tvTime: TextView = itemView.findViewById(R.id.item_news_read_act_time)

        var imageTv:ImageView =itemView.findViewById(R.id.image_iv)

    }

    interface OnLongClickListener {
        fun onLongClick(bean: ServiceReadBean)

    }

    fun setOnLongClickListener(listener: OnLongClickListener){
        this.onLongClickListener = listener
    }

}
