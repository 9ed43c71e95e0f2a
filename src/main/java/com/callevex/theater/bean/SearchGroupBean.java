/*
 * Wraps a list of GroupModel entries returned from a group search.
 */
package com.callevex.theater.bean;

import com.callevex.theater.dao.GroupModel;

import java.util.List;

public class SearchGroupBean {
    private List<GroupModel> groupDtoList;

    public List<GroupModel> getGroupDtoList() {
        return groupDtoList;
    }

    public void setGroupDtoList(List<GroupModel> groupDtoList) {
        this.groupDtoList = groupDtoList;
    }
}
