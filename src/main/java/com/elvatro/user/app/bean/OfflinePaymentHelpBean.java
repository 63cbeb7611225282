/*
 * Groups the three offline payment values (image, type and other type) in one object. The same
 * three names appear on OfflineCourseSubmitBean, whose setters take them one at a time.
 */
package com.elvatro.user.app.bean;

public class OfflinePaymentHelpBean {
    private String payment_img;
    private String payment_type;
    private String payment_type_other;

    /**
     * The arguments run image first, then type, then other type; swapping two strings compiles
     * without error.
     */
    public OfflinePaymentHelpBean(String payment_img, String payment_type, String payment_type_other) {
        this.payment_img = payment_img;
        this.payment_type = payment_type;
        this.payment_type_other = payment_type_other;
    }

    public String getPayment_img() {
        return payment_img;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPayment_type_other() {
        return payment_type_other;
    }

    public void setPayment_img(String payment_img) {
        this.payment_img = payment_img;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setPayment_type_other(String payment_type_other) {
        this.payment_type_other = payment_type_other;
    }
}
