package com.zenvevel.sensor;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get call builds a new OrientationSensorListener on the provided context, so every capture
 * screen registers and releases its own listener.
 */
public final class OrientationSensorListener_Factory implements Factory<OrientationSensorListener> {
    private final Provider<Context> contextProvider;

    public OrientationSensorListener_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public OrientationSensorListener get() {
        return new OrientationSensorListener(contextProvider.get());
    }
}
