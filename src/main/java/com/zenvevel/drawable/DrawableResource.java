package com.zenvevel.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.zenvevel.gif.f;
import com.zenvevel.p1.q0;
import com.zenvevel.p1.v0;

import java.util.Objects;

/**
 * Holds exactly one non-null drawable for its whole life.
 */
public abstract class DrawableResource<T extends Drawable> implements v0<T>, q0 {
    protected final T drawable;

    public DrawableResource(T drawable) {
        Objects.requireNonNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public void a() {
        if ((drawable instanceof BitmapDrawable)) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if ((drawable instanceof f)) {
            ((f) drawable).b().prepareToDraw();
        }
    }

    /**
     * Each call returns a fresh drawable from the constant state, so callers do not share mutable
     * drawable state. Without a constant state, the held instance itself is returned.
     */
    @Override
    public T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return (T) constantState.newDrawable();
    }
}
