/*
 * Holds unlock settings (flags named finger, gesture and faceId, a gesture error count and time, a
 * tip flag and a type) plus a window during which unlock may be skipped. Fields marked @Expose are
 * serialized by Gson under their @SerializedName keys, while the skip state (noNeedAuth,
 * noNeedAuthTime) carries no @Expose. setFrequency writes frequencyFlag and expire together from
 * one Frequency. setNoNeedAuth stamps the current time, and isNoNeedAuth measures the elapsed time
 * against expire. clone copies every instance field, whereas equals and hashCode leave out the
 * skip state.
 */
package com.garneren.business.businessfingerprint.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garneren.business.businessfingerprint.Frequency;

/**
 * 解锁自身信息
 */
public class LockInfo implements Cloneable {

    /**
     * 首次打开应用解锁
     */
    public static final int TYPE_LAUNCH = 2;
    /**
     * 从服务返回应用解锁
     */
    public static final int TYPE_SERVICE = 3;
    /**
     * 无需解锁
     */
    public static final int TYPE_NO_AUTH = 1;


    /**
     * Shared static default read once at class load; every new instance starts expire and
     * frequencyFlag from it, so fresh objects agree until setFrequency is called.
     */
    public static final Frequency sInitFreq = Frequency.Mapper.getInit();


    @SerializedName("type")
    @Expose
    public int type;

    @SerializedName("finger")
    @Expose
    public boolean finger;
    @SerializedName("gesture")
    @Expose
    public boolean gesture;

    @SerializedName("gestureMsg")
    @Expose
    public String gestureMsg;

    @SerializedName("faceId")
    @Expose
    public boolean faceId;

    @SerializedName("gestureErrorTimes")
    @Expose
    public int gestureErrorTimes;

    @SerializedName("gestureErrorDate")
    @Expose
    public long gestureErrorDate;

    @SerializedName("noTipAgain")
    @Expose
    public boolean noTipAgain;

    /**
     * isNoNeedAuth compares this against milliseconds elapsed since noNeedAuthTime, so it acts as
     * the length of the skip window in milliseconds.
     */
    @SerializedName("expire")
    @Expose
    private long expire = sInitFreq.toTime();

    @SerializedName("frequencyFlag")
    @Expose
    private int frequencyFlag = sInitFreq.toFlag();


    /**
     * Stays null until setNoNeedAuth runs; while it is null, isNoNeedAuth returns false whatever
     * noNeedAuth holds. Being public, it can also be set directly.
     */
    public Long noNeedAuthTime;
    private boolean noNeedAuth = false;


    /**
     * 设置下次锁的时间频率
     *
     * @param freq 频率
     */
    public void setFrequency(Frequency freq) {
        // Both values come from the same Frequency, so toFrequency and the window length stay in
        // step; a null freq throws. noNeedAuthTime is not reset, so the new expire applies at once
        // to a window already open.
        this.frequencyFlag = freq.toFlag();
        this.expire = freq.toTime();
    }

    /**
     * 转为频率
     * @return 由 frequencyFlag 得到的频率
     */
    public Frequency toFrequency() {
        // Rebuilt from the stored flag only; expire is not consulted.
        return Frequency.Mapper.toFrequencyFromFlag(frequencyFlag);
    }

    /**
     * 是否需要跳过auth
     * @return 未过期时返回 {@link #noNeedAuth}，否则返回 false
     */
    public boolean isNoNeedAuth() {
        // Example: noNeedAuthTime 1000 and expire 60000. At now 50000, 49000 < 60000, so
        // noNeedAuth is returned; at now 61000, 60000 is not below expire, so the result is false.
        if (noNeedAuthTime == null) {
            return false;
        }
        long nowTime = System.currentTimeMillis();
        boolean accord = nowTime - noNeedAuthTime < expire;
        if (accord == false) {
            return false;
        } else {
            return noNeedAuth;
        }
    }

    /**
     * 设置是否需要跳过auth
     * @param noNeedAuth 跳过 or 弹框解锁
     */
    public void setNoNeedAuth(boolean noNeedAuth) {
        this.noNeedAuth = noNeedAuth;
        // The timestamp is taken on every call, so setting either true or false restarts the
        // window.
        this.noNeedAuthTime = System.currentTimeMillis();
    }


    @Override
    public LockInfo clone() {
        // Built through the constructor rather than super.clone, so no CloneNotSupportedException
        // can arise. The default initializers run first and are then overwritten below.
        LockInfo lockInfo = new LockInfo();
        lockInfo.type = type;
        lockInfo.finger = finger;
        lockInfo.gesture = gesture;
        lockInfo.gestureMsg = gestureMsg;
        lockInfo.faceId = faceId;
        lockInfo.gestureErrorTimes = gestureErrorTimes;
        lockInfo.gestureErrorDate = gestureErrorDate;
        lockInfo.noTipAgain = noTipAgain;
        lockInfo.noNeedAuth = noNeedAuth;
        lockInfo.noNeedAuthTime = noNeedAuthTime;
        lockInfo.expire = expire;
        lockInfo.frequencyFlag = frequencyFlag;
        return lockInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a LockInfo.
        if (o == null || getClass() != o.getClass()) return false;

        LockInfo lockInfo = (LockInfo) o;

        if (type != lockInfo.type) return false;
        if (finger != lockInfo.finger) return false;
        if (gesture != lockInfo.gesture) return false;
        if (!faceId == lockInfo.faceId) return false;
        if (gestureErrorTimes != lockInfo.gestureErrorTimes) return false;
        if (gestureErrorDate != lockInfo.gestureErrorDate) return false;
        if (noTipAgain != lockInfo.noTipAgain) return false;
        if (expire != lockInfo.expire) return false;
        if (frequencyFlag != lockInfo.frequencyFlag) return false;
        // Null-safe: two null gestureMsg values count as equal.
        return gestureMsg != null ? gestureMsg.equals(lockInfo.gestureMsg) : lockInfo.gestureMsg == null;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal objects get equal hashes.
        int result = type;
        result = 31 * result + (finger ? 1 : 0);
        result = 31 * result + (gesture ? 1 : 0);
        result = 31 * result + (gestureMsg != null ? gestureMsg.hashCode() : 0);
        result = 31 * result + (faceId ? 1 : 0);
        result = 31 * result + gestureErrorTimes;
        // Folds the high 32 bits into the low ones before narrowing, so both halves of the long
        // affect the hash.
        result = 31 * result + (int) (gestureErrorDate ^ (gestureErrorDate >>> 32));
        result = 31 * result + (noTipAgain ? 1 : 0);
        result = 31 * result + (int) (expire ^ (expire >>> 32));
        result = 31 * result + frequencyFlag;
        return result;
    }
}
