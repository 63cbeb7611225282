/*
 * Groups one name with six lists of strings, each set and read whole through its own getter and
 * setter; no method relates one list to another or checks their sizes.
 */
package com.elvatro.user.app.bean;

import java.util.List;

public class LineChartBean {
    private String name;
    /**
     * Getters return the stored list itself and setters keep the passed reference, so changes made
     * through either side show up in this object; unset lists stay null.
     */
    private List<String> lN;
    private List<String> bN;
    private List<String> add;
    private List<String> districtList;
    private List<String> xData;
    private List<String> yData;

    public List<String> getAdd() {
        return add;
    }

    public List<String> getDistrictList() {
        return districtList;
    }

    public String getName() {
        return name;
    }

    public List<String> getbN() {
        return bN;
    }

    public List<String> getlN() {
        return lN;
    }

    public List<String> getxData() {
        return xData;
    }

    public List<String> getyData() {
        return yData;
    }

    public void setAdd(List<String> add) {
        this.add = add;
    }

    public void setDistrictList(List<String> districtList) {
        this.districtList = districtList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setbN(List<String> bN) {
        this.bN = bN;
    }

    public void setlN(List<String> lN) {
        this.lN = lN;
    }

    public void setxData(List<String> xData) {
        this.xData = xData;
    }

    public void setyData(List<String> yData) {
        this.yData = yData;
    }
}
