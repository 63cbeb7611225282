package com.qiniu.droid.rtc;

/**
 * 麦克风轨道接口
 */

public interface QNMicrophoneAudioTrack extends QNLocalAudioTrack {

    /**
     * 创建音频混音器
     *
     * @param mixFilePath  混音文件路径
     * @param listener     混音器回调
     * @return 音频混音器
     */
    QNAudioMixer createAudioMixer(String mixFilePath, QNAudioMixerListener listener);

}
