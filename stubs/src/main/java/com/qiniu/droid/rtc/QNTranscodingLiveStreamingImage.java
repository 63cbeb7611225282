// Replaces the RTC SDK's public API type QNTranscodingLiveStreamingImage (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

import org.json.JSONException;
import org.json.JSONObject;

public class QNTranscodingLiveStreamingImage {
    private String url;
    private int x;
    private int y;
    private int width;
    private int height;

    public QNTranscodingLiveStreamingImage() {
    }

    public QNTranscodingLiveStreamingImage(String url, int x, int y, int width, int height) {
        this.url = url;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public int getX() { return x; }

    public void setX(int x) { this.x = x; }

    public int getY() { return y; }

    public void setY(int y) { this.y = y; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    /** an image needs a url and a positive size */
    public boolean isValidate() { return url != null && !url.isEmpty() && width > 0 && height > 0; }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("x", x);
            json.put("y", y);
            json.put("w", width);
            json.put("h", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
