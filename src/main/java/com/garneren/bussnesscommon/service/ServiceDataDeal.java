/*
 * Turns a service entry's icon, name, entrance location and JSON content into a ServiceReadBean
 * and passes it to NewsReadDbManger to store. The link is the content's nativePage when that is
 * present, otherwise the productionURL inside its H5Info. Content that fails to parse as JSON is
 * printed, and nothing is stored.
 */
package com.garneren.bussnesscommon.service;

import android.text.TextUtils;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.widget.tangram.util.ConfigUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDataDeal {

    public static void insertService(String icon, String name, String entranceLocation, String content) {

        ServiceReadBean readBean = new ServiceReadBean();
        readBean.userID = AppProxy.getInstance().getUserManager().getUserId();
        // insertServiceNewsList sets time again, so this value is replaced before saving.
        readBean.time = System.currentTimeMillis();
        try {
            JSONObject jsonObject1 = new JSONObject(content);
            String nativePage = ConfigUtils.getString(jsonObject1, "nativePage");
            if (TextUtils.isEmpty(nativePage)) {
                // H5Info is read as a string and parsed as a second JSON object to reach
                // productionURL.
                String h5Info = ConfigUtils.getString(jsonObject1, "H5Info");
                JSONObject jsonObject2 = new JSONObject(h5Info);
                String productionURL = ConfigUtils.getString(jsonObject2, "productionURL");
                readBean.link = productionURL;
            } else {
                readBean.link = nativePage;
            }
            readBean.title = name;
            readBean.icon = icon;
            // The entrance location becomes type, which together with title decides which earlier
            // row is replaced.
            readBean.type = entranceLocation;
            readBean.content = content;
            NewsReadDbManger.getInstance().insertServiceNewsList(readBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
