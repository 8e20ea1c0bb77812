package com.garneren.business.user;

import android.os.Bundle;

import com.garneren.business.login.util.LoginSuccessActionUtils;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.user.IUserManager;
import com.garneren.lib.router.BaseJumper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * The business parts' entry to the personal account: login state and user data from the app's
 * user manager, and the login, certification and face check flows with their listeners.
 * Certification ends when the certification screen reports the user updated ("user_update_msg_success")
 * or closes (notifyCertClosed). The face check of the device is a stand-in: no camera
 * comparison can be had, so every check fails.
 */
public class PascUserManager {
    public static final String LOGIN_PATH = "/login/main/act";
    public static final String CERT_PATH = "/cert/auth/act_new";
    private static final PascUserManager INSTANCE = new PascUserManager();
    private PascUserCertListener certListener;

    public static PascUserManager getInstance() {
        return INSTANCE;
    }

    private PascUserManager() {
        EventBus.getDefault().register(this);
    }

    private IUserManager users() {
        return AppProxy.getInstance().getUserManager();
    }

    public boolean isLogin() {
        return users() != null && users().isLogin();
    }

    public boolean isCertification() {
        return isLogin() && users().isCertified();
    }

    /** A field of the logged-in user by name, case ignored ("userID", "birthday"); "" when unknown. */
    public String getUserInfo(String key) {
        if (!isLogin() || users().getUserInfo() == null) {
            return "";
        }
        JsonObject o = new Gson().toJsonTree(users().getUserInfo()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return "";
    }

    /** Opens the login screen; listener (may be null) hears how it ended. */
    public void toLogin(PascUserLoginListener listener) {
        LoginSuccessActionUtils.getInstance().setLoginListener(listener);
        BaseJumper.jumpARouter(LOGIN_PATH);
    }

    /** Opens the certification screen of the given type (0 any, 1 ...); listener may be null. */
    public void toCertification(int type, PascUserCertListener listener) {
        certListener = listener;
        Bundle bundle = new Bundle();
        bundle.putInt("certType", type);
        BaseJumper.jumpBundleARouter(CERT_PATH, bundle);
    }

    /** Called by the certification screen when it closes without a passed certification. */
    public void notifyCertClosed() {
        PascUserCertListener l = certListener;
        certListener = null;
        if (l != null) {
            l.onCertificationCancled();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BaseEvent event) {
        if ("user_update_msg_success".equals(event.getTag()) && certListener != null && isCertification()) {
            PascUserCertListener l = certListener;
            certListener = null;
            l.onCertificationSuccess();
        }
    }

    /** Face check for the given scene/app id: stand-in, answers a failed check. */
    public void toFaceCheck(String appId, PascUserFaceCheckListener listener) {
        if (listener instanceof PascUserFaceCheckNewListener) {
            ((PascUserFaceCheckNewListener) listener).onFailed("-1", null);
        } else {
            listener.onFailed();
        }
    }
}
