/*
 * Base Glide resource around one non-null Drawable that prepares bitmap pixels in initialize and
 * hands out drawables from get.
 */
package com.zenvevel.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    protected final T drawable;

    public DrawableResource(T drawable) {
        Objects.requireNonNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        // Only bitmap drawables and GIF first frames are prepared for drawing; any other drawable
        // is left untouched.
        if ((drawable instanceof BitmapDrawable)) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if ((drawable instanceof GifDrawable)) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

    @Override
    public T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state the held drawable itself is returned; otherwise each call gets
        // a new drawable built from the shared state.
        if (constantState == null) {
            return drawable;
        }
        return (T) constantState.newDrawable();
    }
}
