/*
 * Serializable, so a label can travel inside a Bundle or Intent extra; name and colour string are
 * read-only.
 */
package com.callevex.theater.bean;

import java.io.Serializable;

/** One label of a drama ("Hot", "New"...) with its colour as "#RRGGBB". */
public class LabelListModel implements Serializable {
    private String labelName;
    private String color;

    public String getLabelName() {
        return labelName;
    }

    public String getColor() {
        return color;
    }
}
