/*
 * Holds one module entry's settings as strings, plus a Long _id kept apart from the String ID. It
 * can be built empty with defaults or filled in one call through the 27-argument constructor.
 * There is no parceling and no logic, only field access, so each value is stored and returned
 * exactly as given.
 */
package com.evnedor.android.library.modules.model;

public class ModulesModel {

    /**
     * The no-argument constructor keeps these four initial values: ID and beforeIsDel start as
     * empty strings rather than null, and IndexMultiple starts as "1".
     */
    private String ID = "";
    /**
     * Starts as a fixed non-empty string. It is separate from IsDel, and neither field is ever
     * derived from the other.
     */
    private String isDelete = "VHJ1ZQ==";
    private String beforeIsDel = "";
    private String IndexMultiple = "1";

    /**
     * _id is a boxed Long and may be null, unlike the String ID, which defaults to empty; the two
     * are never synced.
     */
    private Long _id;

    private String CreateTime;
    private String moduleName;
    private String moduleType;
    private String moduleLogo;
    private String ShowOrder;
    private String IsDel;
    private String IsHtml;
    private String HtmlUrl;
    private String IsInside;
    private String StID;
    private String JumpTo;
    private String Status;
    private String ReMark;
    private String PlusID;
    private String PlusUrl;
    private String ReadNo;
    private String DefaultLiveUrl;
    private String IsDuli;
    private String DuliID;
    private String BackLogo;
    private String SharesUrl;
    private String moduleDelLogo;

    /**
     * The parameter order differs from the field order: isDelete, beforeIsDel and IndexMultiple
     * come after ReMark, and _id comes first. Passing values positionally in field order would put
     * strings in the wrong fields. Every argument, null included, overwrites the initial values,
     * so passing null for IndexMultiple leaves it null rather than "1".
     */
    public ModulesModel(Long _id, String ID, String CreateTime, String moduleName, String moduleType, String moduleLogo,
                        String ShowOrder, String IsDel, String IsHtml, String HtmlUrl, String IsInside, String StID,
                        String JumpTo, String Status, String ReMark, String isDelete, String beforeIsDel,
                        String IndexMultiple, String PlusID, String PlusUrl, String ReadNo, String DefaultLiveUrl,
                        String IsDuli, String DuliID, String BackLogo, String SharesUrl, String moduleDelLogo) {
        this._id = _id;
        this.ID = ID;
        this.CreateTime = CreateTime;
        this.moduleName = moduleName;
        this.moduleType = moduleType;
        this.moduleLogo = moduleLogo;
        this.ShowOrder = ShowOrder;
        this.IsDel = IsDel;
        this.IsHtml = IsHtml;
        this.HtmlUrl = HtmlUrl;
        this.IsInside = IsInside;
        this.StID = StID;
        this.JumpTo = JumpTo;
        this.Status = Status;
        this.ReMark = ReMark;
        this.isDelete = isDelete;
        this.beforeIsDel = beforeIsDel;
        this.IndexMultiple = IndexMultiple;
        this.PlusID = PlusID;
        this.PlusUrl = PlusUrl;
        this.ReadNo = ReadNo;
        this.DefaultLiveUrl = DefaultLiveUrl;
        this.IsDuli = IsDuli;
        this.DuliID = DuliID;
        this.BackLogo = BackLogo;
        this.SharesUrl = SharesUrl;
        this.moduleDelLogo = moduleDelLogo;
    }

    /**
     * Keeps the declared defaults for ID, isDelete, beforeIsDel and IndexMultiple; all other
     * fields stay null.
     */
    public ModulesModel() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleLogo() {
        return moduleLogo;
    }

    public void setModuleLogo(String moduleLogo) {
        this.moduleLogo = moduleLogo;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
    }

    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String IsDel) {
        this.IsDel = IsDel;
    }

    public String getIsHtml() {
        return IsHtml;
    }

    public void setIsHtml(String IsHtml) {
        this.IsHtml = IsHtml;
    }

    public String getHtmlUrl() {
        return HtmlUrl;
    }

    public void setHtmlUrl(String HtmlUrl) {
        this.HtmlUrl = HtmlUrl;
    }

    public String getIsInside() {
        return IsInside;
    }

    public void setIsInside(String IsInside) {
        this.IsInside = IsInside;
    }

    public String getStID() {
        return StID;
    }

    public void setStID(String StID) {
        this.StID = StID;
    }

    public String getJumpTo() {
        return JumpTo;
    }

    public void setJumpTo(String JumpTo) {
        this.JumpTo = JumpTo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String ReMark) {
        this.ReMark = ReMark;
    }

    /**
     * Returns isDelete, which is a different field from the one getIsDel returns.
     */
    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getBeforeIsDel() {
        return beforeIsDel;
    }

    public void setBeforeIsDel(String beforeIsDel) {
        this.beforeIsDel = beforeIsDel;
    }

    public String getIndexMultiple() {
        return IndexMultiple;
    }

    /**
     * The parameter differs from the field only in case, so the unqualified assignment still sets
     * the field. The same holds for the setters below it that omit this.
     */
    public void setIndexMultiple(String indexMultiple) {
        IndexMultiple = indexMultiple;
    }

    public String getPlusID() {
        return PlusID;
    }

    public void setPlusID(String plusID) {
        PlusID = plusID;
    }

    public String getPlusUrl() {
        return PlusUrl;
    }

    public void setPlusUrl(String plusUrl) {
        PlusUrl = plusUrl;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String readNo) {
        ReadNo = readNo;
    }

    /**
     * Returns the stored URL text unchanged, or null if it was never set.
     */
    public String getDefaultLiveUrl() {
        return DefaultLiveUrl;
    }

    public void setDefaultLiveUrl(String defaultLiveUrl) {
        DefaultLiveUrl = defaultLiveUrl;
    }

    public String getIsDuli() {
        return IsDuli;
    }

    public void setIsDuli(String isDuli) {
        IsDuli = isDuli;
    }

    public String getDuliID() {
        return DuliID;
    }

    public void setDuliID(String duliID) {
        DuliID = duliID;
    }

    public String getBackLogo() {
        return BackLogo;
    }

    public void setBackLogo(String backLogo) {
        BackLogo = backLogo;
    }

    public String getSharesUrl() {
        return SharesUrl;
    }

    public void setSharesUrl(String sharesUrl) {
        SharesUrl = sharesUrl;
    }

    public String getModuleDelLogo() {
        return moduleDelLogo;
    }

    /**
     * Replaces the value with no check, so null is stored as given.
     */
    public void setModuleDelLogo(String moduleDelLogo) {
        this.moduleDelLogo = moduleDelLogo;
    }

}
