/*
 * Inflates a card layout with a title, a description and a background image, and returns those
 * three child views through getters so a cell class can fill them during binding. The fields stay
 * null until initViews has run.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.widget.tangram.BaseCardView;
import com.pingan.smt.R;

public class BgTwoTextView extends BaseCardView{

     private TextView title;
     private ImageView icon;
     private TextView desc;

    public BgTwoTextView(Context context) {
        super(context);
    }


    @Override
    protected void initViews(Context context) {
        // Passing this as the root adds the layout's views as children of this card, so the
        // findViewById calls below search this card's own subtree.
        LayoutInflater.from(context).inflate(R.layout.view_bg_two_text, this);
        title = (TextView) findViewById(com.garneren.business.workspace.R.id.title); //利用findViewById找到对应view
        // The image id comes from the app resource class, while the title and desc ids come from
        // the workspace module's R.
        icon = (ImageView) findViewById(R.id.iv_bg); //利用findViewById找到对应view
        desc = (TextView) findViewById(com.garneren.business.workspace.R.id.desc); //利用findViewById找到对应view

    }

    public TextView getTitle() {
        return title;
    }

    public TextView getDesc() {
        return desc;
    }

    public ImageView getIcon() {
        return icon;
    }
}
