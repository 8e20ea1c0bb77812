/*
 * Reads a title, a background image URL, a search type and an event id from JSON, and picks a
 * search hint text from the search type and the title. On bind it sets the title and loads the
 * background into SearchTextBgView, and it attaches a click listener to the root view.
 */
package com.garneren.business.workspace.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garneren.lib.widget.tangram.BaseCardCell;
import com.tmall.wireless.tangram.MVHelper;
import com.tmall.wireless.tangram.util.ImageUtils;

import org.json.JSONObject;

public class SearchTextBgCell extends BaseCardCell<SearchTextBgView>{

    private String title;
    private String rootBg;
    private  String searchType;
    private String searchHint;
    private String evenId;

    public SearchTextBgCell() {

    }

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
        title = data.optString("title");
        searchType = data.optString("searchType");
        // Type "1,3" is matched as an exact string, so "3,1" or "1, 3" fall to the else branch.
        // There, a title containing the keyword used in the policy hint selects that hint, and any
        // other title selects the other item hint.
        if ("1,3".equals(searchType)) {
            searchHint="请输入事项关键词，如“社会保险”";
        }else {
            // optString returns an empty string, not null, for a missing title, so contains never
            // sees null here.
            if(title.contains("复工")){
                searchHint="请输入政策关键词，如“复工”";
            }else{
                searchHint="请输入事项关键词，如“公司登记”";
            }
        }
        evenId = data.optString("evenId");
        rootBg = data.optString("rootBg");
    }

    @Override
    public void parseStyle(@Nullable JSONObject data) {
        super.parseStyle(data);
    }

    @Override
    public void bindView(@NonNull SearchTextBgView view) {
        super.bindView(view);
        view.getTitle().setText(title);
        // Loads the parsed rootBg URL into the background image view.
        ImageUtils.doLoadImageUrl(view.getImgBg(),rootBg);
        view.getRootViews().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

}
