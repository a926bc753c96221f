/*
 * Glide RequestOptions subclass whose chaining methods return AppRequestOptions, mirroring
 * AppRequestBuilder so that AppRequestManager can keep its defaults in this type. Each override
 * calls the same-named superclass method and casts the result, except N, which returns this
 * instance. applyOptions is the merge entry that AppRequestManager.s uses to convert options of
 * other classes, and both clone and d_3 end in super.d_3.
 */
package com.zenvevel.threedshot.util;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * Merges the given options through super.b and returns the cast result; AppRequestManager
     * calls it on a new instance, so the merge starts from a default instance.
     */
    public AppRequestOptions applyOptions(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.b(options);
    }

    /**
     * Ignores what super.N returns and yields this instance, keeping the chain typed as
     * AppRequestOptions.
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions N() {
        super.N();
        return this;
    }

    /**
     * From here on, each override only narrows the superclass result by casting; a result of
     * another class would throw ClassCastException.
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions O() {
        return (AppRequestOptions) super.O();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions P() {
        return (AppRequestOptions) super.P();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Q() {
        return (AppRequestOptions) super.Q();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions S(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.S(overrideWidth, overrideHeight);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions T(int placeholderResourceId) {
        return (AppRequestOptions) super.T(placeholderResourceId);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions U(com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.U(priority);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions W(Option option, Object value) {
        return (AppRequestOptions) super.W(option, value);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions X(com.bumptech.glide.load.Key format) {
        return (AppRequestOptions) super.X(format);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Y(boolean skip) {
        return (AppRequestOptions) super.Y(skip);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Z(Transformation transformation) {
        return (AppRequestOptions) super.Z(transformation);
    }

    /**
     * Same merge path as applyOptions, reachable under the inherited name b.
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions b(com.bumptech.glide.request.BaseRequestOptions other) {
        return (AppRequestOptions) super.b(other);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * Delegates to super.d_3 instead of Object.clone, so clone and d_3 make copies the same way;
     * the Object return type is what Cloneable callers see.
     */
    @Override
    public Object clone() {
        return (AppRequestOptions) super.d_3();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions d_3() {
        return (AppRequestOptions) super.d_3();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions d0(boolean retain) {
        return (AppRequestOptions) super.d0(retain);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions f(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions g(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions h(int id) {
        return (AppRequestOptions) super.h(id);
    }
}
