/*
 * Single shared Glide transformation that returns each resource unchanged.
 */
package com.zenvevel.image;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * Transformation that returns the given resource unchanged.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
    private static final Transformation<?> IDENTITY = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    public static <T> IdentityTransformation<T> getInstance() {
        // The unchecked cast holds for any T because transform hands back its input without
        // touching its type.
        return (IdentityTransformation<T>) IDENTITY;
    }

    private IdentityTransformation() {
    }

    @Override
    public Resource<T> transform(Context ctx, Resource<T> res, int w, int h) {
        return res;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
    }
}
