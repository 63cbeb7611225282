/*
 * Holds study-time data: two string lists and a total. The lists come back as stored and may be
 * null, while the total getter turns null or empty into "0".
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.util.List;

/*获取学习时间展示*/
public class GetStudyTimeBean {

    private List<String> date_arr;

    private List<String> time_arr;

    private String total_time;

    public List<String> getDate_arr() {
        return date_arr;
    }

    public List<String> getTime_arr() {
        return time_arr;
    }

    public String getTotal_time() {
        return TextUtils.isEmpty(total_time)?"0":total_time;
    }

    public void setDate_arr(List<String> date_arr) {
        this.date_arr = date_arr;
    }

    public void setTime_arr(List<String> time_arr) {
        this.time_arr = time_arr;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }
}
