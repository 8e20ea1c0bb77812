/*
 * Gson response model listing cards not yet bound, each with an id, identifier, name and images.
 */
package com.garneren.lib.ecardbag.net.resq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddListResq {
    @SerializedName("notBindList")
    public List<AddListBean> notBindList;

    public static class AddListBean{
        @SerializedName("id")
        public String id; //未绑定电子证照id
        @SerializedName("identifier")
        public String identifier;
        @SerializedName("name")
        public String name;
        /**
         * Nested JSON object decoded into a BgUrlBean with the image fields p1 to p5.
         */
        @SerializedName("bgimgUrl")
        public BgUrlBean bgimgUrl;
    }
}
