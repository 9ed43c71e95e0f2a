/*
 * Carries one language option: a display name, a numeric id, an abbreviation and a separate lang
 * string. It implements Serializable without declaring a serialVersionUID, so the default id is
 * computed from the class shape, and adding or removing fields changes it.
 */
package com.callevex.theater.bean;

import java.io.Serializable;

public class LanguageModel implements Serializable {
    private String language;
    private int id ;
    private String abbr ;

    public LanguageModel() {
    }

    public String getAbbr() {
        return abbr;
    }

    public int getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Declared after the methods, but it is an ordinary instance field that the four-argument
     * constructor and setLang fill.
     */
    private String lang;

    public LanguageModel(String language, int id, String abbr, String lang) {
        this.language = language;
        this.id = id;
        this.abbr = abbr;
        this.lang = lang;
    }

    /**
     * Leaves lang null; use the four-argument constructor or setLang when that value is needed.
     */
    public LanguageModel(String language, int id, String abbr ) {
        this.language = language;
        this.id = id;
        this.abbr = abbr;
    }

}
