/*
 * Handles a page request to pick a contact. It posts message 1006 to the shared UI handler. It
 * then stores the page's callback under the context's hash code and the key
 * PASC.app.selectContact, so the selected contact can be returned later.
 */
package com.garneren.lib.smtbrowser.behavior;

import android.content.Context;
import android.os.Message;

import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.behavior.DefaultBehaviorManager;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import java.io.Serializable;

public class OpenContactBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String method, CallBackFunction function, NativeResponse nativeResponse) {
        // obtainMessage takes a pooled Message that is already aimed at this handler.
        Message msg = DefaultBehaviorManager.getInstance().getUIHandler().obtainMessage();
        // open the phone book
        msg.what = 1006;
        DefaultBehaviorManager.getInstance().getUIHandler().sendMessage(msg);
        PascHybrid.getInstance().saveCallBackFunction(context.hashCode(), "PASC.app.selectContact", function);
    }
}
