/*
 * Pairs a String type tag with a VoiceBean payload in plain fields, with no defaults and no checks
 * on either.
 */
package com.elvatro.user.app.bean;

public class EndMikeBean {

    private String type;
    private VoiceBean data;

    public VoiceBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(VoiceBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
