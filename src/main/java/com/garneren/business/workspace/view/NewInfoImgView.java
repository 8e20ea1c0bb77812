/*
 * Inflates one layout that holds four alternative news item styles at once: a text row with a
 * right image, a text row with three images, a small video row and a large video block. Every
 * child view is a public field so NewsImgInfoCell can show one group, hide the rest and fill its
 * texts and images. The view only looks the children up; the cell chooses which group to show.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.lib.widget.tangram.BaseCardView;
import com.pingan.smt.R;

public class NewInfoImgView extends BaseCardView {

    /**
     * Text style, shown for typeInfo "0": title, time and a right image that is hidden when no URL
     * is given.
     */
    public RelativeLayout newTextLl;
    public TextView title;
    public TextView time;
    public ImageView imgRight;

    /**
     * Three-image style, shown for typeInfo "1"; each image button is hidden when its URL is
     * empty.
     */
    public LinearLayout newTextThreeImgLl;
    public TextView titleImg;
    public TextView imgTime;
    public ImageView imgButtonOne;
    public ImageView imgButtonTwo;
    public ImageView imgButtonThree;

    /**
     * The cell sets this label for types "3" and "4", which use the large block rather than the
     * small video row.
     */
    public TextView videoType;
    /**
     * Small video row, shown for typeInfo "2".
     */
    public RelativeLayout videoLl;
    public TextView videoTitle;
    public TextView videoTime;
    public ImageView videoRight;

    /**
     * Large block shared by types "3" and "4"; they differ in whether the title text or the
     * description text is shown.
     */
    public LinearLayout bigVdeoideoLl;
    public TextView bigVideoideoTitle;
    public TextView bigVideoideoDesc;
    public TextView bigVideoideoTime;
    public ImageView bigVideoImg;


    public NewInfoImgView(Context context) {
        super(context);

    }

    @Override
    protected void initViews(Context context) {
        // All four groups are inflated together, and the cell switches their visibility on each
        // bind.
        LayoutInflater.from(context).inflate(R.layout.view_news_info_img, this);
        newTextLl= (RelativeLayout) findViewById(R.id.newTextLl); //利用findViewById找到对应view
        title= (TextView) findViewById(com.garneren.business.workspace.R.id.title); //利用findViewById找到对应view
        time= (TextView) findViewById(com.garneren.business.workspace.R.id.time); //利用findViewById找到对应view
        imgRight= (ImageView) findViewById(R.id.imgRight); //利用findViewById找到对应view


        newTextThreeImgLl= (LinearLayout) findViewById(R.id.newTextThreeImgLl); //利用findViewById找到对应view
        titleImg= (TextView) findViewById(R.id.titleImg); //利用findViewById找到对应view
        imgTime= (TextView) findViewById(R.id.imgTime); //利用findViewById找到对应view
        imgButtonOne= (ImageView) findViewById(R.id.imgButtonOne); //利用findViewById找到对应view
        imgButtonTwo= (ImageView) findViewById(R.id.imgButtonTwo); //利用findViewById找到对应view
        imgButtonThree= (ImageView) findViewById(R.id.imgButtonThree); //利用findViewById找到对应view


        videoType= (TextView) findViewById(R.id.videoType); //利用findViewById找到对应view
        videoLl= (RelativeLayout) findViewById(R.id.videoLl); //利用findViewById找到对应view
        videoTitle= (TextView) findViewById(R.id.videoTitle); //利用findViewById找到对应view
        videoTime= (TextView) findViewById(R.id.videoTime); //利用findViewById找到对应view
        videoRight= (ImageView) findViewById(R.id.videoRight); //利用findViewById找到对应view


        bigVdeoideoLl= (LinearLayout) findViewById(R.id.bigVdeoideoLl); //利用findViewById找到对应view
        bigVideoideoTitle= (TextView) findViewById(R.id.bigVideoideoTitle); //利用findViewById找到对应view
        bigVideoideoDesc= (TextView) findViewById(R.id.bigVideoideoDesc); //利用findViewById找到对应view
        bigVideoideoTime= (TextView) findViewById(R.id.bigVideoideoTime); //利用findViewById找到对应view
        bigVideoImg= (ImageView) findViewById(R.id.bigVideoImg); //利用findViewById找到对应view
    }

}
