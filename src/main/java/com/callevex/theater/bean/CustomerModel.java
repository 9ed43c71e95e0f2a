/*
 * Wraps one list of FriendModel entries, stored and returned by reference through its getter and
 * setter.
 */
package com.callevex.theater.bean;

import com.callevex.theater.dao.FriendModel;

import java.util.List;

public class CustomerModel {
    private List<FriendModel> list;

    public List<FriendModel> getList() {
        return list;
    }

    public void setList(List<FriendModel> list) {
        this.list = list;
    }
}
