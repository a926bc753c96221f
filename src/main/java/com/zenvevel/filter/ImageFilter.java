package com.zenvevel.filter;

import java.nio.FloatBuffer;

/**
 * What {@link com.zenvevel.render.GlRenderer} needs of the filter it draws through: build it on
 * the GL thread, size it, draw a texture with it and free it.
 */
public interface ImageFilter {
    void init();

    int getProgram();

    void onOutputSizeChanged(int width, int height);

    void draw(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordsBuffer);

    void destroy();
}
