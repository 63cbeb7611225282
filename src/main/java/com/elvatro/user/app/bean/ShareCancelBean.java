/*
 * Immutable pair of an int image resource id and a name, both fixed at construction.
 */
package com.elvatro.user.app.bean;

/**
 * 分享面板的一项: 图标资源和名称
 */
public class ShareCancelBean {
    private int image;
    private String name;

    public ShareCancelBean(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
