/*
 * Answers a web page's request for the device identifier. It reads the id from DeviceUtils and
 * replies with it as data, or replies with an error when the id is empty.
 */
package com.pingan.smt.behavior;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.garneren.lib.userbase.user.util.DeviceUtils;
import com.pingan.smt.bean.DeviceInfo;

import java.io.Serializable;

public class GetDeviceInfoBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction callBackFunction, NativeResponse nativeResponse) {
        // TextUtils.isEmpty treats both null and "" as failure. Those values go to the code -1
        // branch, never into device_id.
        if (!TextUtils.isEmpty(DeviceUtils.getSkyeyeSdkDeviceId(context))) {
            DeviceInfo deviceInfo = new DeviceInfo();
            // The id is fetched a second time here rather than reused from the check. Both calls
            // must return the same value for the reply to match what was tested.
            deviceInfo.device_id = DeviceUtils.getSkyeyeSdkDeviceId(context);
            Gson gson = new Gson();
            nativeResponse.code=0;
            nativeResponse.data = deviceInfo;
            callBackFunction.onCallBack(gson.toJson(nativeResponse));
        } else {
            // -1 tells the page no id was available.
            nativeResponse.code=-1;
            nativeResponse.message="获取device_id失败";
            callBackFunction.onCallBack(new Gson().toJson(nativeResponse));
        }
    }
}
