package com.zenvevel.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Tries the compat loader first and falls back to plain resource loading. The fallback is used
 * when that loader's class is missing or it throws Resources.NotFoundException.
 */
public abstract class DrawableLoader {

    /**
     * Volatile so that once one thread disables the compat path, every thread skips it from then
     * on.
     */
    private static volatile boolean useAppCompat = true;

    public static Drawable loadDrawable(Context context, int resId,
                                        Resources.Theme theme) {
        return loadDrawableInternal(context, context, resId, theme);
    }

    public static Drawable loadDrawable(Context context, Context packageContext,
                                        int drawableId) {
        return loadDrawableInternal(context, packageContext, drawableId, null);
    }


    private static Drawable loadDrawableInternal(Context context, Context packageContext,
                                                 int drawableId, Resources.Theme theme) {
        try {
            // After a NoClassDefFoundError clears the flag, every later call goes straight to
            // plain loading.
            if (useAppCompat) {
                // Load through the compat loader, wrapping the context with the theme if one is given.
                Context context1 = theme != null
                        ? new androidx.appcompat.view.ContextThemeWrapper(packageContext, theme) : packageContext;
                return androidx.appcompat.content.res.AppCompatResources.getDrawable(context1, drawableId);
            }
        } catch (NoClassDefFoundError e) {
            // The compat loader is missing, so it is skipped on later calls.
            useAppCompat = false;
        } catch (IllegalStateException e) {
            // Only a drawable of another package is loaded directly through its package context.
            if (context.getPackageName().equals(packageContext.getPackageName())) {
                // A failure for the caller's own package is not retried and reaches the caller.
                throw e;
            }
            return androidx.core.content.ContextCompat.getDrawable(packageContext, drawableId);
        } catch (Resources.NotFoundException e) {
            // Fall back to the plain resource loader below.
        }
        // Plain resource loading with the given theme or the package context's theme.
        if (theme == null) {
            // With no theme given, the package context's own theme is used.
            theme = packageContext.getTheme();
        }
        Resources resources = packageContext.getResources();
        int resourcesFlag = androidx.core.content.res.ResourcesCompat.ID_NULL;
        return resources.getDrawable(drawableId, theme);
    }
}
