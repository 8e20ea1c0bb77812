/*
 * Lets a web page pick a saved delivery address. It opens the address list for a result, then
 * registers a result callback on PascHybrid. That callback turns the returned parcelable into the
 * reply: code 0 with the address, or code -1.
 */
package com.pingan.smt.behavior;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.garneren.business.mine.activity.MyAddressActivity;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.ActivityResultCallback;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import java.io.Serializable;

public class OpenAddressBehavior implements BehaviorHandler, Serializable {

    /**
     * Request code passed to startActivityForResult and checked again in the callback.
     */
    private static final int ADDRESS_REQUEST_CODE = 1;
    /**
     * Result code that signals an address was chosen. Any other result code, including RESULT_OK
     * (-1), is treated as failure.
     */
    private static final int ADDRESS_RESULT_CODE = 20;

    @Override
    public void handler(final Context context, final String data, final CallBackFunction callBackFunction, final NativeResponse nativeResponse) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        // Tells the address screen to return a selection instead of just showing the list.
        intent.putExtra("needResult",true);
        ((Activity) context).startActivityForResult(intent, ADDRESS_REQUEST_CODE);
        // The callback closes over the same nativeResponse and callBackFunction, so each result
        // reaches this request's caller.
        PascHybrid.getInstance().setActivityResultCallback(new ActivityResultCallback() {
            @Override
            public void activityResult(int requestCode, int resultCode, Intent data) {
                // Both codes must match. Any other request or result replies code -1.
                if (requestCode == ADDRESS_REQUEST_CODE && resultCode == ADDRESS_RESULT_CODE) {
                    //请求收货地址
                    if (data != null && data.getParcelableExtra("addressData") != null) {
                        nativeResponse.code = 0;
                        nativeResponse.data = data.getParcelableExtra("addressData");
                        callBackFunction.onCallBack(new Gson().toJson(nativeResponse));
                    } else {
                        nativeResponse.code = -1;
                        callBackFunction.onCallBack(new Gson().toJson(nativeResponse));
                    }
                } else {
                    nativeResponse.code = -1;
                    callBackFunction.onCallBack(new Gson().toJson(nativeResponse));
                }
            }
        });
    }
}
