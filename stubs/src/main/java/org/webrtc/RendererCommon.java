// Stand-in for the WebRTC native media engine (org.webrtc): renderer helpers: matrix conversion and scaling types
package org.webrtc;

import android.graphics.Matrix;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    /**
     * Only release is declared here, while the real GlDrawer also declares drawOes, drawRgb and
     * drawYuv.
     */
    public interface GlDrawer {
        void release();
    }

    /** android 3x3 matrix to a column-major 4x4 GL matrix */
    public static float[] convertMatrixFromAndroidGraphicsMatrix(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        return new float[]{
                v[0], v[3], 0, v[6],
                v[1], v[4], 0, v[7],
                0, 0, 1, 0,
                v[2], v[5], 0, v[8]};
    }

    /** column-major 4x4 GL matrix to an android 3x3 matrix */
    public static Matrix convertMatrixToAndroidGraphicsMatrix(float[] m) {
        float[] v = {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]};
        Matrix matrix = new Matrix();
        matrix.setValues(v);
        return matrix;
    }
}
