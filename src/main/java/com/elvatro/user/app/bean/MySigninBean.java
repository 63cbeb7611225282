/*
 * Holds a sign-in summary: a count and two lists of records. The Time and Calendar records share
 * the same four fields: id, user_id, signin_time and num. The outer class only stores these
 * values; it does not compute or check anything between them.
 */
package com.elvatro.user.app.bean;

import java.util.List;

public class MySigninBean {

    /**
     * count is stored on its own, and nothing here keeps it equal to the size of either list.
     */
    private int count;
    private List<Time> time;
    private List<Calendar> calendar;

    /**
     * Time and Calendar declare identical fields and accessors but are separate types. A List of
     * one cannot be assigned to the field that holds the other.
     */
    public static class Time {

        private int id;
        private int user_id;
        /**
         * signin_time stays a string; no parsing into a date happens in this class.
         */
        private String signin_time;
        private int num;

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public String getSignin_time() {
            return signin_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSignin_time(String signin_time) {
            this.signin_time = signin_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Inside this file the name Calendar means this nested class, not java.util.Calendar, which is
     * not imported. Outside code refers to it as MySigninBean.Calendar.
     */
    public static class Calendar {

        private int id;
        private int user_id;
        private String signin_time;
        private int num;

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public String getSignin_time() {
            return signin_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSignin_time(String signin_time) {
            this.signin_time = signin_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * The list getters return the stored reference and give null when no list was set, so callers
     * check for null before iterating.
     */
    public List<Calendar> getCalendar() {
        return calendar;
    }

    public int getCount() {
        return count;
    }

    public List<Time> getTime() {
        return time;
    }

    public void setCalendar(List<Calendar> calendar) {
        this.calendar = calendar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTime(List<Time> time) {
        this.time = time;
    }
}
