/*
 * Reads a title, an icon URL and two hide flags from the card's JSON and applies them to an
 * ImgSpTextView. Each flag hides its own view, and the icon is loaded only when it stays visible.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.view.View;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garneren.lib.ecardbag.out.PascEcardManager;
import com.garneren.lib.widget.tangram.BaseCardCell;
import com.tmall.wireless.tangram.MVHelper;
import com.tmall.wireless.tangram.util.ImageUtils;

import org.json.JSONObject;

public class ImgSpTextCell extends BaseCardCell<ImgSpTextView>{

    private Context context;
    private String title;
    private String icon;
    private boolean isHideImg;
    private boolean isHideImgText;

    public ImgSpTextCell() {

    }

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
        // optString and optBoolean give an empty string or false for missing keys, so a missing
        // flag leaves its view shown.
        title = data.optString("title");
        icon = data.optString("iconUrl");
        isHideImg = data.optBoolean("isHideImg");
        isHideImgText = data.optBoolean("isHideImgText");
    }

    @Override
    public void parseStyle(@Nullable JSONObject data) {
        super.parseStyle(data);
    }

    @Override
    public void bindView(@NonNull ImgSpTextView view) {
        super.bindView(view);
        context = view.getContext();
        view.getTitle().setText(title);
        // Both branches set visibility explicitly, so the result depends only on this cell's flags
        // and not on what the view showed before.
        view.getTitle().setVisibility(isHideImgText ? View.GONE : View.VISIBLE);
        view.getIcon().setVisibility(isHideImg ? View.GONE : View.VISIBLE);
        // The image is requested only when the icon is shown; an empty iconUrl still reaches
        // doLoadImageUrl.
        if (!isHideImg) {
            ImageUtils.doLoadImageUrl(view.getIcon(),icon);
        }
    }



    /**
     * Clears the shared e-card manager's data, then calls updateData.
     */
    public void cleanAndUpdateData() {
        PascEcardManager.getInstance().clearDatas();
        updateData();
    }

    public void updateData() {
    }

}
