/*
 * Extends the picture library's LocalMedia with a default-add flag, an optional in-memory Bitmap,
 * and its own width and height.
 */
package com.elvatro.user.app.bean;

import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;

public class MyLocalMedia extends LocalMedia {
    private boolean isDefaultAdd;

    private Bitmap bitmap;

    /**
     * The overridden getters and setters below read and write only these two fields. Any width or
     * height that LocalMedia keeps in its own fields is not what getWidth and getHeight return
     * here.
     */
    private int height;
    private int width;

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    public boolean isDefaultAdd() {
        return isDefaultAdd;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDefaultAdd(boolean defaultAdd) {
        isDefaultAdd = defaultAdd;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

}
