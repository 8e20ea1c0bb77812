/*
 * Fetches one configuration item from the network and turns the response into the workspace
 * library's ConfigResp. getConfig builds a ConfigParam with the app version name and one
 * ConfigItem holding the requested id and version, which defaults to "0.0". It also sets test flag
 * "0", a null app id, and the current user's name and mobile number when a user manager and its
 * user info both exist. The request goes through a ConfigApi created by ApiGenerator and is
 * unwrapped by BizUtils.getNetData. Only the first returned ConfigBean is copied, and null is
 * returned when the list is null or empty.
 */
package com.garneren.business.workspace.api.impl;

import android.content.Context;
import android.text.TextUtils;

import com.garneren.business.workspace.api.ConfigApi;
import com.garneren.business.workspace.api.ConfigApiResult;
import com.garneren.business.workspace.api.ConfigBean;
import com.garneren.business.workspace.api.ConfigItem;
import com.garneren.business.workspace.api.ConfigParam;
import com.garneren.business.workspace.api.UserInfo;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.user.IUserInfo;
import com.garneren.lib.base.user.IUserManager;
import com.garneren.lib.base.util.AppUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.workspace.api.ConfigDao;
import com.garneren.lib.workspace.api.ConfigDaoParams;
import com.garneren.lib.workspace.bean.ConfigResp;
import com.garneren.lib.workspace.util.BizUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Description: 拉取配置文件接口实现
 */
public class TConfigDaoImpl implements ConfigDao {

    private final Context context;


    public TConfigDaoImpl(Context context) {
        this.context = context;
    }

    /**
     * 拉取某一个配置文件接口
     */
    @Override
    public ConfigResp getConfig(ConfigDaoParams configDaoParams) {
        String configId = configDaoParams.getConfigId();//模块 code
        String configVersion = configDaoParams.getConfigVersion();//模块版本
        // A null or empty stored version is sent as "0.0"; for example, an item with no version
        // yet is requested as id plus "0.0".
        if (TextUtils.isEmpty(configVersion)) {
            configVersion = "0.0";
        }
        configDaoParams.getTestFlag();
        configDaoParams.getUrl();

        String appVersion = AppUtils.getVersionName();
        ConfigParam param = new ConfigParam();
        param.setAppVersion(appVersion);

        ArrayList<ConfigItem> configItems = new ArrayList<>();

        ConfigItem configItem = new ConfigItem();
        configItem.setConfigId(configId);
        configItem.setConfigVersion(configVersion);
        configItems.add(configItem);

        param.setConfigItems(configItems);
        param.setTestFlag("0");
        param.setAppId(null);

        // A UserInfo is always attached to the request; its phone number and user name stay unset
        // when no user manager or user info is available.
        UserInfo userInfo = new UserInfo();
        IUserManager userManager = AppProxy.getInstance().getUserManager();
        if (userManager != null) {
            IUserInfo userInfoProxy = userManager.getUserInfo();
            if (userInfoProxy != null) {
                String userName = userInfoProxy.getUserName();
                String mobileNo = userInfoProxy.getMobileNo();
                userInfo.setPhoneNumber(mobileNo);
                userInfo.setUserName(userName);
            }
        }
        param.setUserInfo(userInfo);
        ConfigApi configApi = ApiGenerator.createApi(ConfigApi.class);
        Call<BaseResp<ConfigApiResult>> call = configApi.getConfigSync(param);
        // getNetData takes the call typed as BaseResp<ConfigApiResult> and yields the
        // ConfigApiResult payload, whose list holds the returned beans.
        ConfigApiResult netData = BizUtils.getNetData(call);
        List<ConfigBean> list = netData.getList();
        // Only list.get(0) is used. For example, a response with three beans gives a ConfigResp
        // holding a single item built from the first one.
        if (list != null && list.size() > 0) {
            ConfigBean configBean = list.get(0);

            ConfigResp configResp = new ConfigResp();
            configResp.list = new ArrayList<>();

            // Fully qualified because the api package's ConfigItem is imported under the same
            // simple name; this is the library bean type that ConfigResp.list holds.
            com.garneren.lib.workspace.bean.ConfigItem configItem1 = new com.garneren.lib.workspace.bean.ConfigItem();
            configItem1.configVersion = configBean.getConfigVersion();
            configItem1.chineseName = configBean.getChineseName();
            configItem1.appVersion = configBean.getAppVersion();
            configItem1.configId = configBean.getConfigId();
            configItem1.configContent = configBean.getConfigContent();

            configResp.list.add(configItem1);
            return configResp;
        }
        // Callers receive null rather than an empty ConfigResp when the server returns no beans.
        return null;
    }
}
