/*
 * Subclasses Glide's RequestBuilder so that its chaining methods hand back this app's builder
 * type. Nearly every override calls the superclass method of the same name and casts the result to
 * AppRequestBuilder. N instead returns this builder itself, and b forwards to super.f0_3 rather
 * than super.b. AppRequestManager.l is where these files create it, and both copy paths, clone and
 * d_3, end in the same superclass clone.
 */
package com.zenvevel.threedshot.util;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {
    /**
     * Package-private, so only classes in this package can build one; the arguments pass unchanged
     * to the Glide constructor.
     */
    AppRequestBuilder(com.bumptech.glide.Glide glide, RequestManager manager, Class transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    /**
     * Discards the superclass's return value and returns this instance, so a chained call keeps
     * the AppRequestBuilder type whatever super.N returns.
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions N() {
        super.N();
        return this;
    }

    /**
     * Each override from here on narrows its superclass result with a cast; a ClassCastException
     * follows if that result is not an AppRequestBuilder.
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions O() {
        return (AppRequestBuilder) super.O();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions P() {
        return (AppRequestBuilder) super.P();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Q() {
        return (AppRequestBuilder) super.Q();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions S(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder) super.S(overrideWidth, overrideHeight);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions T(int placeholderResourceId) {
        return (AppRequestBuilder) super.T(placeholderResourceId);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions U(com.bumptech.glide.Priority priority) {
        return (AppRequestBuilder) super.U(priority);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions W(Option option, Object value) {
        return (AppRequestBuilder) super.W(option, value);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions X(com.bumptech.glide.load.Key format) {
        return (AppRequestBuilder) super.X(format);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Y(boolean skip) {
        return (AppRequestBuilder) super.Y(skip);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Z(Transformation transformation) {
        return (AppRequestBuilder) super.Z(transformation);
    }

    /**
     * Calls super.f0_3 rather than super.b, so b and f0_3 below reach the same superclass method
     * with the same argument.
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions b(com.bumptech.glide.request.BaseRequestOptions other) {
        return (AppRequestBuilder) super.f0_3(other);
    }

    /**
     * Returns the superclass copy typed as AppRequestBuilder<TranscodeType>; d_3 routes through
     * here, so both copy paths behave alike.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions d_3() {
        return clone();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions d0(boolean retain) {
        return (AppRequestBuilder) super.d0(retain);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions e(Class resourceClass) {
        return (AppRequestBuilder) super.e(resourceClass);
    }

    /**
     * The load-side methods e0, m0, n0 and o0 are declared to return RequestBuilder but still hand
     * back the cast AppRequestBuilder, so callers may cast again.
     */
    @Override
    public RequestBuilder e0(com.bumptech.glide.request.RequestListener requestListener) {
        return (AppRequestBuilder) super.e0(requestListener);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions f(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder) super.f(diskCacheStrategy);
    }

    @Override
    public RequestBuilder f0_3(com.bumptech.glide.request.BaseRequestOptions other) {
        return (AppRequestBuilder) super.f0_3(other);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions g(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions h(int id) {
        return (AppRequestBuilder) super.h(id);
    }

    @Override
    public RequestBuilder m0(Uri resourceUri) {
        return (AppRequestBuilder) super.m0(resourceUri);
    }

    @Override
    public RequestBuilder n0(Object model) {
        return (AppRequestBuilder) super.n0(model);
    }

    @Override
    public RequestBuilder o0(String string) {
        return (AppRequestBuilder) super.o0(string);
    }
}
