/*
 * Describes one service entry of a module section as Gson-mapped fields. These cover labels, login
 * and permission checks, an optional native page path, a nested KVCConfig and the H5 settings.
 * getH5Info substitutes a default ModuleSectionInfo for a missing H5Info, so its getters then
 * yield empty strings.
 */
package com.garneren.bussnesscommon.adapter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModuleSectionService implements Serializable {

    @SerializedName("eventId")
    public String eventId;

    @SerializedName("name")
    public String name;

    @SerializedName("label")
    public String label;

    @SerializedName("keyWord")
    public String keyWord;

    @SerializedName("needLogin")
    public boolean needLogin;

    @SerializedName("extension")
    public String extension;

    /**
     * 原生页面path
     */
    @SerializedName("nativePage")
    public String nativePage;

    /**
     * 组件标识
     */
    @SerializedName("identifier")
    public String identifier;

    @SerializedName("KVCConfig")
    public KVCConfig KVCConfig;

    @SerializedName("H5Info")
    public ModuleSectionInfo H5Info;

    @SerializedName("checkLocationPermission")
    public boolean checkLocationPermission;

    @SerializedName("checkUserVerify")
    public boolean checkUserVerify;

    @SerializedName("verifyTokenByServer")
    public boolean verifyTokenByServer;

    /**
     * Declared as an inner (non-static) class, so each instance belongs to an enclosing
     * ModuleSectionService instance.
     */
    public class KVCConfig implements Serializable {
        @SerializedName("subIndex")
        public String subIndex;
    }

    /**
     * Never returns null. A missing H5Info yields a new default object on each call, and that
     * object is not stored back, so changes made to it are lost.
     */
    public ModuleSectionInfo getH5Info() {
        return H5Info == null ? new ModuleSectionInfo() : H5Info;
    }
}
