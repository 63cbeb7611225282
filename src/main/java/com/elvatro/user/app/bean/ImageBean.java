/*
 * Read-only wrapper around one image file_url string.
 */
package com.elvatro.user.app.bean;

/**
 * 图片项 (轮播图)
 */
public class ImageBean {
    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
