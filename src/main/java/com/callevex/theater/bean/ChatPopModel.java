/*
 * Holder for an id, an int icon and text content, filled through its public fields or its
 * constructor.
 */
package com.callevex.theater.bean;

public class ChatPopModel {

    public int id;
    public int icon;
    public String content;

    public ChatPopModel(int id, int icon, String content) {
        this.id = id;
        this.icon = icon;
        this.content = content;
    }

    public ChatPopModel() {
    }
}
