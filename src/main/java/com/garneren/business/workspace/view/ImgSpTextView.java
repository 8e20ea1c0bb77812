/*
 * Inflates a layout with a title and an icon and returns both views through getters for
 * ImgSpTextCell to fill.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.widget.tangram.BaseCardView;
import com.pingan.smt.R;

public class ImgSpTextView extends BaseCardView {

    Context mContext;
    TextView title;
    ImageView icon;


    public ImgSpTextView(@NonNull Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void initViews(Context context) {
        // Stores the context here as well as in the constructor, so the field is set whichever of
        // the two runs first.
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.pasc_view_img_text_sp,this);
        title = (TextView) findViewById(com.garneren.business.workspace.R.id.title);
        // Both ids come from the workspace module's resource class, not the app's.
        icon = (ImageView) findViewById(com.garneren.business.workspace.R.id.icon);

    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getIcon() {
        return icon;
    }
}
