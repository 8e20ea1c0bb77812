/*
 * The request body of a third-party bind, serialized from its public fields; the constructor fills
 * seven of them.
 */
package com.garneren.lib.userbase.user.net.param;

/** Request to bind a third-party account (its token and open id) to a mobile number. */
public class BindThirdPartParam {
    public String mobileNo;
    public String accessToken;
    public String openid;
    public String loginType;
    public String verificationCode;
    public String verificationType;
    public String bindType;
    /**
     * The constructor leaves sceneId, credential and appId null; a caller sets them directly when
     * the request needs them.
     */
    public String sceneId;
    public String credential;
    public String appId;

    public BindThirdPartParam(String mobileNo, String accessToken, String openid, String loginType,
                              String verificationCode, String verificationType, String bindType) {
        this.mobileNo = mobileNo;
        this.accessToken = accessToken;
        this.openid = openid;
        this.loginType = loginType;
        this.verificationCode = verificationCode;
        this.verificationType = verificationType;
        this.bindType = bindType;
    }
}
