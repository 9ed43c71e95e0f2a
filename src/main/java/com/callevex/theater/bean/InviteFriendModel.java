/*
 * Mutable record of one invited user: avatar, nick, uid, and registration time held both as text
 * and as a long timestamp, exposed through plain getters and setters.
 */
package com.callevex.theater.bean;

public class InviteFriendModel {
    private String avatar;
    private String nick;
    /**
     * registrationTime and registrationTimestamp are set independently; nothing keeps the text and
     * the number consistent.
     */
    private String registrationTime;
    private long registrationTimestamp;
    private String uid;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public long getRegistrationTimestamp() {
        return registrationTimestamp;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setRegistrationTimestamp(long registrationTimestamp) {
        this.registrationTimestamp = registrationTimestamp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
