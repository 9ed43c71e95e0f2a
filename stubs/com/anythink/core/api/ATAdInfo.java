/*
 * Stand-in for AnyThink's ATAdInfo (not served by the registry): the information of one shown ad, here only its
 * show id.
 */
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {

    private final String showId;

    /** Info for a new show, with a show id of its own. */
    public ATAdInfo() {
        this.showId = UUID.randomUUID().toString();
    }

    public String getShowId() {
        return showId;
    }
}
