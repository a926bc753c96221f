/*
 * Concrete resource for a plain Drawable, built only through create, which returns null for a null
 * drawable instead of throwing.
 */
package com.zenvevel.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

final class DrawableResourceWrapper
        extends DrawableResource<Drawable> {

    private DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    static Resource<Drawable> create(Drawable drawable) {
        if (drawable != null) {
            return new DrawableResourceWrapper(drawable);
        }

        return null;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Estimates four bytes per intrinsic pixel, so 10x20 gives 800; a drawable reporting -1
        // for one side gives a negative product, which is clamped to 1.
        return Math.max(1, 4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
    }

    @Override
    public void recycle() {
    }
}
