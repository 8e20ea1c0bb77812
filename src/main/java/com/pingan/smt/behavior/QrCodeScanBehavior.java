/*
 * Runs a QR scan for a web page and returns the decoded text. Once camera permission is granted, a
 * capture activity is launched for a result. Separately, an activity-result callback is registered
 * on the hybrid singleton right after subscribing, before the user answers the prompt. When a
 * result arrives, that callback fills the NativeResponse with a ScanBean on success, or code -1
 * and "扫码失败" otherwise, and replies through function. After each reply, both ScanQrManager
 * settings are set to 1, while the launch intent carries 2 in extras of the same names.
 */
package com.pingan.smt.behavior;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.garneren.lib.base.permission.PermissionUtils;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.ActivityResultCallback;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.scanqr.CustomStandardCaptureActivity;
import com.garneren.lib.scanqr.ScanQrManager;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.garneren.lib.smtbrowser.entity.ScanBean;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

/**
 * 扫码
 */
public class QrCodeScanBehavior implements BehaviorHandler, Serializable {
    /**
     * 该方法用于用户处理JSBridge中定义的方法
     *
     * @param context    用于区分Native的Activity,一般用于startActivityForResult使用
     * @param data       JS 传递的数据
     * @param function   用于通知前端回调方法
     * @param nativeResponse 返回给前端的响应
     */
    @Override
    public void handler(final Context context, String data, final CallBackFunction function, final NativeResponse nativeResponse) {
        // Contexts that are not an Activity get no reply at all.
        if (context != null && context instanceof Activity) {
            PermissionUtils.request((Activity) context, Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // A denial ends here: the scanner is not launched, no reply is sent,
                            // and the result callback registered below stays in place.
                            if (aBoolean) {//已授权
                                Intent intent = new Intent(context, CustomStandardCaptureActivity.class);
                                intent.putExtra("resultProcessing", 2);
                                // The request code 49374 goes to startActivityForResult, but the
                                // callback below does not check requestCode, so any result
                                // delivered to it is treated as the scan.
                                intent.putExtra("scanResult", 2);
                                ((Activity) context).startActivityForResult(intent, 49374);
                            }
                        }
                    });
            // The callback captures this call's function and nativeResponse, so the reply reaches
            // the request that started the scan.
            PascHybrid.getInstance().setActivityResultCallback(new ActivityResultCallback() {
                @Override
                public void activityResult(int requestCode, int resultCode, Intent intentData) {
                    if (resultCode == Activity.RESULT_OK) {
                        // On RESULT_OK, the SCAN_RESULT string is read from the extras and wrapped
                        // in a ScanBean as the response data.
                        Bundle bundle = intentData.getExtras();
                        String scanResult = bundle.getString("SCAN_RESULT");
                        ScanBean bean = new ScanBean(scanResult);
                        nativeResponse.code = 0;
                        nativeResponse.data = bean;
                        function.onCallBack(new Gson().toJson(nativeResponse));
                    } else {
                        nativeResponse.code = -1;
                        nativeResponse.message = "扫码失败";
                        function.onCallBack(new Gson().toJson(nativeResponse));
                    }
                    ScanQrManager.getInstance().setResultProcessing(1);
                    ScanQrManager.getInstance().setScanResult(1);
                }
            });
        }
    }

}
