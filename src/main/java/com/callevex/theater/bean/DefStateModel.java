/*
 * Holds one toggle state as an int; a missing value reads as 0, which means off.
 */
package com.callevex.theater.bean;

import java.io.Serializable;

/** A toggle's answer (follow, like, favourite): state 1 is on, 0 off. */
public class DefStateModel implements Serializable {
    private int state;

    public int getState() {
        return state;
    }
}
