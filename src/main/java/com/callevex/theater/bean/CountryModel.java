/*
 * Holds a country's dialling code, flag image URL and two name forms. There are no setters, so any
 * field the data leaves out stays null.
 */
package com.callevex.theater.bean;

/**
 * A country with its dialling code, from sms/support/country.
 */
public class CountryModel {
    private String areaCode;
    private String countryImageUrl;
    private String name;
    private String zhName;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountryImageUrl() {
        return countryImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getZhName() {
        return zhName;
    }
}
