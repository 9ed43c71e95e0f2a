/*
 * Wraps the recommended keyword list; the getter returns that same list, or null if the answer had
 * none.
 */
package com.callevex.theater.bean;

import java.util.List;

/**
 * Answer of drama/searchRecommendations: the recommended search keywords.
 */
public class SearchRecommendationModel {
    private List<String> keywordList;

    public List<String> getKeywordList() {
        return keywordList;
    }
}
