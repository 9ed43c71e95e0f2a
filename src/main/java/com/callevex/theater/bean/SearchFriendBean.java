/*
 * Wraps a list of FriendModel entries returned from a friend search.
 */
package com.callevex.theater.bean;

import com.callevex.theater.dao.FriendModel;

import java.util.List;

public class SearchFriendBean {
    private List<FriendModel> friendDtoList;

    public List<FriendModel> getFriendDtoList() {
        return friendDtoList;
    }

    public void setFriendDtoList(List<FriendModel> friendDtoList) {
        this.friendDtoList = friendDtoList;
    }
}
