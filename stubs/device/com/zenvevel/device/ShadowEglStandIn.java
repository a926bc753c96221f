// Stand-in for the phone's EGL 1.4 driver behind EGL10 (com.google.android.gles_jni.EGLImpl): displays, configs, contexts and surfaces as handles.
package com.zenvevel.device;

import com.google.android.gles_jni.EGLConfigImpl;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * EGLImpl's own Java code runs (the package com.google.android.gles_jni is instrumented in
 * robolectric.properties, so its GL calls are the host's no-ops); its native half is this: one
 * display with one RGBA8888 config, contexts and surfaces numbered as they are made, and what is
 * current kept per thread. Nothing is drawn: a renderer runs against it, and reading its pixels back
 * is the native library's business.
 */
@Implements(className = "com.google.android.gles_jni.EGLImpl", isInAndroidSdk = false)
public class ShadowEglStandIn {
    private static final long DISPLAY = 1;
    private static final long CONFIG = 1;
    private static final AtomicLong handles = new AtomicLong(1);
    /** Surface handle to {width, height}. */
    private static final Map<Long, int[]> surfaces = new ConcurrentHashMap<>();
    /** Per thread: display, draw surface, read surface, context. */
    private static final ThreadLocal<long[]> current = ThreadLocal.withInitial(() -> new long[4]);

    @Implementation
    protected long _eglGetDisplay(Object nativeDisplay) {
        return DISPLAY;
    }

    @Implementation
    protected boolean eglInitialize(EGLDisplay display, int[] version) {
        if (version != null && version.length >= 2) {
            version[0] = 1;
            version[1] = 4;
        }
        return true;
    }

    @Implementation
    protected boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Implementation
    protected static int getInitCount(EGLDisplay display) {
        return 1;
    }

    @Implementation
    protected String eglQueryString(EGLDisplay display, int name) {
        switch (name) {
            case EGL10.EGL_VENDOR: return "host stand-in";
            case EGL10.EGL_VERSION: return "1.4";
            default: return "";
        }
    }

    @Implementation
    protected boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
        return eglGetConfigs(display, configs, size, count);
    }

    @Implementation
    protected boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        if (configs != null && size > 0) {
            configs[0] = ReflectionHelpers.callConstructor(EGLConfigImpl.class, ClassParameter.from(long.class, CONFIG));
        }
        if (count != null) count[0] = 1;
        return true;
    }

    @Implementation
    protected boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        switch (attribute) {
            case EGL10.EGL_RED_SIZE:
            case EGL10.EGL_GREEN_SIZE:
            case EGL10.EGL_BLUE_SIZE:
            case EGL10.EGL_ALPHA_SIZE:
                value[0] = 8;
                break;
            case EGL10.EGL_SURFACE_TYPE:
                value[0] = EGL10.EGL_PBUFFER_BIT | EGL10.EGL_WINDOW_BIT;
                break;
            default:
                value[0] = 0;
        }
        return true;
    }

    @Implementation
    protected long _eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attributes) {
        return handles.incrementAndGet();
    }

    @Implementation
    protected boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        // EGL_CONTEXT_CLIENT_VERSION: every context here is an OpenGL ES 2 one.
        value[0] = attribute == 0x3098 ? 2 : 0;
        return true;
    }

    @Implementation
    protected boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Implementation
    protected long _eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attributes) {
        int width = 0;
        int height = 0;
        for (int i = 0; attributes != null && i + 1 < attributes.length && attributes[i] != EGL10.EGL_NONE; i += 2) {
            if (attributes[i] == EGL10.EGL_WIDTH) width = attributes[i + 1];
            if (attributes[i] == EGL10.EGL_HEIGHT) height = attributes[i + 1];
        }
        long handle = handles.incrementAndGet();
        surfaces.put(handle, new int[] {width, height});
        return handle;
    }

    @Implementation
    protected long _eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes) {
        long handle = handles.incrementAndGet();
        surfaces.put(handle, new int[2]);
        return handle;
    }

    @Implementation
    protected long _eglCreateWindowSurfaceTexture(EGLDisplay display, EGLConfig config, Object window, int[] attributes) {
        return _eglCreateWindowSurface(display, config, window, attributes);
    }

    @Implementation
    protected boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        int[] size = surfaces.getOrDefault(handle(surface, "mEGLSurface"), new int[2]);
        value[0] = attribute == EGL10.EGL_WIDTH ? size[0] : attribute == EGL10.EGL_HEIGHT ? size[1] : 0;
        return true;
    }

    @Implementation
    protected boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        surfaces.remove(handle(surface, "mEGLSurface"));
        return true;
    }

    @Implementation
    protected boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        long[] now = current.get();
        now[0] = handle(display, "mEGLDisplay");
        now[1] = handle(draw, "mEGLSurface");
        now[2] = handle(read, "mEGLSurface");
        now[3] = handle(context, "mEGLContext");
        return true;
    }

    @Implementation
    protected boolean eglReleaseThread() {
        current.remove();
        return true;
    }

    @Implementation
    protected long _eglGetCurrentDisplay() {
        return current.get()[0];
    }

    @Implementation
    protected long _eglGetCurrentSurface(int readdraw) {
        return current.get()[readdraw == EGL10.EGL_READ ? 2 : 1];
    }

    @Implementation
    protected long _eglGetCurrentContext() {
        return current.get()[3];
    }

    @Implementation
    protected boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Implementation
    protected boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) {
        return true;
    }

    @Implementation
    protected boolean eglWaitGL() {
        return true;
    }

    @Implementation
    protected boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }

    @Implementation
    protected int eglGetError() {
        return EGL10.EGL_SUCCESS;
    }

    /** The handle an EGL object wraps (0 for the EGL_NO_* objects). */
    private static long handle(Object object, String field) {
        return object == null ? 0 : ReflectionHelpers.<Long>getField(object, field);
    }
}
