package com.garneren.lib.userbase.user.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.user.IUserManager;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.storage.database.DbFlowManager;
import com.garneren.lib.userbase.base.data.UserDatabase;
import com.garneren.lib.userbase.base.data.UserbaseGeneratedDatabaseHolder;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.net.UserBiz;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.greenrobot.eventbus.EventBus;

/**
 * The user manager: the logged-in user is the one row of the `User` table, so the login survives
 * a restart. It posts BaseEvents on changes: "user_login_status" (param "status"
 * "user_login_status_in_value" / "user_login_status_out_value") on login and logout,
 * "user_login_succeed" on login, "user_update_msg_success" when the user's data changes.
 */
public class UserManagerImpl implements IUserManager {
    public static final String STATUS_IN = "user_login_status_in_value";
    public static final String STATUS_OUT = "user_login_status_out_value";
    private static final UserManagerImpl INSTANCE = new UserManagerImpl();
    private User user;

    public static UserManagerImpl getInstance() {
        return INSTANCE;
    }

    /** Opens the user database and makes this the app's user manager. */
    public void init(Context context) {
        DbFlowManager.initDb(context, UserbaseGeneratedDatabaseHolder.class, UserDatabase.class);
        user = null;
        AppProxy.getInstance().setUserManager(this);
    }

    /** Keeps the user who has just logged in. */
    public synchronized void loginSuccess(User newUser) {
        newUser.logintime = System.currentTimeMillis();
        Delete.table(User.class);
        newUser.save();
        user = newUser;
        postStatus(STATUS_IN);
        EventBus.getDefault().post(new BaseEvent("user_login_succeed"));
    }

    /** Keeps changed data of the logged-in user (profile, certification). */
    public synchronized void updateUser(User changed) {
        changed.save();
        user = changed;
        EventBus.getDefault().post(new BaseEvent("user_update_msg_success"));
    }

    private synchronized User getUser() {
        if (user == null) {
            user = SQLite.select().from(User.class).querySingle();
        }
        return user;
    }

    @Override
    public boolean isLogin() {
        User u = getUser();
        return u != null && !TextUtils.isEmpty(u.token);
    }

    @Override
    public String getUserId() {
        User u = getUser();
        return u == null ? "" : u.userId;
    }

    @Override
    public String getToken() {
        User u = getUser();
        return u == null ? "" : u.token;
    }

    public String getMobile() {
        User u = getUser();
        return u == null ? "" : u.mobileNo;
    }

    @Override
    public boolean isCertified() {
        User u = getUser();
        return u != null && "1".equals(u.idPassed);
    }

    @Override
    public User getUserInfo() {
        return getUser();
    }

    /** Logs out: the server is told (its answer is not awaited) and the local login is cleared. */
    @Override
    public void exitUser(Context context) {
        String token = getToken();
        clear();
        postStatus(STATUS_OUT);
        if (!TextUtils.isEmpty(token)) {
            UserBiz.logOut(token).subscribe(new BaseRespV2Observer<VoidObject>());
        }
    }

    /**
     * The session ended on the server (the user signed in elsewhere): the local login is cleared,
     * without telling the server, and the login screen opens as a kicked-off one.
     */
    @Override
    public void userKicked(Context context) {
        clear();
        postStatus(STATUS_OUT);
        Bundle bundle = new Bundle();
        bundle.putString("LOGIN_TYPE", "LOGIN_TYPE_KICKED");
        BaseJumper.jumpBundleARouter("/login/main/act", bundle);
    }

    private synchronized void clear() {
        Delete.table(User.class);
        user = null;
    }

    private void postStatus(String status) {
        BaseEvent event = new BaseEvent("user_login_status");
        event.put("status", status);
        EventBus.getDefault().post(event);
    }
}
