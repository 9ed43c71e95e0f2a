/*
 * Holds one entry of a group-joining record: group identity, naming and avatar text, a total and a
 * user id, all kept as strings. It is a plain mutable holder whose getters and setters read and
 * write the fields directly, with no checks, so every field stays null until its setter is called.
 */
package com.callevex.theater.bean;

import java.util.List;

public class JoinGroupModel {
    private String avatar;
    private String groupId;
    private String initiativeNickName;
    /**
     * Nests instances of this same class, so one object can act as a container whose list holds
     * the entries. Nothing limits the nesting depth. getList and setList share the caller's list
     * reference rather than copying it.
     */
    private List<JoinGroupModel> list;
    private String name;
    private String nick;
    /**
     * Kept as text, so a caller that needs a number must parse it and must handle null or
     * non-numeric values itself.
     */
    private String total;
    private String uid;

    public String getAvatar() {
        return this.avatar;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getInitiativeNickName() {
        return this.initiativeNickName;
    }

    public List<JoinGroupModel> getList() {
        return this.list;
    }

    public String getName() {
        return this.name;
    }

    public String getNick() {
        return this.nick;
    }

    public String getTotal() {
        return this.total;
    }

    public String getUid() {
        return this.uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setInitiativeNickName(String initiativeNickName) {
        this.initiativeNickName = initiativeNickName;
    }

    public void setList(List<JoinGroupModel> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
