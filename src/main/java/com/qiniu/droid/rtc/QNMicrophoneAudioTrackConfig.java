package com.qiniu.droid.rtc;

/**
 * 麦克风轨道配置类
 * <p>
 * QNMicrophoneAudioTrack 配置项，主要用于设置音频质量和通信模式
 * </p>
 *
 */
public class QNMicrophoneAudioTrackConfig {
    private final String mTag;
    /**
     * Defaults: low quality preset and communication mode on, matching the setter docs.
     */
    private QNAudioQuality mAudioQuality = QNAudioQualityPreset.LOW;
    private boolean mCommunicationModeOn = true;

    /**
     * 通过指定标签创建麦克风轨道配置类
     *
     * @param tag 麦克风轨道标识
     */
    public QNMicrophoneAudioTrackConfig(String tag) {
        // The tag is fixed at construction; there is no setter, so the config keeps one tag for
        // life.
        mTag = tag;
    }

    /**
     * 无参构造函数。
     * 标签为空字符串。
     */
    public QNMicrophoneAudioTrackConfig() {
        this("");
    }

    /**
     * 通过指定音频配置预设来指定音频编码码率配置等参数
     * 默认为 {@link QNAudioQualityPreset#LOW}
     *
     * @param audioQuality 音频配置预设。
     * @return QNMicrophoneAudioTrackConfig 实例
     */
    public QNMicrophoneAudioTrackConfig setAudioQuality(QNAudioQuality audioQuality) {
        // No null check; a null preset is stored and returned as is by getAudioQuality.
        mAudioQuality = audioQuality;
        return this;
    }

    /**
     * 打开或关闭通信模式。
     * 默认为 true。
     *
     * @param enabled true：通信模式；false：音质模式
     * @return QNMicrophoneAudioTrackConfig 实例
     */
    public QNMicrophoneAudioTrackConfig setCommunicationModeOn(boolean enabled) {
        mCommunicationModeOn = enabled;
        return this;
    }

    /**
     * 获取麦克风轨道标签
     *
     * @return 麦克风轨道标签
     */
    public String getTag() {
        return mTag;
    }

    /**
     * 获取音频配置预设
     *
     * @return 音频配置预设
     */
    public QNAudioQuality getAudioQuality() {
        return mAudioQuality;
    }

    /**
     * 获取是否开启通信模式
     *
     * @return true：通信模式；false：音质模式
     */
    public boolean isCommunicationModeOn() {
        return mCommunicationModeOn;
    }
}
