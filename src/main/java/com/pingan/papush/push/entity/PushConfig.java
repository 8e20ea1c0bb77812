/*
 * A process-wide singleton that holds app ID and key pairs for several push vendors. The setters
 * store a pair and log it with the key masked. The getters return a new array each call, made up
 * of a vendor tag, the ID and the key. The "hw" and "vivo" getters always return empty
 * credentials, and the notify getter leaves out the tag. Setters and getters are not synchronized.
 */
package com.pingan.papush.push.entity;

import com.pingan.papush.base.PushLog;

public class PushConfig {
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built object
     * to other threads.
     */
    private static volatile PushConfig instance = null;
    private String xmAppId;
    private String xmAppKey;
    private String oppoAppId;
    private String oppoAppKey;
    private String mzAppId;
    private String mzAppKey;
    private String notifyAppId;
    private String notifyAppKey;

    private PushConfig() {
    }

    public static PushConfig getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that raced past the first from both constructing one.
        if (instance == null) {
            synchronized (PushConfig.class) {
                if (instance == null) {
                    instance = new PushConfig();
                }
            }
        }

        return instance;
    }

    /**
     * Both credentials are always empty strings here, since no setter exists for this vendor.
     */
    public String[] getHwConfig() {
        String hwAppId = "";
        String hwAppSecret = "";
        return new String[]{"hw", hwAppId, hwAppSecret};
    }

    public void setXmConfig(String appId, String appKey) {
        this.xmAppId = appId;
        this.xmAppKey = appKey;
        PushLog.debug("PAPush.PushConfig", "setXMConfig APP_ID = " + appId);
        // Only whether the key is null is logged. Any set key, even an empty one, shows as ***.
        PushLog.debug("PAPush.PushConfig", "setXMConfig APP_KEY = " + (appKey == null ? "null" : "***"));
    }

    /**
     * 通用模式 小米appId和key为null就填null，不为Null就填相应的
     */
    public String[] getXmConfig() {
        // Index 0 is the tag and indexes 1 and 2 are the ID and key. Each is null until
        // setXmConfig runs.
        return new String[]{"xm", this.xmAppId, this.xmAppKey};
    }

    public void setOppoConfig(String appId, String appKey) {
        this.oppoAppId = appId;
        this.oppoAppKey = appKey;
        PushLog.debug("PAPush.PushConfig", "setOPConfig APP_ID = " + appId);
        PushLog.debug("PAPush.PushConfig", "setOPConfig APP_KEY = " + (appKey == null ? "null" : "***"));
    }

    /**
     * 通用模式 OPPOAppId和key为null就填null，不为Null就填相应的
     */
    public String[] getOppoConfig() {
        return new String[]{"oppo", this.oppoAppId, this.oppoAppKey};
    }

    /**
     * Like getHwConfig, this returns fixed empty credentials.
     */
    public String[] getVivoConfig() {
        String vivoAppId = "";
        String vivoAppKey = "";
        return new String[]{"vivo", vivoAppId, vivoAppKey};
    }

    public void setMzConfig(String appId, String appKey) {
        this.mzAppId = appId;
        this.mzAppKey = appKey;
        PushLog.debug("PAPush.PushConfig", "setMZConfig APP_ID = " + appId);
        PushLog.debug("PAPush.PushConfig", "setMZConfig APP_KEY = " + (appKey == null ? "null" : "***"));
    }

    /**
     * 通用模式 魅族appId和key为null就填null，不为Null就填相应的
     */
    public String[] getMzConfig() {
        return new String[]{"mz", this.mzAppId, this.mzAppKey};
    }

    public void setNotifyConfig(String appId, String appKey) {
        this.notifyAppId = appId;
        this.notifyAppKey = appKey;
        PushLog.debug("PAPush.PushConfig", "setNotifyConfig APP_ID = " + appId);
        PushLog.debug("PAPush.PushConfig", "setNotifyConfig APP_KEY = " + (appKey == null ? "null" : "***"));
    }

    /**
     * Unlike the vendor getters, this array has no tag: index 0 is the ID and index 1 is the key.
     */
    public String[] getNotifyConfig() {
        return new String[]{this.notifyAppId, this.notifyAppKey};
    }

}
