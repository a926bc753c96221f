/*
 * Builds an offscreen rendering target. The constructor initializes the default display, picks an
 * 8-bit RGBA config with no depth or stencil buffer that supports pbuffers and ES 2, and creates
 * the context and a width-by-height pbuffer. It then makes both current on the calling thread.
 * getGL and getConfig expose the result. release undoes the binding through eglMakeCurrent, which
 * acts on the calling thread, so it belongs on the creating thread.
 */
package com.zenvevel.egl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * An offscreen EGL context for OpenGL ES 2 with an RGBA8888 pbuffer surface of the given size,
 * made current on the thread that creates it. PixelBuffer draws into it and reads the pixels
 * back.
 */
public final class PbufferEglContext {
    /**
     * EGL10 lacks these EGL 1.4 names, so their standard values are written out.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    private final EGL10 egl;
    private final EGLDisplay display;
    private final EGLConfig config;
    private final EGLContext context;
    private final EGLSurface surface;
    private final GL10 gl;

    public PbufferEglContext(int width, int height) {
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // The array receives the EGL major and minor version, which are not read.
        egl.eglInitialize(display, new int[2]);
        int[] configAttributes = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only one config is requested; count tells whether any matched, and no match throws.
        if (!egl.eglChooseConfig(display, configAttributes, configs, 1, count) || count[0] == 0) {
            throw new IllegalStateException("No EGL config for an RGBA8888 pbuffer");
        }
        config = configs[0];
        // Asks for an OpenGL ES 2 context, matching the renderable type required of the config.
        context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                new int[]{EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        surface = egl.eglCreatePbufferSurface(display, config,
                new int[]{EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE});
        // From here on, GL calls through this context must come from the thread that ran the
        // constructor.
        egl.eglMakeCurrent(display, surface, surface, context);
        gl = (GL10) context.getGL();
    }

    public GL10 getGL() {
        return gl;
    }

    public EGLConfig getConfig() {
        return config;
    }

    /** Detaches the context from this thread and frees the surface and the context. */
    public void release() {
        // Unbinding first lets the surface and the context be freed at once, because EGL delays
        // destroying objects that are still current.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
    }
}
