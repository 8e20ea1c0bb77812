package com.pingan.papush.push.entity;

import com.pingan.papush.base.PushLog;

/**
 * Holds per-vendor push credentials. Getters return arrays of the form {tag, id, key}.
 * getNotifyConfig is the exception and returns only {id, key}.
 */
public class PushConfig {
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

    /**
     * Created lazily. Every call after the first returns the same instance.
     */
    public static PushConfig getInstance() {
        if (instance == null) {
            synchronized (PushConfig.class) {
                if (instance == null) {
                    instance = new PushConfig();
                }
            }
        }

        return instance;
    }

    public String[] getHwConfig() {
        // Always returns empty strings, and there is no setter for these values.
        String HW_APP_ID = "";
        String HW_APP_SECRET = "";
        return new String[]{"hw", HW_APP_ID, HW_APP_SECRET};
    }

    public void setXmConfig(String XM_APP_ID, String XM_APP_KEY) {
        this.xmAppId = XM_APP_ID;
        this.xmAppKey = XM_APP_KEY;
        PushLog.debug("PAPush.PushConfig", "setXMConfig APP_ID = " + XM_APP_ID);
        // Only whether the key is null is logged. A non-null key is masked as "***".
        PushLog.debug("PAPush.PushConfig", "setXMConfig APP_KEY = " + (XM_APP_KEY == null ? "null" : "***"));
    }

    /**
     * 通用模式 小米appId和key为null就填null，不为Null就填相应的
     */
    public String[] getXmConfig() {
        // Elements are null until setXmConfig has been called.
        return new String[]{"xm", this.xmAppId, this.xmAppKey};
    }

    public void setOppoConfig(String OP_APP_ID, String OP_APP_KEY) {
        this.oppoAppId = OP_APP_ID;
        this.oppoAppKey = OP_APP_KEY;
        PushLog.debug("PAPush.PushConfig", "setOPConfig APP_ID = " + OP_APP_ID);
        PushLog.debug("PAPush.PushConfig", "setOPConfig APP_KEY = " + (OP_APP_KEY == null ? "null" : "***"));
    }

    /**
     * 通用模式 OPPOAppId和key为null就填null，不为Null就填相应的
     */
    public String[] getOppoConfig() {
        return new String[]{"oppo", this.oppoAppId, this.oppoAppKey};
    }

    public String[] getVivoConfig() {
        // Always returns empty strings, and there is no setter for these values.
        String VV_APP_ID = "";
        String VV_APP_KEY = "";
        return new String[]{"vivo", VV_APP_ID, VV_APP_KEY};
    }

    public void setMzConfig(String MZ_APP_ID, String MZ_APP_KEY) {
        this.mzAppId = MZ_APP_ID;
        this.mzAppKey = MZ_APP_KEY;
        PushLog.debug("PAPush.PushConfig", "setMZConfig APP_ID = " + MZ_APP_ID);
        PushLog.debug("PAPush.PushConfig", "setMZConfig APP_KEY = " + (MZ_APP_KEY == null ? "null" : "***"));
    }

    /**
     * 通用模式 魅族appId和key为null就填null，不为Null就填相应的
     */
    public String[] getMzConfig() {
        return new String[]{"mz", this.mzAppId, this.mzAppKey};
    }

    public void setNotifyConfig(String NOTIFY_APP_ID, String NOTIFY_APP_KEY) {
        this.notifyAppId = NOTIFY_APP_ID;
        this.notifyAppKey = NOTIFY_APP_KEY;
        PushLog.debug("PAPush.PushConfig", "setNotifyConfig APP_ID = " + NOTIFY_APP_ID);
        PushLog.debug("PAPush.PushConfig", "setNotifyConfig APP_KEY = " + (NOTIFY_APP_KEY == null ? "null" : "***"));
    }

    public String[] getNotifyConfig() {
        // Unlike the other getters, this array has no tag. Index 0 is the ID and index 1 is the
        // key.
        return new String[]{this.notifyAppId, this.notifyAppKey};
    }

}
