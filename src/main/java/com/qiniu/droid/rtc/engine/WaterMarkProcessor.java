/*
 * Draws a watermark bitmap over whatever framebuffer is bound, as an alpha-blended textured quad.
 * draw builds a vertex matrix that sizes and places the quad in clip space and a texture matrix
 * that rotates and flips the image to match the frame's rotation and mirroring, binds a lazily
 * compiled shader, then uploads the bitmap only when its contents change. Shader, texture and
 * cached bitmap persist across frames until release4, after which the next draw recreates them.
 * Every method that touches GL needs the caller's GL context current.
 */
package com.qiniu.droid.rtc.engine;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;

import com.qiniu.droid.rtc.model.QNVideoWaterMark;
import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.Logger2;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import org.webrtc.GlShader;
import org.webrtc.GlUtil;
import org.webrtc.RendererCommon;

public class WaterMarkProcessor {
    private QNVideoWaterMark waterMark;
    private GlShader shader;
    private int positionLocation;
    private int vertexMatrixLocation;
    private int textureMatrixLocation;
    private int textureCoordLocation;
    private int textureLocation;
    private int opacityLocation;

    /**
     * Generated together with the shader, so it exists only while shader is non-null.
     */
    private int textureId;
    /**
     * Private copy of the last uploaded bitmap, kept only to detect content changes.
     */
    private Bitmap lastBitmap;
    /**
     * Quad covering the whole clip space in triangle-strip order; the vertex matrix shrinks and
     * moves it.
     */
    private FloatBuffer vertexBuffer = GlUtil.createFloatBuffer(new float[]{
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f,
    });
    /**
     * Texture coordinates matching the quad corners one for one.
     */
    private FloatBuffer textureCoordBuffer = GlUtil.createFloatBuffer(new float[]{
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f,
    });


