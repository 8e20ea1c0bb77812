/*
 * Carries one answer record as ten mutable string fields, each with a plain getter and setter.
 * Nothing is parsed, validated or defaulted here, so every field reads as null until set. Flags
 * and counts stay text, and callers must interpret or convert them themselves.
 */
package com.evnedor.android.library.modules.model;
/**
 * An answer on a mutual-help question (CID); IsProfession "True" marks an expert's answer. In "my answers" it also carries the question's counts.
 */
public class HelpCommentModel {
    private String ID;
    private String CID;
    private String CommentContent;
    private String CreateTime;
    /**
     * A string, not a boolean. Nothing here parses it, so a null or any unexpected text is left
     * for the reader of the value to handle.
     */
    private String IsProfession;
    private String UserLogo;
    private String UserName;
    private String UserNickName;
    /**
     * Counts are kept as text. Any arithmetic or ordering needs parsing first, and the value may
     * be null or non-numeric.
     */
    private String CommentNum;
    /**
     * Kept as text like CommentNum. Neither count is updated by this class.
     */
    private String ReadNo;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCID() {
        return CID;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getIsProfession() {
        return IsProfession;
    }

    public void setIsProfession(String IsProfession) {
        this.IsProfession = IsProfession;
    }

    public String getUserLogo() {
        return UserLogo;
    }

    public void setUserLogo(String UserLogo) {
        this.UserLogo = UserLogo;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(String CommentNum) {
        this.CommentNum = CommentNum;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String ReadNo) {
        this.ReadNo = ReadNo;
    }
}
