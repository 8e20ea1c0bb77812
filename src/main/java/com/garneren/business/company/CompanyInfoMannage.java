/*
 * Keeps the company account state for the process. It combines a login flag and a select flag
 * mirrored in SPUtils preferences, a UserSelect stored as JSON under USER_SELECT, and one
 * ECompanyInfo row in the DBFlow database whose nested objects are held as JSON strings. Getters
 * fill in-memory fields on first use and keep them until logout clears them. exitUser clears only
 * the login flags, mUser and rolyType. Login goes through updateUser(ECompanyInfo) to persist the
 * info and updateLoginSuccess to raise the flag. getCompanyInfo reads the database only while
 * logged in and with no cached object.
 */
package com.garneren.business.company;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.garneren.business.company.data.AgentInfoList;
import com.garneren.business.company.data.ECompanyInfo;
import com.garneren.business.company.data.EUser;
import com.garneren.business.company.data.EnterpriseInfo;
import com.garneren.business.company.data.LoginUserInfo;
import com.garneren.business.company.data.Role;
import com.garneren.business.company.data.UserSelect;
import com.garneren.lib.base.util.CollectionUtils;
import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.base.utils.CommonUtils;
import com.garneren.lib.userbase.user.net.UserBiz;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import ikidou.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CompanyInfoMannage {

    /**
     * In-memory copy of HAS_COMPANY_LOGIN. isLogin() rereads the preference only while this is
     * false.
     */
    private boolean isLogin = false;
    private boolean isSelect = false;
    private ECompanyInfo mCompanyInfo;
    /**
     * Public, so code can assign it directly; doing so skips saveUserSelect and leaves the
     * USER_SELECT preference unchanged.
     */
    public UserSelect mUserSelect;
    private Context context;
    private String rolyType;
    /**
     * Preference keys; logout resets all three, and exitUser resets the two boolean ones.
     */
    public static final String USER_SELECT = "USER_SELECT";
    public static final String HAS_COMPANY_LOGIN = "company_login";
    public static final String HAS_COMPANY_SELECT = "company_select";

    /**
     * Cached after the first call. logout and exitUser reset it.
     */
    public String getRolyType() {
        // If the chosen roleType is null, rolyType stays null and the lookup runs again on the
        // next call.
        if (rolyType == null) {
            if (getCompanyInfo() != null && getCompanyInfo().role != null){
                rolyType = getCompanyInfo().role.roleType;
            }else{
                rolyType = getEUser().roleType;
            }

        }
        return rolyType;
    }

    /**
     * Cached as the first saved login entry, or an empty EUser when the list is empty. logout and
     * exitUser set it back to null.
     */
    public EUser getEUser() {
        if (mUser == null) {
            // After the first call getUserSelect returns the same cached object with a non-null
            // loginInfoList, so the null check never fails here.
            if (getUserSelect().loginInfoList != null  && getUserSelect().loginInfoList.size() >0){
                mUser = getUserSelect().loginInfoList.get(0);
            }else{
                mUser = new EUser();
            }

        }
        return mUser;
    }

    private EUser mUser;


    private CompanyInfoMannage() {
    }

    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile CompanyInfoMannage instance;

    public static CompanyInfoMannage getInstance() {
        if (instance == null) {
            synchronized (CompanyInfoMannage.class) {
                if (instance == null) {
                    instance = new CompanyInfoMannage();
                }
            }
        }
        return instance;
    }

    /**
     * Clears memory, both preference flags and the stored ECompanyInfo rows.
     */
    public void logout() {
        // Nulling the cached fields makes every lazy getter read its source again on the next
        // call.
        isLogin = false;
        mCompanyInfo = null;
        mPhone = null;
        mEnterpriseId = null;
        userLevel = null;
        rolyType = null;
        mUser = null;
        mUserSelect = null;
        isSelect = false;
        // An empty USER_SELECT string gives Gson nothing to parse, so getUserSelect falls through
        // to a new empty UserSelect.
        SPUtils.getInstance().setParam(USER_SELECT, "");
        SPUtils.getInstance().setParam(HAS_COMPANY_LOGIN, Boolean.valueOf(false));
        SPUtils.getInstance().setParam(HAS_COMPANY_SELECT,Boolean.valueOf(false));
        // Removes every ECompanyInfo row, so after the next login getCompanyInfo finds none and
        // builds an empty ECompanyInfo.
        Delete.table(ECompanyInfo.class);

    }

    public void updateUser(EUser user) {
        if (user != null) {
            // Clears all User rows, then saves the given EUser as the cached user; a null argument
            // changes nothing.
            Delete.table(User.class);
            mUser = user;
            mUser.save();

        }
    }

    public UserSelect getUserSelect() {
        if (mUserSelect == null) {
            // A malformed stored string makes Gson throw JsonSyntaxException here instead of
            // returning a default.
            String selects = (String) SPUtils.getInstance().getParam(USER_SELECT, "");
            mUserSelect = new Gson().fromJson(selects, UserSelect.class);
        }
        if (mUserSelect == null) {
            mUserSelect = new UserSelect();
        }
        if (mUserSelect.loginInfoList == null) {
            mUserSelect.loginInfoList = new ArrayList<>();
        }
        return mUserSelect;
    }

    /**
     * mUser is not reset, so getEUser keeps returning the previously cached entry until logout or
     * exitUser clears it.
     */
    public void saveUserSelect(UserSelect userSelect) {
        mUserSelect = userSelect;
        String info = new Gson().toJson(userSelect);
        SPUtils.getInstance().setParam(HAS_COMPANY_SELECT,Boolean.valueOf(true));
        SPUtils.getInstance().setParam(USER_SELECT, info);

    }

    public void updateUser(ECompanyInfo companyInfo) {
        if (companyInfo != null) {
            mCompanyInfo = companyInfo;
            // Clearing the table first keeps at most one row, which getCompanyInfo reads with
            // get(0). The four ToString calls run before save; getCompanyInfo later rebuilds the
            // nested objects from the row's loginUserInfoJson, enterpriseInfoJson, roleJson and
            // agentListJson.
            Delete.table(ECompanyInfo.class);
            mCompanyInfo.userInfoToString();
            mCompanyInfo.enterpriseToString();
            mCompanyInfo.agentToString();
            mCompanyInfo.roleToString();
            mCompanyInfo.save();
        }
    }

    /**
     * Sets only the flag; call updateUser(ECompanyInfo) as well, or getCompanyInfo will find no
     * stored row.
     */
    public void updateLoginSuccess() {
        isLogin = true;
        SPUtils.getInstance().setParam(HAS_COMPANY_LOGIN, Boolean.valueOf(true));

    }

    public ECompanyInfo getECompanyInfo() {
        return getCompanyInfo();
    }


    private String mPhone;

    public void setmPhone(String phone) {
        mPhone = phone;
    }

    private String mEnterpriseId;
    private String userLevel;

    /**
     * An empty string is cached when no enterprise info exists and is never retried. For example,
     * a call before updateUser returns "" and keeps returning "" after it, until logout nulls the
     * field.
     */
    public String getEnterpriseId() {
        if (mEnterpriseId == null) {
            ECompanyInfo eCompanyInfo = getECompanyInfo();
            if (eCompanyInfo != null && eCompanyInfo.enterpriseInfo != null) {
                mEnterpriseId = eCompanyInfo.enterpriseInfo.enterpriseId;
            } else {
                mEnterpriseId = "";
            }
        }
        return mEnterpriseId;
    }

    /**
     * Same caching rule as getEnterpriseId, using loginUserInfo.loginName; setmPhone overrides the
     * cached value directly.
     */
    public String getPhone() {
        if (mPhone == null) {
            ECompanyInfo eCompanyInfo = getECompanyInfo();
            if (eCompanyInfo != null && eCompanyInfo.loginUserInfo != null) {
                mPhone = eCompanyInfo.loginUserInfo.loginName;
            } else {
                mPhone = "";
            }
        }
        return mPhone;
    }

    public void setUserLevel(String level) {
        userLevel =level;
    }


    /**
     * Same caching rule, using loginUserInfo.userLevel; setUserLevel overrides it.
     */
    public String getUserLevel() {
        if (userLevel == null) {
            ECompanyInfo eCompanyInfo = getECompanyInfo();
            if (eCompanyInfo != null && eCompanyInfo.loginUserInfo != null) {
                userLevel = eCompanyInfo.loginUserInfo.userLevel;
            } else {
                userLevel = "";
            }
        }
        return userLevel;
    }


    public boolean isLogin() {
        if (isLogin) {
            return isLogin;
        }
        // The cast requires SPUtils to return a Boolean for this key, which the Boolean default
        // supplies when the key is absent.
        isLogin = (Boolean) SPUtils.getInstance().getParam(HAS_COMPANY_LOGIN, Boolean.valueOf(false));
        return isLogin;
    }

    public boolean isSelect() {
        if (isSelect) {
            return isSelect;
        }
        isSelect = (Boolean) SPUtils.getInstance().getParam(HAS_COMPANY_SELECT, Boolean.valueOf(false));
        return isSelect;
    }

    public String getToken() {
        // getCompanyInfo builds a new object from the database on each call while logged in with
        // nothing cached, so this may query twice.
        if (getCompanyInfo() == null) {
            return "";
        }
        return getCompanyInfo().token;
    }


    public boolean exitUser(Context context) {
        Log.i(UserManagerImpl.class.getName(), "exit user");
        // The server logout runs asynchronously with the saved EUser's token; the local flags
        // below are cleared without waiting for its result.
        String token = getEUser().token;
        UserBiz.logOut(token).subscribe(new BaseRespV2Observer<VoidObject>() {
            @Override
            public void onSuccess(VoidObject data) {
                SPUtils.getInstance().setParam(HAS_COMPANY_LOGIN, Boolean.valueOf(false));
                Log.i(UserManagerImpl.class.getName(), "logout Success from service");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorMsg);
                Log.i(UserManagerImpl.class.getName(), "logout Error from service : " + errorMsg);
            }
        });
        // isUserAMonkey is true while the monkey test tool drives the device; the method then
        // returns false with local state unchanged.
        if (ActivityManager.isUserAMonkey()) {
            CommonUtils.toastMsg("Monkey testing, cannot log out!");
            return false;
        }
        // Unlike logout, this keeps the ECompanyInfo rows, mCompanyInfo, mUserSelect and the
        // cached phone, enterprise id and user level.
        SPUtils.getInstance().setParam(HAS_COMPANY_LOGIN, Boolean.valueOf(false));
        SPUtils.getInstance().setParam(HAS_COMPANY_SELECT,Boolean.valueOf(false));
        mUser = null;
        rolyType = null;
        isLogin = false;

        return true;

    }

    public boolean isCertified() {
        return false;
    }


    /**
     * Three paths: when not logged in it returns mCompanyInfo, which may be null; when logged in
     * with a cache it returns the cache; otherwise it returns a new object built from the first
     * stored row, or an empty ECompanyInfo if there are no rows.
     */
    public ECompanyInfo getCompanyInfo() {
        if (isLogin()) {
            if (mCompanyInfo == null) {
                // Read from the database each time; the result is not cached in mCompanyInfo
                List<ECompanyInfo> users = SQLite.select().from(ECompanyInfo.class).queryList();
                ECompanyInfo companyInfo;
                if (CollectionUtils.isEmpty(users)) {
                    companyInfo = new ECompanyInfo();
                } else {
                    companyInfo = users.get(0);
                }

                Gson gson = new Gson();
                // Gson returns null for a null JSON string, so a missing field leaves the matching
                // object null.
                companyInfo.loginUserInfo = gson.fromJson(companyInfo.loginUserInfoJson, LoginUserInfo.class);
                companyInfo.enterpriseInfo = gson.fromJson(companyInfo.enterpriseInfoJson, EnterpriseInfo.class);
                companyInfo.role = gson.fromJson(companyInfo.roleJson, Role.class);
                // The empty list is replaced by the fromJson result, so agentList may still end up
                // null.
                List<AgentInfoList> list = new ArrayList<>();
                // The anonymous subclass captures the generic List<AgentInfoList> type for Gson to
                // use as the target.
                Type type = new TypeToken<List<AgentInfoList>>(){}.getType();
                list = gson.fromJson(companyInfo.agentListJson,type);
                companyInfo.agentList = list;
                return companyInfo;
            } else {
                return mCompanyInfo;
            }
        } else {
            return mCompanyInfo;
        }
    }

    /**
     * Navigation happens only when exitUser returns true, and the route receives LOGIN_TYPE_KICKED
     * under the LOGIN_TYPE key.
     */
    public void userKicked(Context context) {
        if (exitUser(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("LOGIN_TYPE","LOGIN_TYPE_KICKED");
            BaseJumper.jumpBundleARouter("/login/main/act",bundle);
        }
    }


    public ECompanyInfo getCompanyInfo(String token) {
        if (mCompanyInfo == null) {
            return null;
        } else {
            return mCompanyInfo;
        }
    }
}
