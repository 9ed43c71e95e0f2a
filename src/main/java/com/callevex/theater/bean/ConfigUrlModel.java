/*
 * Holds one labelled link of the init config, readable only through getters.
 */
package com.callevex.theater.bean;

/**
 * A labelled link of the init config (home columns, url list).
 */
public class ConfigUrlModel {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
