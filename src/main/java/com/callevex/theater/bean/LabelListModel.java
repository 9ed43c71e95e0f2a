package com.callevex.theater.bean;

import java.io.Serializable;

/**
 * A drama's label (name and colour, "#RRGGBB").
 */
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
