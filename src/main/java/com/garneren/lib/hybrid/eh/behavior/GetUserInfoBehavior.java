/*
 * Answers the page with the logged-in user's details, read from AppProxy's user manager. A missing
 * manager and a logged-out user both give code -1 and no data.
 */
package com.garneren.lib.hybrid.eh.behavior;

import android.content.Context;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.user.IUserManager;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** "PASC.app.getUserInfo": the logged-in user's id, token and certification; -1 when logged out. */
public class GetUserInfoBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function, NativeResponse response) {
        IUserManager user = AppProxy.getInstance().getUserManager();
        if (user == null || !user.isLogin()) {
            Behaviors.answer(function, response, -1, "未登录", null);
            return;
        }
        // Code 0 carries a map with the keys userId, token and isCertified as the response data.
        Map<String, Object> info = new HashMap<>();
        info.put("userId", user.getUserId());
        info.put("token", user.getToken());
        info.put("isCertified", user.isCertified());
        Behaviors.answer(function, response, 0, null, info);
    }
}
