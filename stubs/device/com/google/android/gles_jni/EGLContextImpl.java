// Stand-in for the platform's EGL10 context object (com.google.android.gles_jni.EGLContextImpl), whose GL binding this host can't link.
package com.google.android.gles_jni;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * A context made by the stand-in {@link EGLImpl} (and EGL10.EGL_NO_CONTEXT, handle 0). The platform's
 * own makes a GLImpl, whose natives don't link on this host; this one hands out a GL10 whose every
 * call does nothing and returns 0, false or null, as the host's GLES20 does.
 */
public class EGLContextImpl extends EGLContext {
    private static final GL NO_OP_GL = (GL) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                if (type == float.class) return 0f;
                if (type == long.class) return 0L;
                if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                if (method.getName().equals("equals")) return proxy == args[0];
                if (method.getName().equals("toString")) return "GL10 stand-in";
                return null;
            });

    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    @Override
    public GL getGL() {
        return NO_OP_GL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EGLContextImpl && ((EGLContextImpl) other).mEGLContext == mEGLContext;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mEGLContext);
    }
}
