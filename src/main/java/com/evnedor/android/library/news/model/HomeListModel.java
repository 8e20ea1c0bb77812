/*
 * Holds one channel list entry: string attributes plus a free-form JSONObject payload. It moves
 * between components as a Parcelable, and greenDAO stores a whole list of entries as a single JSON
 * string through the nested converter. Writing and reading the parcel go field by field in one
 * fixed sequence that both sides must share.
 */
package com.evnedor.android.library.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 频道列表
 */

public class HomeListModel implements Parcelable {

    private String ID;
    private String logo;
    private String title;
    private String type;
    private String maxItemCount;
    private String params;
    private String moreID;
    private String remark;

    /**
     * Holds an arbitrary nested payload. It is parceled with writeSerializable, so it goes through
     * Java serialization rather than the string path used by every other field.
     */
    private JSONObject data;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMaxItemCount() {
        return maxItemCount;
    }

    public void setMaxItemCount(String maxItemCount) {
        this.maxItemCount = maxItemCount;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMoreID() {
        return moreID;
    }

    public void setMoreID(String moreID) {
        this.moreID = moreID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public HomeListModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.maxItemCount);
        dest.writeString(this.params);
        dest.writeString(this.ID);
        dest.writeString(this.moreID);
        dest.writeString(this.remark);
        dest.writeString(this.logo);
        dest.writeSerializable(this.data);
    }


    /**
     * Mirrors writeToParcel step by step. The final cast matches the JSONObject written there, and
     * a null data field comes back as null.
     */
    protected HomeListModel(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.maxItemCount = in.readString();
        this.params = in.readString();
        this.ID = in.readString();
        this.moreID = in.readString();
        this.remark = in.readString();
        this.logo = in.readString();
        this.data = (JSONObject) in.readSerializable();
    }

    public static final Creator<HomeListModel> CREATOR = new Creator<HomeListModel>() {
        @Override
        public HomeListModel createFromParcel(Parcel source) {
            return new HomeListModel(source);
        }

        @Override
        public HomeListModel[] newArray(int size) {
            return new HomeListModel[size];
        }
    };


    /**
     * Lets greenDAO keep a whole List<HomeListModel> in one text column. Saving serializes the
     * list with fastjson's JSON.toJSONString, and loading parses the text back through
     * JsonUtil.parseArray into HomeListModel instances.
     */
    public static final class HomeListModelConverter implements PropertyConverter<List<HomeListModel>, String> {

        @Override
        public List<HomeListModel> convertToEntityProperty(String databaseValue) {
            return JsonUtil.parseArray(databaseValue, HomeListModel.class);
        }

        @Override
        public String convertToDatabaseValue(List<HomeListModel> entityProperty) {
            return JSON.toJSONString(entityProperty);
        }
    }


}
