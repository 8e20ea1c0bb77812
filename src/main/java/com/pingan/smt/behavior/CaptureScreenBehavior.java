/*
 * Lets a web page switch screenshots on or off for the hosting screen. It parses the request JSON
 * and sets or clears the window's secure flag. It then always replies with code 0 and a message
 * for the chosen mode.
 */
package com.pingan.smt.behavior;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.pingan.smt.bean.CaptureScreenBean;

import java.io.Serializable;

public class CaptureScreenBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction callBackFunction, NativeResponse nativeResponse) {
        // data must be a JSON object with an isCapture field. The context must be an Activity, or
        // the window casts fail.
        CaptureScreenBean captureScreenBean = new Gson().fromJson(data, CaptureScreenBean.class);
        // true clears FLAG_SECURE so screenshots and recordings are allowed. false adds it, which
        // blocks them and blanks the window in the recent-apps list.
        if (captureScreenBean.isCapture) {
            //允许截屏
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            nativeResponse.code = 0;
            nativeResponse.message = "设置可以截屏";
            callBackFunction.onCallBack(new Gson().toJson(nativeResponse));
        } else {
            //不允许截屏
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            nativeResponse.code = 0;
            nativeResponse.message = "设置不能截屏";
            callBackFunction.onCallBack(new Gson().toJson(nativeResponse));
        }
    }
}
