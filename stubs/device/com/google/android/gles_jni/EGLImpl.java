// Stand-in for the phone's EGL 1.4 driver behind EGL10 (the platform's com.google.android.gles_jni.EGLImpl, whose natives this host lacks).
package com.google.android.gles_jni;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * What {@code EGLContext.getEGL()} returns. The javax.microedition.khronos classes load outside
 * Robolectric's sandbox (from the class path, where this class comes before the platform's), so the
 * platform's EGLImpl can't be shadowed and its natives don't link: this plain one takes its place.
 * One display with one RGBA8888 config for pbuffer and window surfaces; contexts and surfaces are
 * numbered as they are made, and what is current is kept per thread. Nothing is drawn: a renderer
 * runs against it with the host's no-op GL, and reading pixels back is the native library's part.
 */
public class EGLImpl implements EGL10 {
    private static final long DISPLAY = 1;
    private static final long CONFIG = 1;
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private final AtomicLong handles = new AtomicLong(1);
    /** Surface handle to {width, height}. */
    private final Map<Long, int[]> surfaces = new ConcurrentHashMap<>();
    /** Per thread: display, draw surface, read surface, context. */
    private final ThreadLocal<Object[]> current = ThreadLocal.withInitial(
            () -> new Object[] {EGL_NO_DISPLAY, EGL_NO_SURFACE, EGL_NO_SURFACE, EGL_NO_CONTEXT});

    public EGLImpl() {}

    @Override
    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return new EGLDisplayImpl(DISPLAY);
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] version) {
        if (version != null && version.length >= 2) {
            version[0] = 1;
            version[1] = 4;
        }
        return true;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        switch (name) {
            case EGL_VENDOR: return "host stand-in";
            case EGL_VERSION: return "1.4";
            default: return "";
        }
    }

    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
        return eglGetConfigs(display, configs, size, count);
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        if (configs != null && size > 0) configs[0] = new EGLConfigImpl(CONFIG);
        if (count != null) count[0] = 1;
        return true;
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        switch (attribute) {
            case EGL_RED_SIZE:
            case EGL_GREEN_SIZE:
            case EGL_BLUE_SIZE:
            case EGL_ALPHA_SIZE:
                value[0] = 8;
                break;
            case EGL_SURFACE_TYPE:
                value[0] = EGL_PBUFFER_BIT | EGL_WINDOW_BIT;
                break;
            default:
                value[0] = 0;
        }
        return true;
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attributes) {
        return new EGLContextImpl(handles.incrementAndGet());
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        // Every context here is an OpenGL ES 2 one.
        value[0] = attribute == EGL_CONTEXT_CLIENT_VERSION ? 2 : 0;
        return true;
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attributes) {
        int[] size = new int[2];
        for (int i = 0; attributes != null && i + 1 < attributes.length && attributes[i] != EGL_NONE; i += 2) {
            if (attributes[i] == EGL_WIDTH) size[0] = attributes[i + 1];
            if (attributes[i] == EGL_HEIGHT) size[1] = attributes[i + 1];
        }
        return surface(size);
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes) {
        return surface(new int[2]);
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attributes) {
        return surface(new int[2]);
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        int[] size = surfaces.getOrDefault(((EGLSurfaceImpl) surface).mEGLSurface, new int[2]);
        value[0] = attribute == EGL_WIDTH ? size[0] : attribute == EGL_HEIGHT ? size[1] : 0;
        return true;
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        surfaces.remove(((EGLSurfaceImpl) surface).mEGLSurface);
        return true;
    }

    @Override
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        current.set(new Object[] {display, draw, read, context});
        return true;
    }

    @Override
    public boolean eglReleaseThread() {
        current.remove();
        return true;
    }

    @Override
    public EGLDisplay eglGetCurrentDisplay() {
        return (EGLDisplay) current.get()[0];
    }

    @Override
    public EGLSurface eglGetCurrentSurface(int readdraw) {
        return (EGLSurface) current.get()[readdraw == EGL_READ ? 2 : 1];
    }

    @Override
    public EGLContext eglGetCurrentContext() {
        return (EGLContext) current.get()[3];
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) {
        return true;
    }

    @Override
    public boolean eglWaitGL() {
        return true;
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }

    @Override
    public int eglGetError() {
        return EGL_SUCCESS;
    }

    private EGLSurface surface(int[] size) {
        long handle = handles.incrementAndGet();
        surfaces.put(handle, size);
        return new EGLSurfaceImpl(handle);
    }
}
