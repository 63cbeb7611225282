package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.support.HashUtil;
import com.qiniu.droid.rtc.support.JsonUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * QNTranscodingLiveStreamingConfig is one of the configs used to begin a transcoding live streaming.
 * To start the streaming, see {@link QNRTCClient#startLiveStreaming(QNTranscodingLiveStreamingConfig)}.
 * <p>
 * To stop the streaming, push the config you used when you started it through {@link QNRTCClient#stopLiveStreaming(QNTranscodingLiveStreamingConfig)}.
 * <p>
 * To set the tracks used in transcoding, see
 * {@link QNRTCClient#setTranscodingLiveStreamingTracks(String, List)} or
 * {@link QNRTCClient#removeTranscodingLiveStreamingTracks(String, List)}.
 */
public class QNTranscodingLiveStreamingConfig extends QNLiveStreamingConfig {
    /**
     * The int fields default to 0 until set. The render mode defaults to ASPECT_FILL and may be
     * set to null.
     */
    private boolean mHoldLastFrame;
    private int mWidth;
    private int mHeight;
    private int mVideoFrameRate;
    private int mBitrate;
    private int mMaxBitrate;
    private int mMinBitrate;
    private QNTranscodingLiveStreamingImage mBackground;
    private List<QNTranscodingLiveStreamingImage> mWatermarks;
    private QNRenderMode mRenderMode = QNRenderMode.ASPECT_FILL;

    /**
     * Whether keep latest picture when no media data is inputted in transcoding
     *
     * @return If true, display latest picture. Otherwise, display nothing.
     * @hide
     */
    /**
     * 合流转推中是否保留最新帧
     *
     * @return 是否保留最新帧
     */
    public boolean isHoldLastFrame() {
        return mHoldLastFrame;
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
     * Get the width of the cluster
     *
     * @return cluster's width
     * @hide
     */
    /**
     * 获取合流画面的宽
     *
     * @return 合流画面的宽，单位：px
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * Get the height of the cluster
     *
     * @return cluster's height
     * @hide
     */
    /**
     * 获取合流画面的高
     *
     * @return 合流画面的高，单位：px
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * Get the target video frame rate used in transcoding
     *
     * @return Video frame rate
     * @hide
     */
    /**
     * 获取合流画面的发送帧率
     *
     * @return 发送帧率
     */
    public int getVideoFrameRate() {
        return mVideoFrameRate;
    }

    /**
     * Get the target bitrate used in transcoding
     *
     * @return Bitrate
     * @hide
     */
    /**
     * 获取合流画面的目标码率
     *
     * @return 目标码率，单位：kbps
     */
    public int getBitrate() {
        return mBitrate;
    }

    /**
     * Get the max bitrate used in transcoding
     *
     * @return Max bitrate
     * @hide
     */
    /**
     * 获取合流画面的最大码率
     *
     * @return 最大码率，单位：kbps
     */
    public int getMaxBitrate() {
        return mMaxBitrate;
    }

    /**
     * Get the min bitrate used in transcoding
     *
     * @return Min bitrate
     * @hide
     */
    /**
     * 获取合流画面的最小码率
     *
     * @return 最小码率，单位：kbps
     */
    public int getMinBitrate() {
        return mMinBitrate;
    }

    /**
     * Get watermark list
     *
     * @return Watermarks
     * @hide
     */
    /**
     * 获取水印列表
     *
     * @return 水印列表
     */
    public List<QNTranscodingLiveStreamingImage> getWatermarks() {
        return mWatermarks;
    }

    /**
     * Get the background of the transcoding
     *
     * @return Background
     * @hide
     */
    /**
     * 获取合流画面的背景
     *
     * @return 背景图
     */
    public QNTranscodingLiveStreamingImage getBackground() {
        return mBackground;
    }

    /**
     * Whether keep latest picture when no media data is inputted in transcoding
     *
     * @param holdLastFrame If true, display latest picture. Otherwise, display nothing.
     * @hide
     */
    /**
     * 合流转推中是否保留最新帧
     *
     * @param holdLastFrame 是否保留最新帧
     */
    public void setHoldLastFrame(boolean holdLastFrame) {
        mHoldLastFrame = holdLastFrame;
    }

    /**
     * Set bitrates for transcoding
     *
     * @param minBitrate Min bitrate
     * @param maxBitrate Max bitrate
     * @hide
     */
    /**
     * 设置合流画面的码率范围
     *
     * @param minBitrate 转码最小码率，单位 kbps
     * @param maxBitrate 转码最大码率，单位 kbps
     */
    public void setBitrateRange(int minBitrate, int maxBitrate) {
        // Neither bound is checked against the other or against the target bitrate. Values of 0 or
        // less are left out of the JSON.
        mMinBitrate = minBitrate;
        mMaxBitrate = maxBitrate;
    }

    /**
     * Set the height of the transcoding
     *
     * @param height Height
     * @hide
     */
    /**
     * 设置合流画面的目标高
     *
     * @param height 合流画面的目标高，单位：px
     */
    public void setHeight(int height) {
        mHeight = height;
    }

    /**
     * Set the target bitrate used in transcoding
     *
     * @param bitrate Target bitrate
     * @hide
     */
    /**
     * 设置合流画面的目标码率
     *
     * @param bitrate 合流画面的目标码率，单位：kbps
     */
    public void setBitrate(int bitrate) {
        mBitrate = bitrate;
    }

    /**
     * Set the target video frame rate used in transcoding
     *
     * @param videoFrameRate Video frame rate
     * @hide
     */
    /**
     * 设置合流画面的目标发送帧率
     *
     * @param videoFrameRate 合流画面的目标发送帧率
     */
    public void setVideoFrameRate(int videoFrameRate) {
        mVideoFrameRate = videoFrameRate;
    }

    /**
     * Set the width of the transcoding
     *
     * @param width Width
     * @hide
     */
    /**
     * 设置合流画面的目标宽
     *
     * @param width 合流画面的目标宽，单位：px
     */
    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * Set the transcoding watermarks
     *
     * @param watermarks The list of watermarks
     * @hide
     */
    /**
     * 设置合流画面的水印
     *
     * @param watermarks 水印列表
     */
    public void setWatermarks(List<QNTranscodingLiveStreamingImage> watermarks) {
        // The list is kept by reference, so changes made to it after this call are seen by
        // toJsonObject.
        mWatermarks = watermarks;
    }

    /**
     * Set the background of the transcoding
     *
     * @param background Background
     * @hide
     */
    /**
     * 设置合流转推画面的背景图
     *
     * @param background 背景图
     */
    public void setBackground(QNTranscodingLiveStreamingImage background) {
        mBackground = background;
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
     * Combines only the stream ID and URL from the base class. Two configs with the same ID and
     * URL hash alike whatever their size, bitrates or watermarks.
     */
    @Override
    public int hashCode() {
        int result = 23;
        result = HashUtil.hash(result, mStreamID);
        result = HashUtil.hash(result, mUrl);
        return result;
    }

    /**
     * id, publishUrl, width, height, fps, kbps and holdLastFrame are always written, even when 0.
     * The remaining keys are written only when set.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        JsonUtil.put(jsonObject, "id", getStreamID());
        JsonUtil.put(jsonObject, "publishUrl", getUrl());
        JsonUtil.put(jsonObject, "width", getWidth());
        JsonUtil.put(jsonObject, "height", getHeight());
        JsonUtil.put(jsonObject, "fps", getVideoFrameRate());
        JsonUtil.put(jsonObject, "kbps", getBitrate());
        JsonUtil.put(jsonObject, "holdLastFrame", mHoldLastFrame);
        // Only positive bounds are written. For example, setBitrateRange(0, 2000) writes maxRate
        // 2000 and no minRate.
        if (getMinBitrate() > 0) {
            JsonUtil.put(jsonObject, "minRate", getMinBitrate());
        }
        if (getMaxBitrate() > 0) {
            JsonUtil.put(jsonObject, "maxRate", getMaxBitrate());
        }
        // A null render mode omits stretchMode instead of writing a default.
        if (getRenderMode() != null) {
            JsonUtil.put(jsonObject, "stretchMode", getRenderMode().getMode());
        }

        // Entries failing isValidate are skipped. If none pass, the watermarks key is omitted
        // rather than written as an empty array. A null element would throw here.
        if (mWatermarks != null && !mWatermarks.isEmpty()) {
            JSONArray watermarksJsonArray = new JSONArray();
            for (QNTranscodingLiveStreamingImage watermark : mWatermarks) {
                if (watermark.isValidate()) {
                    watermarksJsonArray.put(watermark.toJsonObject());
                }
            }
            if (watermarksJsonArray.length() > 0) {
                JsonUtil.put(jsonObject, "watermarks", watermarksJsonArray);
            }
        }

        // An invalid background is left out the same way as an invalid watermark.
        if (mBackground != null && mBackground.isValidate()) {
            JsonUtil.put(jsonObject, "background", mBackground.toJsonObject());
        }
        return jsonObject;
    }
}
