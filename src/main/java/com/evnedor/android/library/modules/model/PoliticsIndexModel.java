/*
 * Bundles a list of ADModel entries, one news String, a list of PoliticsTypeModel entries and a
 * list of PoliticsInfoModel entries, with plain getters and setters. It has the same shape as
 * PoliticsDeptDetailsModel under different field names, and it is not Parcelable.
 */
package com.evnedor.android.library.modules.model;

import com.evnedor.android.library.model.models.ADModel;

import java.util.List;

/**
 * description：政务首页Model
 */
public class PoliticsIndexModel {

    private List<ADModel> PoliticsADIndex;
    /**
     * PoliticsNews is held as one String rather than a list.
     */
    private String PoliticsNews;
    private List<PoliticsTypeModel> PoliticsArea;
    private List<PoliticsInfoModel> PoliticsInfo;

    public List<ADModel> getPoliticsADIndex() {
        return PoliticsADIndex;
    }

    public void setPoliticsADIndex(List<ADModel> politicsADIndex) {
        PoliticsADIndex = politicsADIndex;
    }

    public String getPoliticsNews() {
        return PoliticsNews;
    }

    public void setPoliticsNews(String politicsNews) {
        PoliticsNews = politicsNews;
    }

    public List<PoliticsTypeModel> getPoliticsArea() {
        return PoliticsArea;
    }

    public void setPoliticsArea(List<PoliticsTypeModel> politicsArea) {
        PoliticsArea = politicsArea;
    }

    public List<PoliticsInfoModel> getPoliticsInfo() {
        return PoliticsInfo;
    }

    public void setPoliticsInfo(List<PoliticsInfoModel> politicsInfo) {
        PoliticsInfo = politicsInfo;
    }
}
