// Replaces RongCloud IMKit's PictureMimeType: what the media picker offers (images, or images and videos).
package io.rong.imkit.picture.config;

public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
