/*
 * Inflates the single-line news tab layout into this view when initViews runs and keeps its
 * TabLayout, which MultiTabLineNewsCell gets through getTabLayout and fills with tabs.
 */
package com.garneren.business.workspace.view.tab;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.garneren.lib.widget.tangram.BaseCardView;
import com.pingan.smt.R;

public class MultiTabLineViewNews extends BaseCardView{

    private TabLayout mTablayout;

    public MultiTabLineViewNews(Context context) {
        super(context);
    }

    public MultiTabLineViewNews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the lookup searches the
        // newly added children.
        View childView = LayoutInflater.from(context).inflate(R.layout.main_cell_multi_tab_news_line_view,this,true);
        mTablayout = childView.findViewById(R.id.main_app_navigation);
    }

    public TabLayout getTabLayout(){
        return mTablayout;
    }

}
