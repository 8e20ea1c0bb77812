/*
 * The row that UserManagerImpl keeps as the logged-in user, exposed to the base library through
 * IUserInfo's getters. Gson fills its public fields from the server answer and BaseModel saves it.
 * loginSuccess empties the table before saving, so a new login leaves one row, while updateUser
 * saves over the row with the same mobileNo.
 */
package com.garneren.lib.userbase.base.data.user;

import com.garneren.lib.base.user.IUserInfo;
import com.garneren.lib.userbase.base.data.UserDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * The logged-in user as the server sends it and as it is kept in the `User` table (User_Table),
 * keyed by mobileNo. idPassed "1" means the user passed real-name certification.
 */
@Table(database = UserDatabase.class)
public class User extends BaseModel implements IUserInfo, Serializable {
    public String userId;
    public String userName;
    public String sex;
    /**
     * save updates the row with this mobileNo when it exists and inserts a new row otherwise.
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
    /**
     * UserManagerImpl.isLogin treats a non-empty token as logged in, and exitUser sends it as the
     * token header on logout.
     */
    public String token;
    public String hasOpenface;
    public int collectionNum;
    public int businessNum;
    public String mid;
    public String yqbToken;
    public String sign;
    /**
     * loginSuccess sets this to System.currentTimeMillis() just before saving.
     */
    public long logintime;
    public int faceComparasionLoginCount;
    public String hasPassword;
    public String thirdUser;
    public String nickName;
    public String isBindThird;
    public String wxName;
    public String qqName;
    public String alipayName;
    public String bindThirdsSave;
    public String certIdListSave;
    public String nickNameStatus;
    public String payAccountId;
    /** Not stored: the one-time credential of a second account opening. */
    public String credential;

    /**
     * Returns logintime, the epoch milliseconds of the last login made through loginSuccess.
     */
    public long getLatestLoginTime() {
        return logintime;
    }

    /**
     * Each getter returns its field as it is, null included, so IUserInfo callers have to allow
     * for null.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public String getMobileNo() {
        return mobileNo;
    }

    @Override
    public String getHeadImg() {
        return headImg;
    }

    @Override
    public String getSex() {
        return sex;
    }
}
