/*
 * Inflates a row layout with a title, an intro text, an icon and a right divider, and keeps them
 * in package-private fields that LeftTwoTextRightIconCell writes to directly. The lookups use the
 * base class's getViewById rather than findViewById.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.widget.tangram.BaseCardView;
import com.pingan.smt.R;

public class LeftTwoTextRightIconView extends BaseCardView {

    /**
     * No getters; the cell in this package reads these fields directly.
     */
    TextView mTitle;
    TextView mIntro;
    ImageView mIcon;
    View mRightDivider;

    public LeftTwoTextRightIconView(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.gover_view_left_two_text_right_icon, this);
        mTitle = (TextView) getViewById(com.garneren.business.workspace.R.id.title);
        // The cell fills the intro view from the "desc" key.
        mIntro = (TextView) getViewById(com.garneren.business.workspace.R.id.intro);
        mIcon = (ImageView) getViewById(com.garneren.business.workspace.R.id.icon);
        mRightDivider = getViewById(com.garneren.business.workspace.R.id.right_divider);
    }

}
