/*
 * Parses a news item's title, time, style code and up to three image URLs, then shows the matching
 * group in NewInfoImgView. bindView first hides all four groups, then compares typeInfo with "0"
 * to "4" in turn and fills only the group whose code matches. A code outside that set leaves every
 * group hidden.
 */
package com.garneren.business.workspace.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.garneren.lib.widget.tangram.BaseCardCell;
import com.tmall.wireless.tangram.MVHelper;
import com.tmall.wireless.tangram.util.ImageUtils;

import org.json.JSONObject;

public class NewsImgInfoCell extends BaseCardCell<NewInfoImgView>{

    private String title;
    /**
     * Held as a string, so a JSON number 1 reads as "1" through optString and matches the style
     * check.
     */
    private String typeInfo="0";
    private String time;
    /**
     * imgUrl feeds a different view in each style: the right image, the first of three, the small
     * video image or the large video image.
     */
    private String imgUrl;
    private String imgUrlTwo;
    private String imgUrlThree;

    public NewsImgInfoCell() {

    }

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
        title = data.optString("title");
        // A missing key falls back to "0", the default style, so some group is always shown.
        typeInfo = data.optString("typeInfo", "0");
        time = data.optString("time");
        imgUrl = data.optString("imgUrl");
        imgUrlTwo = data.optString("imgUrlTwo");
        imgUrlThree = data.optString("imgUrlThree");

    }

    @Override
    public void parseStyle(@Nullable JSONObject data) {
        super.parseStyle(data);
    }

    @Override
    public void bindView(@NonNull NewInfoImgView view) {
        super.bindView(view);
        // Hiding every group first means a view bound earlier with another style shows only the
        // new one.
        view.newTextLl.setVisibility(View.GONE);
        view.newTextThreeImgLl.setVisibility(View.GONE);
        view.videoLl.setVisibility(View.GONE);
        view.bigVdeoideoLl.setVisibility(View.GONE);
        // The checks are separate ifs, but at most one can match, because typeInfo equals at most
        // one code.
        if(typeInfo.equals("0")){
            view.newTextLl.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty treats the empty string that optString returns for a missing key
            // as no image, so the right image is hidden.
            if(TextUtils.isEmpty(imgUrl)){
                view.imgRight.setVisibility(View.GONE);
            }else {
                view.imgRight.setVisibility(View.VISIBLE);
                ImageUtils.doLoadImageUrl(view.imgRight,imgUrl);
            }
            view.title.setText(title);
            view.time.setText(time);
        }

        if(typeInfo.equals("1")){
            view.newTextThreeImgLl.setVisibility(View.VISIBLE);
            // Each of the three images is shown or hidden on its own, so giving only imgUrl and
            // imgUrlTwo shows two images and hides the third.
            if(TextUtils.isEmpty(imgUrl)){
                view.imgButtonOne.setVisibility(View.GONE);
            }else {
                view.imgButtonOne.setVisibility(View.VISIBLE);
                ImageUtils.doLoadImageUrl(view.imgButtonOne,imgUrl);
            }

            if(TextUtils.isEmpty(imgUrlTwo)){
                view.imgButtonTwo.setVisibility(View.GONE);
            }else {
                view.imgButtonTwo.setVisibility(View.VISIBLE);
                ImageUtils.doLoadImageUrl(view.imgButtonTwo,imgUrlTwo);
            }

            if(TextUtils.isEmpty(imgUrlThree)){
                view.imgButtonThree.setVisibility(View.GONE);
            }else {
                view.imgButtonThree.setVisibility(View.VISIBLE);
                ImageUtils.doLoadImageUrl(view.imgButtonThree,imgUrlThree);
            }

            view.titleImg.setText(title);
            view.imgTime.setText(time);
        }
        if(typeInfo.equals("2")){
            view.videoLl.setVisibility(View.VISIBLE);

            // The small video image is loaded without an empty-URL check, and its visibility is
            // not changed here.
            ImageUtils.doLoadImageUrl(view.videoRight,imgUrl);
            view.videoTitle.setText(title);
            view.videoTime.setText(time);
        }
        // Style "3" shows the title text and hides the description. Both texts get the same title,
        // so style "4" only has to swap which one is visible.
        if(typeInfo.equals("3")){
            view.bigVdeoideoLl.setVisibility(View.VISIBLE);
            view.bigVideoideoTitle.setVisibility(View.VISIBLE);
            view.bigVideoideoDesc.setVisibility(View.GONE);
            view.videoType.setText("视频");
            ImageUtils.doLoadImageUrl(view.bigVideoImg,imgUrl);
            view.bigVideoideoDesc.setText(title);
            view.bigVideoideoTitle.setText(title);
            view.bigVideoideoTime.setText(time);
        }
        // Style "4" mirrors style "3" but shows the description instead of the title and sets its
        // own label text.
        if(typeInfo.equals("4")){
            view.bigVdeoideoLl.setVisibility(View.VISIBLE);
            view.bigVideoideoTitle.setVisibility(View.GONE);
            view.bigVideoideoDesc.setVisibility(View.VISIBLE);

            ImageUtils.doLoadImageUrl(view.bigVideoImg,imgUrl);
            view.videoType.setText("直播");
            view.bigVideoideoDesc.setText(title);
            view.bigVideoideoTitle.setText(title);
            view.bigVideoideoTime.setText(time);
        }



    }

}
