/*
 * Mutable profile of an author: account id, name, avatar, focus and like counts, an isFocus flag,
 * latest update text, slogan, and a list of AuthorDramaModel entries for that author. Values pass
 * through the getters and setters unchanged.
 */
package com.callevex.theater.bean;

import java.util.List;

public class AuthorInfoModel {
    private long accountId;
    private String accountName;
    private String avatar;
    /**
     * dramaList is held by reference and stays null until set, so callers should check it before
     * iterating.
     */
    private List<AuthorDramaModel> dramaList;
    private long focus;
    /**
     * isFocus is an int rather than a boolean; this class puts no limit on its values.
     */
    private int isFocus;
    private String latestUpdate;
    private long likes;
    private String slogan;

    public long getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<AuthorDramaModel> getDramaList() {
        return dramaList;
    }

    public long getFocus() {
        return focus;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public String getLatestUpdate() {
        return latestUpdate;
    }

    public long getLikes() {
        return likes;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDramaList(List<AuthorDramaModel> dramaList) {
        this.dramaList = dramaList;
    }

    public void setFocus(long focus) {
        this.focus = focus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setLatestUpdate(String latestUpdate) {
        this.latestUpdate = latestUpdate;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
