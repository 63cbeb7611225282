// Stand-in for the WebRTC native media engine (org.webrtc): frame decryptor that hands frames to its observer
package org.webrtc;

import java.nio.ByteBuffer;

public class FrameDecryptorImpl {
    public static class DecryptorInfo {
        public ByteBuffer frame;
        public int frameSize;
        public ByteBuffer encryptedFrame;
        public int encryptedSize;
    }

    public interface DecryptorObserver {
        int Decrypt(DecryptorInfo info);

        int GetMaxByteSize(int frameSize);

        void destroy();

        void onFirstFrame();
    }

    private final DecryptorObserver observer;

    public FrameDecryptorImpl(DecryptorObserver observer) { this.observer = observer; }

    public DecryptorObserver getObserver() { return observer; }
}
