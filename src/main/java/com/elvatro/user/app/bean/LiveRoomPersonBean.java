/*
 * Describes one participant entry with a name, an int image value, voice and video booleans, and
 * an int type, all plain mutable fields.
 */
package com.elvatro.user.app.bean;

public class LiveRoomPersonBean {
    private String name;
    private int img;
    /**
     * Both flags start false and use is-style getters, while their setters are named setVoice and
     * setVideo, dropping the is prefix.
     */
    private boolean isVoice;
    private boolean isVideo;
    private int type;

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setVoice(boolean voice) {
        isVoice = voice;
    }
}
