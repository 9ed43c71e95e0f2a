/*
 * Holds a single public text field, isShow, with no accessors.
 */
package com.callevex.theater.bean;

/**
 * 状态
 */
public class ContactStatModel {
    public String isShow; //是否显示

}
