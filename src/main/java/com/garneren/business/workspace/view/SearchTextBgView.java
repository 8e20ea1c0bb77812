/*
 * Inflates a search bar layout with a title, a root container and a background image, and returns
 * each through a getter for SearchTextBgCell to fill and attach a click handler to.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.lib.widget.tangram.BaseCardView;
import com.pingan.smt.R;

public class SearchTextBgView extends BaseCardView {

    /**
     * Looked up once in initViews and returned unchanged by the getters.
     */
    private TextView title;
    private RelativeLayout root_rl;
    private ImageView imgBg;

    public SearchTextBgView(Context context) {
        super(context);
    }


    @Override
    protected void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_search_bg, this);
        title = (TextView) findViewById(com.garneren.business.workspace.R.id.title); //利用findViewById找到对应view
        // The cell attaches its click listener to this root container.
        root_rl= (RelativeLayout) findViewById(R.id.root_rl); //利用findViewById找到对应view
        imgBg= (ImageView) findViewById(R.id.imgBg); //利用findViewById找到对应view

    }

    public TextView getTitle() {
        return title;
    }

    public RelativeLayout getRootViews() {
        return root_rl;
    }

    public ImageView getImgBg() {
        return imgBg;
    }
}
