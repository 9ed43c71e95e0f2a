/*
 * Wraps the IM library's list of conversation search results so that it can be passed as one
 * object.
 */
package com.callevex.theater.bean;

import io.rong.imlib.model.SearchConversationResult;

import java.util.List;

public class SearchChatBean {
    private List<SearchConversationResult> resultList;

    public List<SearchConversationResult> getResultList() {
        return resultList;
    }

    public void setResultList(List<SearchConversationResult> resultList) {
        this.resultList = resultList;
    }
}
