/*
 * Glide resource holding one non-null object, returned as is; it reports a fixed size of 1, and
 * recycle frees nothing.
 */
package com.zenvevel.image;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public abstract class DirectResource<T> implements Resource<T> {
    protected final T data;

    public DirectResource(T data) {
        this.data = Objects.requireNonNull(data, "Argument must not be null");
    }

    @Override
    public Class<T> getResourceClass() {
        // Runtime class of the held object, which may be a subclass of T.
        return (Class<T>) data.getClass();
    }

    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
