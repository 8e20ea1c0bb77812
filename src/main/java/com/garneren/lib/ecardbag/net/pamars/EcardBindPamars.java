/*
 * Gson request body carrying the cards to bind. Each entry is written under the JSON keys named in
 * its annotations.
 */
package com.garneren.lib.ecardbag.net.pamars;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcardBindPamars {

    @SerializedName("bindCardList")
    public List<EcardBindPamarsInfo> bindCardList;

    public static class EcardBindPamarsInfo{

        @SerializedName("configValue")
        public String configValue;
        /**
         * Being an int, it is sent as 0 when never set.
         */
        @SerializedName("sequence")
        public int sequence;
        @SerializedName("identifier")
        public String identifier;
        /**
         * Defaults to 0 when unset, which is none of the listed statuses.
         */
        @SerializedName("cardStatus")
        public int cardStatus; //1-正常，2-注销，3-异常
        @SerializedName("cardNo")
        public String cardNo;
    }

}
