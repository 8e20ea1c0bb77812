/*
 * Builds a header card with a top title block, a banner, two background images and a bottom grid
 * of nested action cells, all taken from the card's JSON. parseWith reads the column count and the
 * child cells and clears hasBind, so the next bindView rebuilds the grid. bindView then fills in
 * the texts and images and lays out the children. The grid's tag records which header cell last
 * filled it, so a view that another cell has filled gets rebuilt. viewMap is passed to
 * CellUtils.createView for every child.
 */
package com.garneren.bussnesscommon.widget

import android.support.v7.widget.GridLayout
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.garneren.bussnesscommon.R
import com.garneren.bussnesscommon.utils.setBgImageUrl
import com.garneren.bussnesscommon.utils.setImageUrl
import com.garneren.lib.widget.tangram.BaseCardCell
import com.garneren.lib.widget.tangram.GridLayoutView
import com.garneren.lib.widget.tangram.util.CellUtils
import com.garneren.lib.widget.tangram.util.ConfigUtils
import com.tmall.wireless.tangram.MVHelper
import com.tmall.wireless.tangram.structure.BaseCell

import org.json.JSONObject

/**
 * 政务的头部模块
 */
class AffairsTopHeader : BaseCardCell<AffairsTopHeaderView>() {

    /**
     * Grid column count, read from "columnCount" in the data with a default of 4; it also sets
     * each child's column index.
     */
    private var columnCount = 4

    private var actionCells: List<BaseCell<View>>? = null
    private var hasBind = false
    private val viewMap = HashMap<BaseCell<View>, View>()
    /**
     * Attaches the card's "onClick" event only to the top container, and only when ConfigUtils can
     * parse an event type from it.
     */
    override fun bindViewClickListener(view: View) {
        val onClick: String? = getString(extras, "onClick")
        val eventType = ConfigUtils.parseEventType(onClick)
        if (eventType != null) {
            setOnClickListener(view.findViewById<FrameLayout>(R.id.fl_container_top), eventType)
        }
    }

    override fun bindView(view: AffairsTopHeaderView) {
        super.bindView(view)
        val topTitle = optStringParam("top_title")
        val subTitle = optStringParam("top_subTitle")
        val bottomBgImgUrl = optStringParam("bottomBgImgUrl")
        val topBgImgUrl = optStringParam("topBgImgUrl")
        val bannerImgUrl = optStringParam("bannerImgUrl")
        val imageView = view.findViewById<ImageView>(R.id.iv_header_banner)
        setImageUrl(bannerImgUrl, imageView)
        view.setBgImageUrl(topBgImgUrl, view.findViewById<FrameLayout>(R.id.fl_container_top))
        view.setBgImageUrl(bottomBgImgUrl, view.findViewById<GridLayoutView>(R.id.ll_container_bottom))
        view.findViewById<TextView>(R.id.tv_header_top_title).text = topTitle
        view.findViewById<TextView>(R.id.tv_header_top_subtitle).text = subTitle

        val context = view.context

        val llContainer = view.findViewById<GridLayoutView>(R.id.ll_container_bottom)

        val realLayout = llContainer.getGridLayout()
        realLayout.columnCount = columnCount
        // actionCells must be set by parseWith before bindView runs, or this throws.
        val size = actionCells!!.size
        // Children are rebuilt on the first bind after parseWith, or when the grid was last built
        // by another cell. Later binds reuse the existing grid.
        if (!hasBind || realLayout.getTag(R.id.ll_container_bottom) !== this) {
            realLayout.setTag(R.id.ll_container_bottom, this)
            val childCount = realLayout.childCount
            if (childCount > 0) {
                realLayout.removeAllViews()
            }
            for (i in 0 until size) {
                val cell = actionCells?.get(i) as BaseCell<View>
                val createView = CellUtils.createView(context, realLayout, serviceManager, cell, viewMap)
                val layoutParams = GridLayout.LayoutParams()
                // The column index wraps by columnCount with weight 1; with 4 columns, the 6th
                // child (i=5) goes to column 1 on the next row.
                layoutParams.columnSpec = GridLayout.spec(i % columnCount, 1f)
                cell.bindView(createView)
                // A kept child still shown in the grid of another view moves here; that grid is rebuilt
                // when its view is bound again.
                val oldGrid = createView.parent as? ViewGroup
                oldGrid?.setTag(R.id.ll_container_bottom, null)
                oldGrid?.removeView(createView)
                realLayout.addView(createView, layoutParams)
            }
        }
        // Marks the grid as built for this data, so later binds skip the rebuild unless another
        // cell has claimed the grid.
        hasBind = true

    }


    override fun parseWith(data: JSONObject, resolver: MVHelper) {
        super.parseWith(data, resolver)
        columnCount = data.optInt("columnCount", 4)
        actionCells = CellUtils.parseWith(data, resolver, serviceManager, "actionItems") as List<BaseCell<View>>?
        hasBind = false
    }
}
