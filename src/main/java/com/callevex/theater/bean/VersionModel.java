/*
 * Holds an app version record: numeric app, code and forcecode values, a version number string, a
 * description, a size, a creation time as an int, a download link, a vid and two boolean flags. It
 * implements Serializable without a declared serialVersionUID, so the id follows the class shape.
 * The class does no comparison itself, such as checking code against forcecode; callers do that.
 */
package com.callevex.theater.bean;

import java.io.Serializable;

public class VersionModel implements Serializable {
    private int app;
    private int code;
    /**
     * An int, so it holds whatever whole-number time value it is given and is bounded by the int
     * range.
     */
    private int ctime;
    private String desc;
    private int forcecode;
    private String number;
    private int size;
    /**
     * The two boolean fields are read through isStatus and isType, following the JavaBean getter
     * naming for booleans.
     */
    private boolean status;
    private boolean type;
    private String url;
    private int vid;


    public int getApp() {
        return app;
    }

    public int getCode() {
        return code;
    }

    public int getCtime() {
        return ctime;
    }

    public String getDesc() {
        return desc;
    }

    public int getForcecode() {
        return forcecode;
    }

    public String getNumber() {
        return number;
    }

    public int getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public int getVid() {
        return vid;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isType() {
        return type;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setForcecode(int forcecode) {
        this.forcecode = forcecode;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }
}
