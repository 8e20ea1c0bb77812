/*
 * Opens the system Settings screen when the web page asks. The request data is not read and no
 * reply is sent.
 */
package com.pingan.smt.behavior;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import java.io.Serializable;

public class OpenSettingBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction callBackFunction, NativeResponse nativeResponse) {
        // Settings.ACTION_SETTINGS opens the top-level system settings page, not a specific
        // section.
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
