/*
 * Serializable model of a service list split into sections, each with a header, a type string and
 * its items.
 */
package com.garneren.business.moreservice.all.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MoreService implements Serializable {

    @SerializedName("sections")
    public List<ServiceSection> sections;

    public static class ServiceSection implements Serializable {

        @SerializedName("header")
        public SectionHeader header;

        @SerializedName("type")
        public String type;
        /**
         * MoreServiceItem and its ClickParams are Serializable as well, so a whole MoreService can
         * be Java-serialized.
         */
        @SerializedName("items")
        public List<MoreServiceItem> items;
    }


    /**
     * Holds the section title along with the event id and label that belong to it.
     */
    public static class SectionHeader implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("eventId")
        public String eventId;
        @SerializedName("eventLabel")
        public String eventLabel;
    }
}
