package com.zenvevel.threedshot.ui.capturing.horizontal;

import com.zenvevel.capturing.CapturingFragmentFactory;
import com.zenvevel.sensor.OrientationSensorListener;
import com.zenvevel.tutor.TutorSource;

import kotlinx.coroutines.CompletableJob;

/**
 * Each get() builds a new presenter and calls every provider exactly once.
 */
public final class HorizontalCapturingPresenter_Factory implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<TutorSource> dataProvider;
    private final com.zenvevel.gb.a<CapturingFragmentFactory> routerProvider;
    private final com.zenvevel.gb.a<CompletableJob> scopeProvider;
    private final com.zenvevel.gb.a<OrientationSensorListener> useCaseProvider;

    /**
     * Providers must be passed in the order router, scope, use case, data, which differs from the
     * field order.
     */
    public HorizontalCapturingPresenter_Factory(com.zenvevel.gb.a<CapturingFragmentFactory> routerProvider2, com.zenvevel.gb.a<CompletableJob> scopeProvider2, com.zenvevel.gb.a<OrientationSensorListener> useCaseProvider2, com.zenvevel.gb.a<TutorSource> dataProvider2) {
        this.routerProvider = routerProvider2;
        this.scopeProvider = scopeProvider2;
        this.useCaseProvider = useCaseProvider2;
        this.dataProvider = dataProvider2;
    }

    @Override
    public Object get() {
        HorizontalCapturingPresenter instance = new HorizontalCapturingPresenter(this.routerProvider.get());
        // These fields are assigned after the constructor returns, so code run during construction
        // does not have these values yet.
        instance.job = this.scopeProvider.get();
        instance.sensorEvents = this.useCaseProvider.get();
        instance.tutorInfoDao = this.dataProvider.get();
        return instance;
    }
}
