/*
 * Holds one process-wide Android Context, set through setApplicationContext, and resolves string
 * resource ids against it; a lookup made before that call, or with a null id, returns an empty
 * string instead of failing.
 */
package com.zenvevel.context;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppContext {
    private static Context applicationContext;

    public static final void setApplicationContext(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        AppContext.applicationContext = applicationContext;
    }

    /**
     * The id is unboxed for Context.getString, which throws for an id that names no string
     * resource.
     */
    public static final String getString(Integer key) {
        String result;
        if(applicationContext != null && key != null) {
            Context context = applicationContext;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                throw null;
            }

            String text = context.getString(key.intValue());
            Intrinsics.checkNotNullExpressionValue(text, "applicationContext.getString(key)");
            result = text;
        } else {
            result = "";
        }

        return result;
    }
}
