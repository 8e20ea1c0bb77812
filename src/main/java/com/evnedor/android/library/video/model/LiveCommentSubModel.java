/*
 * Plain pair of comment text and nickname with a getter and setter each; both stay null until set,
 * and nothing is validated or trimmed.
 */
package com.evnedor.android.library.video.model;

public class LiveCommentSubModel {

    private String CommentContent;
    private String NickName;

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }
}
