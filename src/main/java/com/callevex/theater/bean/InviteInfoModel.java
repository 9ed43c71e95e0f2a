/*
 * Mutable invitation profile for one user: avatar, nick, uid, the user's own invite code and link,
 * direct and indirect values as text, a bind flag, a parent invite code, and lists of poster
 * strings and remark lines. Getters and setters pass every value through unchanged.
 */
package com.callevex.theater.bean;

import java.util.List;

public class InviteInfoModel {
    private String avatar;
    /**
     * direct and indirect are text; any numeric use needs parsing by the caller.
     */
    private String direct;
    private String indirect;
    private String inviteCode;
    private String inviteUrl;
    /**
     * isBind is an int flag; the class accepts any int, not just 0 or 1.
     */
    private int isBind; //是否绑定邀请码
    private String nick;
    /**
     * parentInviteCode is independent of isBind; a code can be set while isBind stays 0.
     */
    private String parentInviteCode;    //父级邀请码
    /**
     * posterList and remark are held by reference and stay null until set.
     */
    private List<String> posterList;
    private List<String> remark;
    private String uid;

    public String getAvatar() {
        return avatar;
    }

    public String getDirect() {
        return direct;
    }

    public String getIndirect() {
        return indirect;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getNick() {
        return nick;
    }

    public String getParentInviteCode() {
        return parentInviteCode;
    }

    public List<String> getPosterList() {
        return posterList;
    }

    public List<String> getRemark() {
        return remark;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setIndirect(String indirect) {
        this.indirect = indirect;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setParentInviteCode(String parentInviteCode) {
        this.parentInviteCode = parentInviteCode;
    }

    public void setPosterList(List<String> posterList) {
        this.posterList = posterList;
    }

    public void setRemark(List<String> remark) {
        this.remark = remark;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
