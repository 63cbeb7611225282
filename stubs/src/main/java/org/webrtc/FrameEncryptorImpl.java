// Stand-in for the WebRTC native media engine (org.webrtc): frame encryptor that hands frames to its observer
package org.webrtc;

import java.nio.ByteBuffer;

public class FrameEncryptorImpl {
    public static class EncryptorInfo {
        public ByteBuffer frame;
        public int frameSize;
        public ByteBuffer encryptedFrame;
        public int encryptedSize;
    }

    public interface EncryptorObserver {
        int Encrypt(EncryptorInfo info);

        int GetMaxByteSize(int frameSize);

        void destroy();
    }

    private final EncryptorObserver observer;

    public FrameEncryptorImpl(EncryptorObserver observer) { this.observer = observer; }

    public EncryptorObserver getObserver() { return observer; }
}
