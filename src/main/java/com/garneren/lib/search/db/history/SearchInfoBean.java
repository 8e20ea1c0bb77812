/*
 * Holds one search record: the keyword, page name, hot word, an entry-location int and a service
 * id. Gson reads the JSON keys named in the annotations, and the table adapter persists the record
 * with hintId as its key.
 */
package com.garneren.lib.search.db.history;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class SearchInfoBean extends BaseModel {

    public long hintId;

    /**
     * 服务主键
     */
    @SerializedName("id")
    public String id;

    /**
     * 搜索关键字
     */
    @SerializedName("searchText")
    public String searchText;

    /**
     * 页面名称
     */
    @SerializedName("pageName")
    public String pageName;

    /**
     * 搜索热词
     */
    @SerializedName("searchHot")
    public String searchHot;

    /**
     * 埋点
     */
    @SerializedName("entranceLocation")
    public int entranceLocation;

}
