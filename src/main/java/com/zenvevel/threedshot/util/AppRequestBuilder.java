package com.zenvevel.threedshot.util;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.q;
import com.bumptech.glide.load.v;
import com.bumptech.glide.u;
import com.bumptech.glide.w;
import com.zenvevel.p1.x;

/**
 * Overrides narrow results to AppRequestBuilder by cast, so the parent must return this type or
 * the cast throws. The type parameter is not passed to the raw parent; it only types clone().
 */
public class AppRequestBuilder<TranscodeType> extends u implements Cloneable {
    /**
     * Package-private, so instances come from AppRequestManager.l.
     */
    AppRequestBuilder(com.bumptech.glide.d glide, w manager, Class transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    /**
     * Returns this directly, ignoring the parent's result.
     */
    @Override
    public com.zenvevel.f2.a N() {
        super.N();
        return this;
    }

    @Override
    public com.zenvevel.f2.a O() {
        return (AppRequestBuilder) super.O();
    }

    @Override
    public com.zenvevel.f2.a P() {
        return (AppRequestBuilder) super.P();
    }

    @Override
    public com.zenvevel.f2.a Q() {
        return (AppRequestBuilder) super.Q();
    }

    @Override
    public com.zenvevel.f2.a S(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder) super.S(overrideWidth, overrideHeight);
    }

    @Override
    public com.zenvevel.f2.a T(int placeholderResourceId) {
        return (AppRequestBuilder) super.T(placeholderResourceId);
    }

    @Override
    public com.zenvevel.f2.a U(com.bumptech.glide.m priority) {
        return (AppRequestBuilder) super.U(priority);
    }

    @Override
    public com.zenvevel.f2.a W(q option, Object value) {
        return (AppRequestBuilder) super.W(option, value);
    }

    @Override
    public com.zenvevel.f2.a X(com.bumptech.glide.load.n format) {
        return (AppRequestBuilder) super.X(format);
    }

    @Override
    public com.zenvevel.f2.a Y(boolean skip) {
        return (AppRequestBuilder) super.Y(skip);
    }

    @Override
    public com.zenvevel.f2.a Z(v transformation) {
        return (AppRequestBuilder) super.Z(transformation);
    }

    /**
     * Delegates to the parent's f0_3, not its b.
     */
    @Override
    public com.zenvevel.f2.a b(com.zenvevel.f2.a other) {
        return (AppRequestBuilder) super.f0_3(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    /**
     * Routes through clone(), so both copy paths stay the same.
     */
    @Override
    public com.zenvevel.f2.a d_3() {
        return clone();
    }

    @Override
    public com.zenvevel.f2.a d0(boolean retain) {
        return (AppRequestBuilder) super.d0(retain);
    }

    @Override
    public com.zenvevel.f2.a e(Class resourceClass) {
        return (AppRequestBuilder) super.e(resourceClass);
    }

    @Override
    public u e0(com.zenvevel.f2.e requestListener) {
        return (AppRequestBuilder) super.e0(requestListener);
    }

    @Override
    public com.zenvevel.f2.a f(x diskCacheStrategy) {
        return (AppRequestBuilder) super.f(diskCacheStrategy);
    }

    @Override
    public u f0_3(com.zenvevel.f2.a other) {
        return (AppRequestBuilder) super.f0_3(other);
    }

    @Override
    public com.zenvevel.f2.a g(com.zenvevel.w1.v strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    public com.zenvevel.f2.a h(int id) {
        return (AppRequestBuilder) super.h(id);
    }

    @Override
    public u m0(Uri resourceUri) {
        return (AppRequestBuilder) super.m0(resourceUri);
    }

    @Override
    public u n0(Object model) {
        return (AppRequestBuilder) super.n0(model);
    }

    @Override
    public u o0(String string) {
        return (AppRequestBuilder) super.o0(string);
    }
}
