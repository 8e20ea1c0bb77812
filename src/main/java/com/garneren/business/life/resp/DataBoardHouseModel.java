/*
 * Wraps house figures with a fixed type tag for a data-board component.
 */
package com.garneren.business.life.resp;

import com.google.gson.annotations.SerializedName;

public class DataBoardHouseModel {

        /**
         * With no annotation, Gson maps this under the key type.
         */
        public String type = "component-dataBoardHouse";

        @SerializedName("data")
        public HouseInfoResp data;
}
