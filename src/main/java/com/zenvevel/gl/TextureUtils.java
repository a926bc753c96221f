package com.zenvevel.gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

/**
 * Uploads raw pixels into a 2D texture on the current GL context (call it on the GL thread).
 */
public final class TextureUtils {
    public static final TextureUtils INSTANCE = new TextureUtils();

    private TextureUtils() {
    }

    /**
     * Uploads width x height pixels from data. With textureId -1 a new texture is made (linear
     * filtering, clamped edges); otherwise the given one is overwritten, so it must have the same
     * size. RGBA data is expected; a mask may also hold one byte a pixel, which is then read as
     * luminance (its value in every colour channel). Returns the texture id.
     */
    public int loadTexture(ByteBuffer data, int width, int height, int textureId, boolean mask) {
        int format = GLES20.GL_RGBA;
        if (mask && data.remaining() == width * height) {
            format = GLES20.GL_LUMINANCE;
        }
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, format == GLES20.GL_RGBA ? 4 : 1);
        int[] ids = {textureId};
        if (textureId == -1) {
            GLES20.glGenTextures(1, ids, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, data);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height, format, GLES20.GL_UNSIGNED_BYTE, data);
        }
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 4);
        return ids[0];
    }
}
