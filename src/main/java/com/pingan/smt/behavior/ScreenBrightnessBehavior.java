/*
 * Sets or reads screen brightness for a web page, with the flag type choosing the mode. Setting
 * parses the brightness string. Values from 0 to 1 are applied to the calling Activity's window
 * only, a negative value hands control back to the system, and a value above 1 or an unparsable
 * one replies with code -1. Reading takes the integer system brightness setting and scales it to 0
 * to 1 against the platform's configured maximum, returning data {"brightness": value}.
 */
package com.pingan.smt.behavior;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.pingan.smt.bean.ScreenBrightnessBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 设置或获取屏幕亮度：取值范围0~1（100%显示为 1，50%显示为0.5），设置小于0时恢复默认亮度
 */
public class ScreenBrightnessBehavior implements BehaviorHandler, Serializable {

    @Override
    public void handler(Context context, String data, CallBackFunction function, NativeResponse response) {
        // bean is used without a null check, so data must be a non-empty JSON object, because Gson
        // returns null for empty input.
        ScreenBrightnessBean bean = new Gson().fromJson(data, ScreenBrightnessBean.class);
        if (bean.type) {//设置屏幕亮度
            try {
                // NaN parses here but fails both range tests, so it lands in the illegal-value
                // branch with code -1.
                float brightness = Float.parseFloat(bean.brightness);
                if (brightness >= 0 && brightness <= 1) {
                    //设置当前页面窗口的亮度
                    Window window = ((Activity) context).getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    // This overrides brightness for this window only; the system setting is left
                    // unchanged.
                    layoutParams.screenBrightness = brightness;
                    window.setAttributes(layoutParams);
                    response.code = 0;
                    response.message = "设置成功";
                } else if (brightness < 0) {//恢复屏幕亮度到初始状态
                    Window window = ((Activity) context).getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    // BRIGHTNESS_OVERRIDE_NONE (-1) makes the window follow the system brightness
                    // again.
                    layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                    window.setAttributes(layoutParams);
                    response.code = 0;
                    response.message = "恢复屏幕亮度";
                } else {
                    response.code = -1;
                    response.message = "brightness值非法：" + brightness;
                }
            } catch (NumberFormatException e) {
                response.code = -1;
                response.message = "brightness值非法：" + bean.brightness;
            }
            function.onCallBack(new Gson().toJson(response));
        } else {//获取
            try {
                // If the setting is missing, SettingNotFoundException is thrown and reported as
                // code -1 with its message.
                int currentBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                response.code = 0;
                response.message = "获取成功";
                Map<String, Float> data1 = new HashMap<>();
                String maxBrightnessResource = "config_screenBrightnessSettingMaximum";
                // The platform maximum is found by resource name in the android package through
                // getIdentifier, then read as an integer.
                int maxBrightnessId = context.getResources().getIdentifier(maxBrightnessResource, "integer", "android");
                int maxBrightness = context.getResources().getInteger(maxBrightnessId);
                PascLog.d("ScreenBrightnessBehavior", "currentBrightness: " + currentBrightness + ", maxBrightness: " + maxBrightness);
                float brightness;
                // A maximum above 255 is used as the divisor, so 2048 of 4095 gives about 0.500;
                // otherwise 255 is used, so 128 gives about 0.502.
                if (maxBrightness > 255) {
                    brightness = (float)currentBrightness / maxBrightness;
                } else {
                    brightness = (float)currentBrightness / (float)255;
                }
                data1.put("brightness", brightness);
                response.data = data1;
                function.onCallBack(new Gson().toJson(response));

            } catch (Settings.SettingNotFoundException e) {
                response.code = -1;
                response.message = "发生异常：" + e.getMessage();
                function.onCallBack(new Gson().toJson(response));
                e.printStackTrace();
            }

        }


    }



}
