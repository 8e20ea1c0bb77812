/*
 * Bundles a list of ADModel entries, one String of area news, a list of PoliticsTypeModel entries
 * and a list of PoliticsInfoModel entries, with plain getters and setters. It does not implement
 * Parcelable, so it has no read or write order to keep in step.
 */
package com.evnedor.android.library.modules.model;

import com.evnedor.android.library.model.models.ADModel;

import java.util.List;

/**
 * description：政务部门明细Model
 */
public class PoliticsDeptDetailsModel {

    private List<ADModel> PoliticsAD;
    /**
     * AreaNews is held as a single String, not a list, so any splitting into items has to happen
     * in the calling code.
     */
    private String AreaNews;
    private List<PoliticsTypeModel> PoliticsAreaIndex;
    private List<PoliticsInfoModel> IndexPoliticsInfo;

    public List<ADModel> getPoliticsAD() {
        return PoliticsAD;
    }

    public void setPoliticsAD(List<ADModel> politicsAD) {
        PoliticsAD = politicsAD;
    }

    public String getAreaNews() {
        return AreaNews;
    }

    public void setAreaNews(String areaNews) {
        AreaNews = areaNews;
    }

    public List<PoliticsTypeModel> getPoliticsAreaIndex() {
        return PoliticsAreaIndex;
    }

    public void setPoliticsAreaIndex(List<PoliticsTypeModel> politicsAreaIndex) {
        PoliticsAreaIndex = politicsAreaIndex;
    }

    public List<PoliticsInfoModel> getIndexPoliticsInfo() {
        return IndexPoliticsInfo;
    }

    public void setIndexPoliticsInfo(List<PoliticsInfoModel> indexPoliticsInfo) {
        IndexPoliticsInfo = indexPoliticsInfo;
    }
}
