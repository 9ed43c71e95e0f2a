/*
 * Mutable container for an address book response: a group id and join count held as text, two
 * lists of FriendModel entries and a wait value, all exposed through unchecked getters and
 * setters.
 */
package com.callevex.theater.bean;

import com.callevex.theater.dao.FriendModel;

import java.util.List;

public class AddressBookModel {
    private String groupId;
    private String groupJoinCount;
    /**
     * The lists are kept by reference: each setter stores the caller's list and each getter
     * returns that same object, so changes made on either side are shared, and an unset list reads
     * as null.
     */
    private List<FriendModel> list;
    /**
     * star_list keeps its underscore in both the field and its accessors, so renaming it changes
     * the getter and setter names too.
     */
    private List<FriendModel> star_list;
    private String wait;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupJoinCount() {
        return groupJoinCount;
    }

    public List<FriendModel> getList() {
        return list;
    }

    public List<FriendModel> getStar_list() {
        return star_list;
    }

    public String getWait() {
        return wait;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupJoinCount(String groupJoinCount) {
        this.groupJoinCount = groupJoinCount;
    }

    public void setList(List<FriendModel> list) {
        this.list = list;
    }

    public void setStar_list(List<FriendModel> star_list) {
        this.star_list = star_list;
    }

    public void setWait(String wait) {
        this.wait = wait;
    }
}
