/*
 * Holds a country's name, code and letter as strings. The name and code getters return "" in place
 * of null.
 */
package com.elvatro.user.app.bean;

/**
 * JavaBean
 * <p>
 * 国家信息
 *
 */

public class CountryBean {
    private String country; //国名
    private String coding; //编码 国家编码
    /**
     * Returned as stored, unlike country and coding, so getLetter may give null.
     */
    private String letter;

    /**
     * Only null becomes ""; an empty string is returned unchanged.
     */
    public String getCoding() {
        return coding == null ? "" : coding;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCoding(String coding) {
        this.coding = coding;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    /**
     * Reads the fields directly rather than through the getters, so unset values print as null
     * instead of "".
     */
    @Override
    public String toString() {
        return "CountryBean{" +
                "country='" + country + '\'' +
                ", coding='" + coding + '\'' +
                ", letter='" + letter + '\'' +
                '}';
    }
}
