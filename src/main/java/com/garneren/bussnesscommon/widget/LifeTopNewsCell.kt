/*
 * Tangram cell that shows one news entry, with its first picture, title, formatted issue date and
 * source, in a LifeTopNewsView. It also opens the article link when the entry is tapped. The entry
 * comes from the constructor, or else from the first element of listDataSource if that element is
 * a NewsInfoBean. bindView sets the click listener first and resolves the item afterwards. This
 * order works because the listener reads the item property only when a click happens.
 * openNewsDetail then logs a statistics event and hands the link to the hybrid web container.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garneren.bussnesscommon.R
import com.garneren.lib.base.util.DateUtils
import com.garneren.lib.hybrid.PascHybrid
import com.garneren.lib.hybrid.nativeability.WebStrategy
import com.garneren.lib.imageloader.PascImageLoader
import com.garneren.lib.newscenter.bean.NewsInfoBean
import com.garneren.lib.newscenter.util.NewsCenterUtils
import com.garneren.lib.statistics.StatisticsManager
import com.garneren.lib.widget.tangram.BaseCardCell
import com.garneren.lib.widget.tangram.util.AndroidUtils

class LifeTopNewsCell : BaseCardCell<LifeTopNewsView> {

    /**
     * Mutable so that bindView can fill it from the data source when neither constructor supplied
     * it.
     */
    var item: NewsInfoBean? = null

    constructor(item: NewsInfoBean) : super() {
        this.item = item
    }

    constructor() : super() {}

    override fun bindView(view: LifeTopNewsView) {
        super.bindView(view)
        // The lambda reads item when the click happens, not when the listener is set, so it sees
        // the fallback assigned further below.
        view.findViewById<LinearLayout>(R.id.ll_cell_life_news_container).setOnClickListener {
            if (AndroidUtils.isValidClick(view)) {
                openNewsDetail(view.context,item?.articleLink,item?.title,item?.issueDate,item?.source)
            }
        }
        // Fall back to the first data source entry when no item was given
        if (item == null && listDataSource != null && listDataSource.size > 0 && listDataSource[0] is NewsInfoBean) {
            item = listDataSource[0] as NewsInfoBean
        }
        // Both picture views are hidden before binding, so an entry with no usable picture shows
        // none.
        view.findViewById<View>(R.id.newscenter_list_item_more_img).visibility = View.GONE
        view.findViewById<View>(R.id.newscenter_list_item_img1).visibility = View.GONE
        if (item != null) {
            // titlePicture is split on commas and only the first entry is loaded. For example,
            // "a.jpg,b.jpg" loads only a.jpg into img1.
            var imgArray: Array<String?>? = NewsCenterUtils.splitNewsTitleImgUrl(item?.titlePicture,
                    ",")
            if (imgArray != null && imgArray!!.isNotEmpty()) {
                    view.findViewById<View>(R.id.newscenter_list_item_more_img).visibility = View.GONE
                    view.findViewById<View>(R.id.newscenter_list_item_img1).visibility = View.VISIBLE
                    PascImageLoader.getInstance().loadImageUrl(imgArray!![0],view.findViewById<ImageView>(R.id.newscenter_list_item_img1),2)
            }
            view.findViewById<TextView>(R.id.newscenter_list_item_title).setText(item?.title)
            view.findViewById<TextView>(R.id.newscenter_list_item_time).setText(DateUtils.dateFormat(item?.issueDate))
            // An empty or null source becomes "", so the view is always given a non-null string.
            view.findViewById<TextView>(R.id.newscenter_list_item_source).setText(if (TextUtils.isEmpty(
                    item?.source)
            ) "" else item?.source)
        }
    }


    /**
     * Declares NewsInfoBean as the type of this cell's data source entries, which matches the type
     * check in the fallback above.
     */
    override fun getDataSourceType(): Class<*> {
        return NewsInfoBean::class.java
    }

    /**
     * Does nothing for an empty or null link. Otherwise it records a click event carrying the
     * title and opens the link in a hybrid web page whose title is set to "".
     */
    private fun openNewsDetail(activity: Context,newsDetailUrl: String?, title: String?, time: String?, souce: String?) {
        if (!TextUtils.isEmpty(newsDetailUrl)) {
            StatisticsManager.getInstance().onEvent("个人版生活页-活动资讯-资讯点击",title)
            val strategy = WebStrategy().setUrl(newsDetailUrl).setTitle("")
            PascHybrid.getInstance().start(activity, strategy)
        }
    }


}
