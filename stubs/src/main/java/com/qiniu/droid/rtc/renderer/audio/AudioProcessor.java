// Replaces the RTC SDK's internal PCM converter for pushed audio (missing)
package com.qiniu.droid.rtc.renderer.audio;

import com.qiniu.droid.rtc.QNAudioFormat;

/** Converts 16-bit PCM between channel counts and sample rates (nearest sample). */
public class AudioProcessor {
    public byte[] process(byte[] frame, QNAudioFormat from, QNAudioFormat to) {
        if (frame == null || from.getBitsPerSample() != 16 || to.getBitsPerSample() != 16) return null;
        int inChannels = from.getChannels(), outChannels = to.getChannels();
        int inFrames = frame.length / 2 / inChannels;
        int outFrames = (int) ((long) inFrames * to.getSampleRate() / from.getSampleRate());
        byte[] out = new byte[outFrames * outChannels * 2];
        for (int i = 0; i < outFrames; i++) {
            int src = (int) ((long) i * from.getSampleRate() / to.getSampleRate());
            int sum = 0;
            for (int c = 0; c < inChannels; c++) {
                int at = (src * inChannels + c) * 2;
                sum += (short) ((frame[at] & 0xff) | (frame[at + 1] << 8));
            }
            short mono = (short) (sum / inChannels);
            for (int c = 0; c < outChannels; c++) {
                int at = (i * outChannels + c) * 2;
                short value = inChannels == outChannels
                        ? (short) ((frame[(src * inChannels + c) * 2] & 0xff) | (frame[(src * inChannels + c) * 2 + 1] << 8))
                        : mono;
                out[at] = (byte) value;
                out[at + 1] = (byte) (value >> 8);
            }
        }
        return out;
    }

    /** holds nothing between calls */
    public void release() {
    }
}
