/*
 * Holds a package description read from the backend's JSON together with local paths filled in on
 * the device; the first five fields map to JSON names, and the other three are set through
 * setters.
 */
package com.garneren.businessoffline.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description H5离线包配置结果: the package's version, address and MD5 from the backend, and where
 * it is downloaded and unpacked on the device.
 */
public class H5ConfigResult {
    /**
     * Gson reads each annotated field under the given name; updateFlag stays false when its key is
     * absent.
     */
    @SerializedName("configId")
    private String configId;
    @SerializedName("configVersion")
    private String configVersion;
    @SerializedName("filePath")
    private String filePath;
    @SerializedName("md5")
    private String md5;
    @SerializedName("updateFlag")
    private boolean updateFlag;
    /**
     * Without an annotation, Gson uses the field's own name, so a JSON key "pageId" would also be
     * read into this field.
     */
    private String pageId;
    private String zipFullPath;
    private String uncompressFolderPath;

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMd5() {
        return md5;
    }

    public boolean getUpdateFlag() {
        return updateFlag;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getZipFullPath() {
        return zipFullPath;
    }

    public void setZipFullPath(String zipFullPath) {
        this.zipFullPath = zipFullPath;
    }

    public String getUncompressFolderPath() {
        return uncompressFolderPath;
    }

    public void setUncompressFolderPath(String uncompressFolderPath) {
        this.uncompressFolderPath = uncompressFolderPath;
    }
}
