/*
 * Glide RequestManager subclass that makes every builder created through l an AppRequestBuilder
 * and stores its default options as AppRequestOptions.
 */
package com.zenvevel.threedshot.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Passes the inherited fields n and o together with this manager, so each builder receives the
     * manager that created it.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> l(Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(this.n, this, resourceClass, this.o);
    }

    /**
     * Options of any other class are first merged into a fresh AppRequestOptions, so what reaches
     * super.s is always that type.
     */
    @Override
    protected void s(com.bumptech.glide.request.RequestOptions defaultRequestOptions) {
        if (defaultRequestOptions instanceof AppRequestOptions) {
            super.s(defaultRequestOptions);
        } else {
            super.s(new AppRequestOptions().applyOptions(defaultRequestOptions));
        }
    }

    @Override
    public RequestBuilder n() {
        return (AppRequestBuilder) ((RequestManager) this).as(Drawable.class);
    }

    @Override
    public RequestBuilder m() {
        return (AppRequestBuilder) super.m();
    }

    /**
     * Builds on n, which asks for a Drawable builder, then loads the URI into that builder.
     */
    @Override
    public RequestBuilder r(Uri uri) {
        return (AppRequestBuilder) n().load(uri);
    }
}
