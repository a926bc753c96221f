/*
 * Shared factory whose get builds a new TakePhotoActionMapper on each call, while getInstance
 * returns the one static factory.
 */
package com.zenvevel.threedshot.ui.takephoto;

import dagger.internal.Factory;

public final class TakePhotoActionMapperFactory implements Factory {
    private static final TakePhotoActionMapperFactory instance = new TakePhotoActionMapperFactory();

    public static TakePhotoActionMapperFactory getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new TakePhotoActionMapper();
    }
}
