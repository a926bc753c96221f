package com.zenvevel.threedshot.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.u;
import com.bumptech.glide.w;
import com.zenvevel.c2.t;

/**
 * Makes every builder and default option set it creates use the App* subclasses.
 */
public class AppRequestManager extends w {
    public AppRequestManager(com.bumptech.glide.d glide, com.zenvevel.c2.m lifecycle, t treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> l(Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(this.n, this, resourceClass, this.o);
    }

    @Override
    protected void s(com.zenvevel.f2.f defaultRequestOptions) {
        // Plain options are copied into a new AppRequestOptions, so the stored default is always
        // that type.
        if (defaultRequestOptions instanceof AppRequestOptions) {
            super.s(defaultRequestOptions);
        } else {
            super.s(new AppRequestOptions().applyOptions(defaultRequestOptions));
        }
    }

    @Override
    public u n() {
        // l resolves to the override above, so the cast holds.
        return (AppRequestBuilder) ((w) this).l(Drawable.class);
    }

    @Override
    public u m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public u r(Uri uri) {
        return (AppRequestBuilder) n().m0(uri);
    }
}
