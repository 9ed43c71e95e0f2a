/*
 * Mutable app configuration bundle: text links for about, agreement, help and policy pages and
 * per-platform downloads, a registration background, a list of poster strings, and two lists of
 * ConfigUrlModel entries. Each field has a getter and setter that store and return values exactly
 * as given.
 */
package com.callevex.theater.bean;

import java.util.List;

public class ConfigModel {
    private String aboutUs;     //关于我们
    private String agreement;   //协议
    /**
     * androidColumnsList and urlList share the ConfigUrlModel type but are independent fields;
     * setting one leaves the other untouched.
     */
    private List<ConfigUrlModel> androidColumnsList;
    /**
     * The two download links sit in separate fields; nothing here chooses between them by the
     * running platform.
     */
    private String androidDownload;
    private String helpUrl;
    private String iosDownload;
    private String policy;
    /**
     * posterList and the other lists are kept by reference and are null until their setters run,
     * so an unset list is not the same as an empty one.
     */
    private List<String> posterList; //海报数据
    private String regBackground;
    private List<ConfigUrlModel> urlList;

    public String getAboutUs() {
        return aboutUs;
    }

    public String getAgreement() {
        return agreement;
    }

    public List<ConfigUrlModel> getAndroidColumnsList() {
        return androidColumnsList;
    }

    public String getAndroidDownload() {
        return androidDownload;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getIosDownload() {
        return iosDownload;
    }

    public String getPolicy() {
        return policy;
    }

    public List<String> getPosterList() {
        return posterList;
    }

    public String getRegBackground() {
        return regBackground;
    }

    public List<ConfigUrlModel> getUrlList() {
        return urlList;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setAndroidColumnsList(List<ConfigUrlModel> androidColumnsList) {
        this.androidColumnsList = androidColumnsList;
    }

    public void setAndroidDownload(String androidDownload) {
        this.androidDownload = androidDownload;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setIosDownload(String iosDownload) {
        this.iosDownload = iosDownload;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPosterList(List<String> posterList) {
        this.posterList = posterList;
    }

    public void setRegBackground(String regBackground) {
        this.regBackground = regBackground;
    }

    public void setUrlList(List<ConfigUrlModel> urlList) {
        this.urlList = urlList;
    }
}
