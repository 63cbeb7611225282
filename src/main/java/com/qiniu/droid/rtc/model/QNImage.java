package com.qiniu.droid.rtc.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.qiniu.droid.rtc.support.DeviceInfoUtil;

/**
 * A general class definition of an image, such as Watermark etc.
 */
public class QNImage {
    /**
     * Holds exactly one image source at a time, a bitmap, a resource id or a file path; every
     * setter clears the other two.
     */
    private static final String TAG = "QNImage";
    public Context mContext;
    public int mImageHeight = 0;
    public int mImageWidth = 0;
    public Bitmap mResourceBitmap;
    /**
     * -1 means no resource id is set, which is why setResourceID rejects negative ids.
     */
    public int mResourceId = -1;
    public String mResourcePath = null;

    /**
     * Create a new <tt>QNImage</tt> object
     *
     * @param context context whose application context is kept
     * @throws IllegalArgumentException if context is null
     */
    public QNImage(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Illegal context.");
        }
        // Only the application context is kept, so a QNImage never holds an Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Get image height
     *
     * @return image height
     */
    public int getHeight() {
        return mImageHeight;
    }

    /**
     * Get image bitmap object.
     * If no image source has been set, this method will return null.
     *
     * @param maxImageWidth  width used when no image width has been set.
     * @param maxImageHeight height used when no image height has been set.
     * @return image bitmap object
     */
    public Bitmap getImageBitmap(int maxImageWidth, int maxImageHeight) {
        // A stored size of zero or less in either dimension falls back to the given value for that
        // dimension alone.
        int imageWidth = maxImageWidth;
        int imageHeight = maxImageHeight;
        if (mImageWidth > 0) {
            imageWidth = mImageWidth;
        }
        if (mImageHeight > 0) {
            imageHeight = mImageHeight;
        }

        // A bitmap is checked before a resource id, then a path; with the setters only one of them
        // is set.
        if (mResourceBitmap != null) {
            return DeviceInfoUtil.getScaledBitmap(mResourceBitmap, imageWidth, imageHeight);
        } else if (mResourceId != -1) {
            return DeviceInfoUtil.getScaledBitmap(mContext.getResources(), mResourceId, imageWidth, imageHeight);
        } else if (mResourcePath != null) {
            return DeviceInfoUtil.getScaledBitmap(mResourcePath, imageWidth, imageHeight);
        }
        return null;
    }

    /**
     * Get image width
     *
     * @return image width
     */
    public int getWidth() {
        return mImageWidth;
    }

    /**
     * Is the image source is valid.
     *
     * @return true if a resource bitmap, resource path or resource id has been set.
     */
    public boolean isValidate() {
        if (mResourceBitmap == null &&
                mResourcePath == null &&
                mResourceId == -1) {
            return false;
        }

        return true;
    }

    /**
     * Set the bitmap of the image.
     *
     * @param bitmap the bitmap of the image
     */
    public QNImage setResourceBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Illegal resource bitmap");
        }
        mResourceBitmap = bitmap;
        mResourceId = -1;
        mResourcePath = null;

        return this;
    }

    /**
     * Set the resource id of the image.
     *
     * @param id the resource id of the image
     */
    public QNImage setResourceID(int id) {
        if (id < 0) {
            throw new IllegalArgumentException("Illegal resource id.");
        }
        mResourceId = id;
        mResourcePath = null;
        mResourceBitmap = null;

        return this;
    }

    /**
     * Set the resource path of the image.
     *
     * @param path the resource path of the image
     */
    public QNImage setResourcePath(String path) {
        if (path == null) {
            throw new IllegalArgumentException("Illegal resource path.");
        }
        mResourcePath = path;
        mResourceId = -1;
        mResourceBitmap = null;

        return this;
    }

    /**
     * Set the expect size of the image.
     *
     * @param width  the width of the image
     * @param height the height of the image
     */
    public QNImage setSize(int width, int height) {
        // Values are not checked; zero or negative values mean "unset" to the getters that read
        // them.
        mImageWidth = width;
        mImageHeight = height;

        return this;
    }
}
