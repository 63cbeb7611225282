/*
 * Holds two consultation-times values as strings. Each getter returns "0" in place of null or
 * empty, so callers always receive text.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class CostNumBean {


    /**
     * consultation_times_base
     * consultation_times_unit
     */

    private String consultation_times_base;
    private String consultation_times_unit;

    /**
     * The "0" fallback also covers an empty string, so parsing the result fails only on
     * non-numeric content.
     */
    public String getConsultation_times_base() {
        return !TextUtils.isEmpty(consultation_times_base) ? consultation_times_base : "0";
    }

    public String getConsultation_times_unit() {
        return !TextUtils.isEmpty(consultation_times_unit) ? consultation_times_unit : "0";
    }

    public void setConsultation_times_base(String consultation_times_base) {
        this.consultation_times_base = consultation_times_base;
    }

    public void setConsultation_times_unit(String consultation_times_unit) {
        this.consultation_times_unit = consultation_times_unit;
    }
}
