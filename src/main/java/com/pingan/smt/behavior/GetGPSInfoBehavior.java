/*
 * Answers a hybrid page's request for the device position. It starts a location request through
 * Locator, and both the success and the error path go through answer, which fills the shared
 * NativeResponse and sends it to the page as Gson JSON through the callback. When locating fails,
 * LbsManager's last stored location is used instead, and only when that is also null does the page
 * get code -1 with a failure message.
 */
package com.pingan.smt.behavior;

import android.content.Context;

import com.google.gson.Gson;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.lbs.LbsManager;
import com.garneren.lib.lbs.location.bean.PascLocationData;
import com.garneren.lib.nearby.map.base.Locator;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Answers the page with the current position (latitude, longitude, address); when locating fails,
 * with the last fix, else code -1.
 */
public class GetGPSInfoBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, final CallBackFunction function, final NativeResponse response) {
        Locator.doLocation(context, true).subscribe(new Consumer<PascLocationData>() {
            @Override
            public void accept(PascLocationData location) {
                answer(location, function, response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The throwable is dropped; the last stored fix takes its place, which may be old
                // or null.
                answer(LbsManager.getInstance().getLastLocationData(), function, response);
            }
        });
    }

    private static void answer(PascLocationData location, CallBackFunction function, NativeResponse response) {
        // A null location means the fallback store had nothing, so the page gets code -1 and no
        // data.
        if (location == null) {
            response.code = -1;
            response.message = "定位失败";
        } else {
            Map<String, Object> gps = new HashMap<>();
            gps.put("latitude", location.getLatitude());
            gps.put("longitude", location.getLongitude());
            // The "address" key carries the AOI name of the fix.
            gps.put("address", location.getAoiName());
            response.code = 0;
            response.data = gps;
        }
        // The whole response object is serialized, so any fields not set above go out as they
        // already were.
        function.onCallBack(new Gson().toJson(response));
    }
}