    /**
     * Only an exact -1 scale counts as flipped; any other Y scale is treated as unflipped.
     */
    private boolean isFlippedY(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_Y] == -1;
    }

    private boolean isFlippedX(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X] == -1;
    }

    public void setWaterMark(QNVideoWaterMark watermark) {
        this.waterMark = watermark;
    }

    public boolean hasWaterMark() {
        return (waterMark != null && waterMark.isValidate());
    }

    /**
     * Callers check hasWaterMark first, as this only guards against null. If the upload fails, the
     * program and uniforms are already bound but nothing is drawn. Upload sizes are swapped for 90
     * and 270 degrees so the bitmap is produced in unrotated image orientation.
     */
    public void draw(int settingWidth, int settingHeight, int rotationDegrees, Matrix textureMatrix) {
        if (waterMark == null) {
            return;
        }
        bindProgramAndUniforms(
                computeWaterMarkMatrix(settingWidth, settingHeight, rotationDegrees, isFlippedY(textureMatrix), isFlippedX(textureMatrix)),
                computeTextureMatrix(rotationDegrees, isFlippedY(textureMatrix), isFlippedX(textureMatrix))
        );

        if (!uploadWaterMark(
                isQuarterTurn(rotationDegrees) ? settingHeight : settingWidth,
                isQuarterTurn(rotationDegrees) ? settingWidth : settingHeight)) {
            return;
        }
        GlUtil.checkNoGLES2Error("draw start");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(textureLocation, 0);
        GlUtil.checkNoGLES2Error("bind texture.");

        // Premultiplied-alpha blend: colour is src plus dst times (1 - srcAlpha), and output alpha
        // comes from the source alone. The shader scales all four channels by opacity, which suits
        // this mode.
        GLES20.glBlendEquationSeparate(GLES20.GL_FUNC_ADD, GLES20.GL_FUNC_ADD);
        GLES20.glBlendFuncSeparate(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE,
                GLES20.GL_ZERO);
        GLES20.glEnable(GLES20.GL_BLEND);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GlUtil.checkNoGLES2Error("Draw watermark");
        // Blending and the texture binding are reset so later drawing on the same context is
        // unaffected.
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Dropping the shader also makes the next draw generate a new texture, and clearing lastBitmap
     * forces a fresh upload.
     */
    public void release4() {
        if (shader != null) {
            shader.release();
            shader = null;
        }
        if (textureId > 0) {
            int[] textures = new int[]{textureId};
            GLES20.glDeleteTextures(1, textures, 0);
            textureId = 0;
        }
        if (lastBitmap != null && !lastBitmap.isRecycled()) {
            lastBitmap.recycle();
            lastBitmap = null;
        }
        Logger2.info("RTCWaterMarkProcessor", "release()");
    }


    /**
     * Returns a matrix mapping the clip-space quad to the watermark rectangle. ratioX and ratioY
     * are the fractions of frame width and height it covers; e.g. a 100x50 image on a 1000x500
     * frame gives 0.1 each. The scale followed by the shift of (-(1-ratioX), 1-ratioY) puts the
     * quad at the top-left, spanning x from -1 to -0.8 in that example.
     */
    private Matrix computeWaterMarkMatrix(int settingWidth, int settingHeight, int rotationDegrees, boolean isFlippedY, boolean isFlippedX) {
        float offsetX = this.waterMark.getX();
        float offsetY = this.waterMark.getY();
        int newImageWidth = isQuarterTurn(rotationDegrees) ? waterMark.getHeight() : waterMark.getWidth();
        int newImageHeight = isQuarterTurn(rotationDegrees) ? waterMark.getWidth() : waterMark.getHeight();

        float relativeSize = waterMark.getRelativeSize();
        Matrix vMatrix = new Matrix();

        float ratioX = newImageWidth * 1f / settingWidth;
        float ratioY = newImageHeight * 1f / settingHeight;
        // A positive relativeSize overrides pixel sizing: the longer side gets relativeSize of the
        // frame axis and the other keeps the image aspect. Example: 200x100 at 0.2 on a square
        // frame gives ratioX 0.2, ratioY 0.1.
        if (relativeSize > 0) {
            if (newImageWidth > newImageHeight) {
                ratioX = relativeSize;
                ratioY = newImageHeight * 1f / newImageWidth * relativeSize * settingWidth / settingHeight;
            } else {
                ratioX = newImageWidth * 1f / newImageHeight * relativeSize * settingHeight / settingWidth;
                ratioY = relativeSize;
            }
        }
        float leftOffset = 1f - ratioX;
        float rightOffset = 1f - ratioY;
        // 移动到左上角
        vMatrix.preTranslate(-leftOffset, rightOffset);
        // 设置缩放比
        vMatrix.preScale(ratioX, ratioY);

        // Translations added after the scale act before it, so every shift is divided by the ratio
        // to land in clip units; 2*offset/ratio moves by offset times the clip width of 2, making
        // offsets fractions of the frame. For 90 and 270 degrees, offsetY moves along x and
        // offsetX along y.
        if (rotationDegrees == 90) {
            if (isFlippedY) {
                vMatrix.preTranslate(offsetY * 2 * 1 / ratioX, offsetX * (-2) * 1 / ratioY);
            } else {
                vMatrix.preTranslate(0, rightOffset * (-2) * 1 / ratioY);
                vMatrix.preTranslate(offsetY * 2 * 1 / ratioX, offsetX * 2 * 1 / ratioY);
            }
        } else if (rotationDegrees == 270) {
            if (isFlippedY) {
                vMatrix.preTranslate(leftOffset * 2 * 1 / ratioX, rightOffset * (-2) * 1 / ratioY);
                vMatrix.preTranslate(offsetY * (-2) * 1 / ratioX, offsetX * 2 * 1 / ratioY);
            } else {
                vMatrix.preTranslate(leftOffset * 2 * 1 / ratioX, 0);
                vMatrix.preTranslate(offsetY * (-2) * 1 / ratioX, offsetX * (-2) * 1 / ratioY);
            }
        } else {
            // When flipped in Y, the quad first moves from the top edge to the bottom edge (a
            // shift of -2*(1-ratioY)) and the Y offset then pushes up instead of down; X flipping
            // likewise moves it to the right edge with the X offset pushing left. Example:
            // unflipped offsetX 0.1 shifts by 0.2 clip units, a tenth of the width.
            int flippedY = -1;
            if (isFlippedY) {
                vMatrix.preTranslate(0, rightOffset * (-2) * 1 / ratioY);
                flippedY = 1;
            }

            int flippedX = 1;
            if (isFlippedX) {
                vMatrix.preTranslate(leftOffset * 2 * 1 / ratioX, 0);
                flippedX = -1;
            }
            vMatrix.preTranslate(flippedX * 2 * offsetX * 1 / ratioX, flippedY * 2 * offsetY * 1 / ratioY);
        }

        return vMatrix;
    }

    /**
     * Since pre-operations apply last-added first, coordinates are moved to centre (0.5,0.5),
     * mirrored, rotated by rotationDegrees and moved back, so flips and rotation happen about the
     * image centre. The image is flipped vertically unless the frame is already flipped in Y, and
     * mirrored horizontally when the frame is flipped in X.
     */
    private Matrix computeTextureMatrix(int rotationDegrees, boolean isFlippedY, boolean isFlippedX) {
        Matrix tMatrix = new Matrix();
        tMatrix.preTranslate(0.5f, 0.5f);
        tMatrix.preRotate(rotationDegrees % 360);
        if (!isFlippedY) {
            tMatrix.preScale(1, -1);
        }
        if (isFlippedX) {
            tMatrix.preScale(-1, 1);
        }
        tMatrix.preTranslate(-0.5f, -0.5f);

        return tMatrix;
    }

    private void bindProgramAndUniforms(Matrix vMatrix, Matrix tMatrix) {
        // The shader and texture are created on first use, so the first draw must run on the
        // thread that has the GL context current.
        if (shader == null) {
            String fragment = "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform sampler2D uTexture;\n" +
                    "uniform float uOpacity;\n" +
                    "\n" +
                    "void main() {\n" +
                    "    gl_FragColor = texture2D(uTexture, vTextureCoord) * uOpacity;\n" +
                    "}\n";
            String vertex = "uniform mat4 tex_mat;\n" +
                    "uniform mat4 vex_mat;\n" +
                    "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTextureCoord;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "\n" +
                    "void main() {\n" +
                    "    gl_Position = vex_mat *aPosition;\n" +
                    "    vTextureCoord = (tex_mat * aTextureCoord).xy;\n" +
                    "}\n";
            shader = new GlShader(vertex, fragment);
            textureLocation = shader.getUniformLocation("uTexture");
            opacityLocation = shader.getUniformLocation("uOpacity");
            positionLocation = shader.getAttribLocation("aPosition");
            vertexMatrixLocation = shader.getUniformLocation("vex_mat");
            textureMatrixLocation = shader.getUniformLocation("tex_mat");
            textureCoordLocation = shader.getAttribLocation("aTextureCoord");
            textureId = GlUtil.generateTexture(GLES20.GL_TEXTURE_2D);
        }

        shader.useProgram();

        // Alpha from 0 to 255 becomes opacity from 0 to 1, e.g. 128 gives about 0.5.
        GLES20.glUniform1f(opacityLocation, waterMark.getAlpha() / 255f);

        GLES20.glUniformMatrix4fv(textureMatrixLocation, 1, false, RendererCommon.convertMatrixFromAndroidGraphicsMatrix(tMatrix), 0);

        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glUniformMatrix4fv(vertexMatrixLocation, 1, false, RendererCommon.convertMatrixFromAndroidGraphicsMatrix(vMatrix), 0);
        // Two floats per vertex; the vec4 attribute's z and w take the GL defaults of 0 and 1.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);

        GLES20.glEnableVertexAttribArray(textureCoordLocation);
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureCoordBuffer);
    }

    /**
     * Fetches a bitmap fitted to the given size and uploads it only when sameAs says it differs
     * from the last one; an unchanged bitmap reuses the texture already on the GPU. Returns false
     * when there is no watermark or no bitmap.
     */
    private boolean uploadWaterMark(int maxWidth, int maxHeight) {
        if (waterMark == null) {
            Logger2.warn("RTCWaterMarkProcessor", "no settings for watermarkTexture");
            return false;
        }
        Bitmap bitmap = waterMark.getWatermarkBitmap(maxWidth, maxHeight);
        if (bitmap == null) {
            Logger2.warn("RTCWaterMarkProcessor", "no resources for watermarkTexture");
            return false;
        }
        boolean isNew = lastBitmap == null || !bitmap.sameAs(lastBitmap);

        if (isNew) {
            // The fetched bitmap is recycled below, so a separate copy is kept for the next
            // comparison.
            lastBitmap = bitmap.copy(bitmap.getConfig(), false);
            ByteBuffer byteBuffer = DeviceInfoUtil.bitmapToBuffer(bitmap);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, bitmap.getWidth(), bitmap.getHeight(), 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
            GlUtil.checkNoGLES2Error("upload image");

            Logger2.debug("RTCWaterMarkProcessor", "upload " + bitmap.getWidth() + "x" + bitmap.getHeight());
        }

        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return true;
    }

    /**
     * Returns true if the rotation is 90 or 270 degrees.
     */
    private boolean isQuarterTurn(int rotationDegrees) {
        // Negative angles stay negative under %, so -90 is not treated as a quarter turn.
        int tmp = rotationDegrees % 360;
        return tmp == 90 || tmp == 270;
    }
}
