package com.zenvevel.threedshot.util;

import com.bumptech.glide.load.q;
import com.bumptech.glide.load.v;
import com.zenvevel.p1.x;

/**
 * Each override delegates to the parent and casts the result. The parent must return this instance
 * or one of its own type, or the cast throws ClassCastException.
 */
public final class AppRequestOptions extends com.zenvevel.f2.f implements Cloneable {
    /**
     * Same call as b(options), under a readable name for AppRequestManager.
     */
    public AppRequestOptions applyOptions(com.zenvevel.f2.a<?> options) {
        return (AppRequestOptions) super.b(options);
    }

    /**
     * Unlike the others, this returns this directly and ignores the parent's result.
     */
    @Override
    public com.zenvevel.f2.a N() {
        super.N();
        return this;
    }

    @Override
    public com.zenvevel.f2.a O() {
        return (AppRequestOptions) super.O();
    }

    @Override
    public com.zenvevel.f2.a P() {
        return (AppRequestOptions) super.P();
    }

    @Override
    public com.zenvevel.f2.a Q() {
        return (AppRequestOptions) super.Q();
    }

    @Override
    public com.zenvevel.f2.a S(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.S(overrideWidth, overrideHeight);
    }

    @Override
    public com.zenvevel.f2.a T(int placeholderResourceId) {
        return (AppRequestOptions) super.T(placeholderResourceId);
    }

    @Override
    public com.zenvevel.f2.a U(com.bumptech.glide.m priority) {
        return (AppRequestOptions) super.U(priority);
    }

    @Override
    public com.zenvevel.f2.a W(q option, Object value) {
        return (AppRequestOptions) super.W(option, value);
    }

    @Override
    public com.zenvevel.f2.a X(com.bumptech.glide.load.n format) {
        return (AppRequestOptions) super.X(format);
    }

    @Override
    public com.zenvevel.f2.a Y(boolean skip) {
        return (AppRequestOptions) super.Y(skip);
    }

    @Override
    public com.zenvevel.f2.a Z(v transformation) {
        return (AppRequestOptions) super.Z(transformation);
    }

    @Override
    public com.zenvevel.f2.a b(com.zenvevel.f2.a other) {
        return (AppRequestOptions) super.b(other);
    }

    @Override
    public com.zenvevel.f2.a c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * Copies through d_3() rather than Object.clone.
     */
    @Override
    public Object clone() {
        return (AppRequestOptions) super.d_3();
    }

    @Override
    public com.zenvevel.f2.a d_3() {
        return (AppRequestOptions) super.d_3();
    }

    @Override
    public com.zenvevel.f2.a d0(boolean retain) {
        return (AppRequestOptions) super.d0(retain);
    }

    @Override
    public com.zenvevel.f2.a e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public com.zenvevel.f2.a f(x diskCacheStrategy) {
        return (AppRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public com.zenvevel.f2.a g(com.zenvevel.w1.v strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public com.zenvevel.f2.a h(int id) {
        return (AppRequestOptions) super.h(id);
    }
}
