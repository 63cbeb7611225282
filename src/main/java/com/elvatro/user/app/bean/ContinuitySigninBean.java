/*
 * Carries a sign-in summary made of a count wrapped in Num and a list of sign-in records. Both
 * nested types are inner classes, so code that creates them directly needs an enclosing
 * ContinuitySigninBean instance.
 */
package com.elvatro.user.app.bean;

import java.util.List;

public class ContinuitySigninBean {

    /**
     * This is a wrapper object rather than an int, so it is null until set. Check it before
     * calling getNum on it.
     */
    private Num num;
    /**
     * Returned as stored, so it is null when never set.
     */
    private List<PeopleSigninInfo> peopleSignin;

    public Num getNum() {
        return num;
    }

    public List<PeopleSigninInfo> getPeopleSignin() {
        return peopleSignin;
    }

    public void setNum(Num num) {
        this.num = num;
    }

    public void setPeopleSignin(List<PeopleSigninInfo> peopleSignin) {
        this.peopleSignin = peopleSignin;
    }

    public class Num {
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }


    public class PeopleSigninInfo {

        /**
         * The int fields default to 0 when unset, and the String fields default to null.
         */
        private int id;
        private int num;
        private String signin_time;
        private int user_id;
        private String weekName;
        private String weekNameDate;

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

        public String getWeekName() {
            return weekName;
        }

        public String getWeekNameDate() {
            return weekNameDate;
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

        public void setWeekName(String weekName) {
            this.weekName = weekName;
        }

        public void setWeekNameDate(String weekNameDate) {
            this.weekNameDate = weekNameDate;
        }
    }

}
