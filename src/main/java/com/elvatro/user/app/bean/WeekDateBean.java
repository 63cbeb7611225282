/*
 * Holds a date string and a weekday name as two plain Strings, with no parsing or formatting.
 */
package com.elvatro.user.app.bean;

public class WeekDateBean {




    private String dateTime;

    private String weekName;

    public String getDateTime() {
        return dateTime;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }
}
