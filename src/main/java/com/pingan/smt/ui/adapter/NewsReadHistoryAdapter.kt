/*
 * Shows the user's read news history in a RecyclerView, one row per NewReadBean with its title, a
 * fixed label and the date of its time value. Rows are inflated per holder and refilled in
 * onBindViewHolder. A tap opens the entry's link through the hybrid container. A long press hands
 * the bean to the listener registered with setOnLongClickListener. setData swaps the whole backing
 * list and redraws every row.
 */
package com.pingan.smt.ui.adapter

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.garneren.bussnesscommon.R
import com.garneren.bussnesscommon.service.NewReadBean
import com.garneren.lib.hybrid.PascHybrid

import java.text.SimpleDateFormat
import java.util.Date

class NewsReadHistoryAdapter(var context: Context, var list: ArrayList<NewReadBean>) : RecyclerView.Adapter<NewsReadHistoryAdapter.NewReadViewHolder>() {

    /**
     * Assigned only by setOnLongClickListener and read on every long press, so it has to be
     * registered before a row can be long-pressed.
     */
    private lateinit var onLongClickListener: OnLongClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsReadHistoryAdapter.NewReadViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_news_read_list_act_rlv, parent, false)
        return NewReadViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the caller's list reference rather than a copy, then rebinds all rows, since no
     * item-level change is known.
     */
    fun setData(list: ArrayList<NewReadBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NewsReadHistoryAdapter.NewReadViewHolder, position: Int) {
        val databean = list[position]
        holder.title.text = databean.title
        holder.type.text = "新闻资讯"
        holder.tvTime.text = timeFormat(databean.time)
        // Listeners are reinstalled on every bind and capture this position's bean, so a recycled
        // holder always acts on the item it currently shows.
        holder.rootview.setOnClickListener {
            PascHybrid.getInstance().start(context, databean.link)
        }
        holder.rootview.setOnLongClickListener {
            onLongClickListener.onLongClick(databean)
            true
        }
    }

    /**
     * Takes epoch milliseconds and uses the device's default time zone; for example, 0 gives
     * 1970-01-01 at or east of UTC and 1969-12-31 west of it. A new formatter is built on each
     * call.
     */
    fun timeFormat(dateStr: Long): String {
        val sDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return sDateFormat.format(Date(dateStr + 0))
    }

    fun setOnLongClickListener(onLongClickListener: OnLongClickListener) {
        this.onLongClickListener = onLongClickListener
    }

    inner class NewReadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rootview: ConstraintLayout = itemView.findViewById(R.id.item_news_read_act_rootview)
        var title: TextView = itemView.findViewById(R.id.item_news_read_act_title)
        /**
         * 标签
         */
        var type: TextView = itemView.findViewById(R.id.item_news_read_act_type)

        var tvTime: TextView = itemView.findViewById(R.id.item_news_read_act_time)

    }

    interface OnLongClickListener {
        fun onLongClick(bean: NewReadBean)

    }
}
