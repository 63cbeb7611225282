/*
 * Carries a page title, URL and int id between Android components as a Parcelable. writeToParcel
 * writes title, URL and id in that order, and CREATOR reads them back in the same order into the
 * three-argument constructor.
 */
package com.elvatro.user.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewBean  implements Parcelable {


    public static final Creator<WebViewBean> CREATOR = new Creator<WebViewBean>() {
        @Override
        public WebViewBean createFromParcel(Parcel in) {

            // Java evaluates arguments left to right, so the first readString fills title and the
            // second fills url, matching the write order. Swapping the writes or adding a field on
            // only one side would shift every later value.
            WebViewBean webViewBean = new WebViewBean(in.readString(),in.readString(),in.readInt());

            return webViewBean;
        }

        @Override
        public WebViewBean[] newArray(int size) {
            return new WebViewBean[size];
        }
    };

    private String url;
    private String title;
    private int id;

    /**
     * Leaves id at 0. An instance built this way still parcels a 0 id, which comes back as 0.
     */
    public WebViewBean(String title, String url) {
        this.url = url;
        this.title = title;
    }

    public WebViewBean(String title, String url, int id) {
        this.url = url;
        this.title = title;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "WebViewBean{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTitle());
        dest.writeString(getUrl());
        dest.writeInt(getId());
    }
}
