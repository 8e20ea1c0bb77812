/*
 * Gson request body for reordering cards, holding a list of id strings and a list of SortBean
 * entries.
 */
package com.garneren.lib.ecardbag.net.pamars;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SortPamars {
    @SerializedName("idList")
    public List<String> idList;
    @SerializedName("identifierList")
    public List<SortBean> identifierList;

    public static class SortBean{
        @SerializedName("id")
        public String id;
        @SerializedName("identifier")
        public String identifier;

        /**
         * Sets only identifier. The id stays null, and Gson leaves null fields out of the JSON by
         * default.
         */
        public SortBean(String identifier) {
            this.identifier = identifier;
        }
    }
}
