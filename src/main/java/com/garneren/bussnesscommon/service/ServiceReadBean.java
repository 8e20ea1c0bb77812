/*
 * Row model for a visited service entry, mapped to JSON by Gson and to a DBFlow table. It stores
 * the user, title, time, icon, link, entrance type and the raw JSON content.
 */
package com.garneren.bussnesscommon.service;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

@Table(database = BussnessCollectDatabase.class)
public class ServiceReadBean extends BaseModel implements Serializable {
    /**
     * The primary key defaults to the creation time in milliseconds as text, so beans created in
     * the same millisecond share an id.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id = System.currentTimeMillis() + "";
    @Column
    @SerializedName("userID")
    public String userID;
    @Column
    @SerializedName("title")
    public String title;
    @Column
    @SerializedName("time")
    public Long time;
    @Column
    @SerializedName("icon")
    public String icon;
    @Column
    @SerializedName("link")
    public String link;
    @Column
    @SerializedName("type")
    public String type;
    @Column
    @SerializedName("content")
    public String content;

}
