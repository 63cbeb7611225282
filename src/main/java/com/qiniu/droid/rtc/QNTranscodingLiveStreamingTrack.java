package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.support.JsonUtil;

import org.json.JSONObject;

/**
 * QNTranscodingLiveStreamingTrack is used to transcode(live streaming) the track
 * It is set via {@link QNRTCClient#setTranscodingLiveStreamingTracks(String, java.util.List)}
 */
public class QNTranscodingLiveStreamingTrack {
    /**
     * The track ID stays null until set. The render mode defaults to ASPECT_FILL; the int fields
     * and the SEI flag start at 0 and false.
     */
    private String mTrackID;
    private QNRenderMode mRenderMode = QNRenderMode.ASPECT_FILL;
    private int mX;
    private int mY;
    private int mZOrder;
    private int mWidth;
    private int mHeight;
    private boolean mSEIEnabled;

    /**
     * Get trackID used in transcoding
     *
     * @return Track ID
     * @hide
     */
    /**
     * 获取合流画面的轨道 ID
     *
     * @return 轨道 ID
     */
    public String getTrackID() {
        return mTrackID;
    }

    /**
     * Get render mode used in transcoding
     *
     * @return {@link com.qiniu.droid.rtc.QNRenderMode}
     * @hide
     */
    /**
     * 获取合流画面的填充模式
     *
     * @return {@link com.qiniu.droid.rtc.QNRenderMode}
     */
    public QNRenderMode getRenderMode() {
        return mRenderMode;
    }

    /**
     * Get the X-axis of the track
     *
     * @return X-axis
     * @hide
     */
    /**
     * 获取轨道 X 轴位置
     *
     * @return 轨道 X 轴位置
     */
    public int getX() {
        return mX;
    }

    /**
     * Get the Y-axis of the track
     *
     * @return Y-axis
     * @hide
     */
    /**
     * 获取轨道 Y 轴位置
     *
     * @return 轨道 Y 轴位置
     */
    public int getY() {
        return mY;
    }

    /**
     * Get the Z-axis of the track
     *
     * @return Z-axis
     * @hide
     */
    /**
     * 获取轨道 Z 轴位置
     *
     * @return 轨道 Z 轴位置
     */
    public int getZOrder() {
        return mZOrder;
    }

    /**
     * Get the width of the track
     *
     * @return width
     * @hide
     */
    /**
     * 获取轨道的宽度
     *
     * @return 轨道的宽
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * Get the height of the track
     *
     * @return height
     * @hide
     */
    /**
     * 获取轨道的高度
     *
     * @return 高度
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * Whether SEI is enabled
     *
     * @hide
     */
    public boolean isSEIEnabled() {
        return mSEIEnabled;
    }

    /**
     * Set trackID used in transcoding
     *
     * @param trackID Track ID
     * @hide
     */
    /**
     * 设置合流画面的轨道 ID
     *
     * @param trackID 轨道 ID
     */
    public void setTrackID(String trackID) {
        mTrackID = trackID;
    }

    /**
     * Set render mode used in transcoding
     *
     * @param renderMode {@link com.qiniu.droid.rtc.QNRenderMode}, default value is ASPECT_FILL
     * @hide
     */
    /**
     * 设置合流画面的填充模式
     *
     * @param renderMode {@link com.qiniu.droid.rtc.QNRenderMode}, 默认值为 ASPECT_FILL
     */
    public void setRenderMode(QNRenderMode renderMode) {
        mRenderMode = renderMode;
    }

    /**
     * Set X-axis of the track
     *
     * @param x X-axis
     * @hide
     */
    /**
     * 设置轨道 X 轴位置
     *
     * @param x 轨道 X 轴位置
     */
    public void setX(int x) {
        mX = x;
    }

    /**
     * Set Y-axis of the track
     *
     * @param y Y-axis
     * @hide
     */
    /**
     * 设置轨道 Y 轴位置
     *
     * @param y 轨道 Y 轴位置
     */
    public void setY(int y) {
        mY = y;
    }

    /**
     * Set Z-axis of the track
     *
     * @param z Z-axis
     * @hide
     */
    /**
     * 设置轨道 Z 轴位置
     *
     * @param z 轨道 Z 轴位置
     */
    public void setZOrder(int z) {
        // Serialized under the key "z"; higher values are placed by the receiver of this JSON.
        mZOrder = z;
    }

    /**
     * Set width of the track
     *
     * @param width width
     * @hide
     */
    /**
     * 设置轨道的宽度
     *
     * @param width 轨道的宽
     */
    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * Set height of the track
     *
     * @param height height
     * @hide
     */
    /**
     * 设置轨道的高度
     *
     * @param height 轨道的高
     */
    public void setHeight(int height) {
        mHeight = height;
    }

    /**
     * Set whether to enable SEI
     *
     * @param SEIEnabled SEI enabled flag
     * @hide
     */
    /**
     * 设置是否要在推流时插入SEI信息
     *
     * @param SEIEnabled SEI 开关
     */
    public void setSEIEnabled(boolean SEIEnabled) {
        mSEIEnabled = SEIEnabled;
    }

    /**
     * Writes trackid, x, y, z, w, h and supportsei on every call, including zeros and an unset
     * track ID. These key names are the output format, so renaming them changes what is sent.
     * stretchMode is written only when the render mode is non-null.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        JsonUtil.put(jsonObject, "trackid", getTrackID());
        if (getRenderMode() != null) {
            JsonUtil.put(jsonObject, "stretchMode", getRenderMode().getMode());
        }
        JsonUtil.put(jsonObject, "x", getX());
        JsonUtil.put(jsonObject, "y", getY());
        JsonUtil.put(jsonObject, "z", getZOrder());
        JsonUtil.put(jsonObject, "w", getWidth());
        JsonUtil.put(jsonObject, "h", getHeight());
        JsonUtil.put(jsonObject, "supportsei", isSEIEnabled());
        return jsonObject;
    }
}
