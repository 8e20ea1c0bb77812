/*
 * Opens the in-app navigation screen for a destination sent by the web page. If the request gives
 * a start point, it is used as is. If not, the start comes from a fresh location fix, or from the
 * last known fix when that lookup fails. Coordinates arrive as strings and are parsed with
 * Double.parseDouble.
 */
package com.pingan.smt.behavior;

import android.app.Activity;
import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.lbs.LbsManager;
import com.garneren.lib.lbs.location.bean.PascLocationData;
import com.garneren.lib.nearby.activity.NearbyNavigationActivity;
import com.garneren.lib.nearby.map.base.Locator;
import com.garneren.lib.smtbrowser.entity.MapNavigationBean;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

public class MapNavigationBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(final Context context, String data, CallBackFunction callBackFunction, NativeResponse nativeResponse) {
        Gson gson = new Gson();
        final MapNavigationBean mapNavigation = gson.fromJson(data, MapNavigationBean.class);
        //如果没有传递起点则取当前位置
        if (mapNavigation.startLatitude == null || mapNavigation.startLongitude == null) {
            Locator.doLocation(context, true).subscribe(new Consumer<PascLocationData>() {
                @Override
                public void accept(PascLocationData pascLocationData) throws Exception {
                    // Uses the fix's area-of-interest name as the start label. End coordinates
                    // must be numeric strings, or parseDouble throws.
                    NearbyNavigationActivity.start((Activity) context, new LatLonPoint(pascLocationData.getLatitude(), pascLocationData.getLongitude()), new LatLonPoint(Double.parseDouble(mapNavigation.endLatitude), Double.parseDouble(mapNavigation.endLongitude)),pascLocationData.getAoiName(),mapNavigation.endAddress);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // This fallback runs when the location request reports an error.
                    PascLocationData pascLocationData = LbsManager.getInstance().getLastLocationData();
                    // With no cached fix either, navigation is silently skipped. No error reply is
                    // sent from here.
                    if (pascLocationData == null) {
                        return;
                    }
                    NearbyNavigationActivity.start((Activity) context, new LatLonPoint(pascLocationData.getLatitude(), pascLocationData.getLongitude()), new LatLonPoint(Double.parseDouble(mapNavigation.endLatitude), Double.parseDouble(mapNavigation.endLongitude)),pascLocationData.getAoiName(),mapNavigation.endAddress);
                }
            });
        } else {
            // An explicit start uses the caller's startAddress as its label.
            NearbyNavigationActivity.start((Activity) context, new LatLonPoint(Double.parseDouble(mapNavigation.startLatitude), Double.parseDouble(mapNavigation.startLongitude))
                    , new LatLonPoint(Double.parseDouble(mapNavigation.endLatitude), Double.parseDouble(mapNavigation.endLongitude)),mapNavigation.startAddress,mapNavigation.endAddress);
        }
        // This reply goes out as soon as the branch above returns. It carries code 0 whether or
        // not the navigation screen was actually opened.
        nativeResponse.code = 0;
        callBackFunction.onCallBack(new Gson().toJson(nativeResponse));
    }
}
