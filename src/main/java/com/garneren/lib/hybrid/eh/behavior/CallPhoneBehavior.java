/*
 * Reads phoneNum from the page's JSON and opens the dialer with a tel: uri. The page gets code 0
 * after the start attempt, or -1 when the number is missing.
 */
package com.garneren.lib.hybrid.eh.behavior;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;


import java.io.Serializable;

/** "PASC.app.callPhone" {phoneNum}: opens the dialer with the number. */
public class CallPhoneBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function, NativeResponse response) {
        String phone = Behaviors.json(data).optString("phoneNum");
        if (phone.isEmpty()) {
            Behaviors.answer(function, response, -1, "号码为空", null);
            return;
        }
        // ACTION_DIAL only fills in the number and places no call; phoneNum "12345" becomes
        // "tel:12345".
        Behaviors.startView(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        Behaviors.answer(function, response, 0, null, null);
    }
}
