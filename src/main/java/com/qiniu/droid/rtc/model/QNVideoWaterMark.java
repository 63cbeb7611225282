package com.qiniu.droid.rtc.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.qiniu.droid.rtc.support.DeviceInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A watermark image with relative position, relative size and alpha.
 */
public class QNVideoWaterMark extends QNImage {
    /**
     * Watermark with relative position, relative size and alpha; the pixel size is worked out on
     * each call to getWatermarkBitmap.
     */
    private static final String TAG = "QNVideoWaterMark";

    private float mWaterMarkX = 0.0f;
    private float mWaterMarkY = 0.0f;
    private float mRelativeSize = 0.0f;
    private int mAlpha = 255;

    /**
     * QNVideoWaterMark constructor
     *
     * @param context context whose application context is kept
     * @throws IllegalArgumentException if context is null
     */
    public QNVideoWaterMark(Context context) {
        super(context);
    }

    /**
     * Alpha of watermark
     *
     * @return alpha value (0~255)
     */
    public int getAlpha() {
        return mAlpha;
    }

    /**
     * Relative size of the watermark
     *
     * @return size value (0~1.0)
     */
    public float getRelativeSize() {
        return mRelativeSize;
    }

    /**
     * Get image bitmap object.
     * If no image source has been set, this method will return null.
     *
     * @param maxWidth width available for displaying image, it might be adjusted according to aspect ratio.
     * @param maxHeight height available for displaying image, it might be adjusted according to aspect ratio.
     * @return image bitmap object
     */
    public Bitmap getWatermarkBitmap(int maxWidth, int maxHeight) {
        // The fitted size is taken from mImageWidth and mImageHeight, which are then restored, so a
        // later call works from the user's size or the image's own size again.
        int userWidth = mImageWidth;
        int userHeight = mImageHeight;
        checkAndSetResolution(maxWidth, maxHeight);
        int width = mImageWidth;
        int height = mImageHeight;
        mImageWidth = userWidth;
        mImageHeight = userHeight;

        if (mResourceBitmap != null) {
            return DeviceInfoUtil.getScaledBitmap(mResourceBitmap, width, height);
        } else if (mResourceId != -1) {
            return DeviceInfoUtil.getScaledBitmap(mContext.getResources(), mResourceId, width, height);
        } else if (mResourcePath != null) {
            return DeviceInfoUtil.getScaledBitmap(mResourcePath, width, height);
        }
        return null;
    }

    /**
     * Watermark relative position in X-axis
     *
     * @return position value (0~1.0)
     */
    public float getX() {
        return mWaterMarkX;
    }

    /**
     * Watermark relative position in Y-axis
     *
     * @return position value (0~1.0)
     */
    public float getY() {
        return mWaterMarkY;
    }

    /**
     * Set the alpha of the image.
     *
     * @param alpha image opacity value, range: [0...255]
     */
    public QNVideoWaterMark setAlpha(int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha value should be [0...255]:" + alpha);
        }
        mAlpha = alpha;
        return this;
    }

    /**
     * Set the relative position of the image.
     *
     * @param x image relative position value
     * @param y image relative position value
     */
    public QNVideoWaterMark setRelativePosition(float x, float y) {
        // Both coordinates are checked before either is stored, so a bad pair leaves the old
        // position unchanged.
        if ((x < 0 || x > 1.0f) || (y < 0 || y > 1.0f)) {
            throw new IllegalArgumentException("position values MUST be [0.0f-1.0f]");
        }

        mWaterMarkX = x;
        mWaterMarkY = y;
        return this;
    }

    /**
     * The pre-defined watermark size
     *
     * LARGE: 0.4f
     *
     * MEDIUM: 0.3f
     *
     * SMALL: 0.2f
     */
    public enum SIZE {
        LARGE(0.4f),
        MEDIUM(0.3f),
        SMALL(0.2f);

        private float mValue;

        SIZE(float value) {
            mValue = value;
        }

        public float getValue() {
            return mValue;
        }
    }

    /**
     * Set the relative size of the video waterMark.
     *
     * @param size the relative size of the video waterMark
     */
    public QNVideoWaterMark setRelativeSize(SIZE size) {
        return setRelativeSize(size.getValue());
    }

    @Override
    public String toString() {
        // Only position and alpha are written; size and the image source are left out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PositionX", mWaterMarkX); //Relative position between [0, 1].
            jsonObject.put("PositionY", mWaterMarkY); //Relative position between [0, 1].
            jsonObject.put("Alpha", mAlpha); //Opacity of the watermark. 0(completely transparent) to 255(opaque).

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    /**
     * Check and set correct resolution of watermark.
     *
     * @param maxWidth        the max width of watermark
     * @param maxHeight       the max height of watermark
     */
    private void checkAndSetResolution(int maxWidth, int maxHeight) {
        int imageWidth = 0;
        int imageHeight = 0;

        // A user size is used only when both dimensions are positive; otherwise the image's own
        // size is read.
        if (mImageWidth > 0 && mImageHeight > 0) {
            imageWidth = mImageWidth;
            imageHeight = mImageHeight;
        } else if (mResourceBitmap != null) {
            imageWidth = mResourceBitmap.getWidth();
            imageHeight = mResourceBitmap.getHeight();
        } else if (mResourceId != -1) {
            Point point = DeviceInfoUtil.getImageSize(mContext.getResources(), mResourceId);
            imageWidth = point.x;
            imageHeight = point.y;
        } else if (mResourcePath != null) {
            Point point = DeviceInfoUtil.getImageSize(mResourcePath);
            imageWidth = point.x;
            imageHeight = point.y;
        }

        //when the watermark exceeds the canvas, then adjust the watermark according to the aspect ratio.
        if (imageWidth > maxWidth || imageHeight > maxHeight) {
            if (imageWidth > maxWidth && (long) imageWidth * maxHeight >= (long) imageHeight * maxWidth) { //when the width of the watermark exceeds the canvas most.
                //use the width of the canvas, then adjust the height of the watermark according to the aspect ratio.
                imageHeight = (int)(((float)maxWidth / (float)imageWidth) * imageHeight);
                imageWidth = maxWidth;
            } else {
                //use the height of the canvas, then adjust the width of the watermark according to the aspect ratio.
                imageWidth = (int)(((float)maxHeight / (float)imageHeight) * imageWidth);
                imageHeight = maxHeight;
            }
        }

        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    /**
     * Set the relative size of the image.
     *
     * @param size image relative size
     */
    public QNVideoWaterMark setRelativeSize(float size) {
        // Zero is excluded, so a watermark set through here always has a non-zero size.
        if (size <= 0 || size > 1.0f) {
            throw new IllegalArgumentException("size values MUST be (0.0f-1.0f]");
        }

        mRelativeSize = size;
        return this;
    }

    @Override
    public QNVideoWaterMark setResourceBitmap(Bitmap bitmap) {
        super.setResourceBitmap(bitmap);
        return this;
    }

    @Override
    public QNVideoWaterMark setResourceID(int id) {
        super.setResourceID(id);
        return this;
    }

    @Override
    public QNVideoWaterMark setResourcePath(String path) {
        super.setResourcePath(path);
        return this;
    }
}
