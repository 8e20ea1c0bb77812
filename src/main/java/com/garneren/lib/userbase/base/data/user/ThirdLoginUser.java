/*
 * Holds the same profile fields as User plus the third party's accessToken, openid and loginType,
 * with save, load and delete inherited from BaseModel. Being Serializable, it can be passed whole
 * as a Serializable extra.
 */
package com.garneren.lib.userbase.base.data.user;

import com.garneren.lib.userbase.base.data.UserDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A user who signed in through a third party (WeChat, QQ, Alipay), kept in the `ThirdLoginUser`
 * table (ThirdLoginUser_Table); the third party's token, open id and login type are not stored.
 */
@Table(database = UserDatabase.class)
public class ThirdLoginUser extends BaseModel implements Serializable {
    public String userId;
    public String userName;
    public String sex;
    /**
     * BaseModel.save updates the row with this mobileNo if one exists and inserts one otherwise.
     */
    @PrimaryKey
    public String mobileNo;
    public String idCard;
    public String address;
    public String headImg;
    public String idPassed;
    public String email;
    public String marry;
    public String volk;
    public String birthday;
    public String birthPlace;
    public String degree;
    public String census;
    public String token;
    public String hasOpenface;
    /**
     * The int and long fields read as 0 when the server leaves them out, while the String fields
     * stay null.
     */
    public int collectionNum;
    public int businessNum;
    public String mid;
    public String yqbToken;
    public String sign;
    public long logintime;
    public int faceComparasionLoginCount;
    public String hasPassword;
    public String thirdUser;
    public String nickName;
    public String isBindThird;
    /**
     * One display name for each bound third-party account; they are kept as plain text here.
     */
    public String wxName;
    public String qqName;
    public String alipayName;
    public String bindThirdsSave;
    public String certIdListSave;
    public String nickNameStatus;
    public String payAccountId;
    public String accessToken;
    public String openid;
    public String loginType;
}
