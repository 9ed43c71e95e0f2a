/*
 * Holds a catalogue category, read-only; a missing id reads as 0 and a missing name as null.
 */
package com.callevex.theater.bean;

/**
 * A drama category of the catalogue (id and name).
 */
public class DramaCategoryModel {
    private long categoryId;
    private String categoryName;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
