/*
 * Creates a fresh PanoramaCapturingPresenter on every get() call. The router provider supplies the
 * constructor argument, after which the job, the sensor listener and the tutor source come from
 * their providers and are assigned directly to fields the presenter inherits, so each instance
 * takes whatever the providers return at that moment.
 */
package com.zenvevel.threedshot.ui.capturing.panorama;

import com.zenvevel.capturing.CapturingFragmentFactory;
import com.zenvevel.sensor.OrientationSensorListener;
import com.zenvevel.tutor.TutorSource;

import kotlinx.coroutines.CompletableJob;

public final class PanoramaCapturingPresenter_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider<TutorSource> dataProvider;
    private final javax.inject.Provider<CapturingFragmentFactory> routerProvider;
    private final javax.inject.Provider<CompletableJob> scopeProvider;
    private final javax.inject.Provider<OrientationSensorListener> useCaseProvider;

    /**
     * Takes providers in the order router, scope, sensor, data, not the order the fields are
     * declared; callers must follow this order.
     */
    public PanoramaCapturingPresenter_Factory(javax.inject.Provider<CapturingFragmentFactory> routerProvider2, javax.inject.Provider<CompletableJob> scopeProvider2, javax.inject.Provider<OrientationSensorListener> useCaseProvider2, javax.inject.Provider<TutorSource> dataProvider2) {
        this.routerProvider = routerProvider2;
        this.scopeProvider = scopeProvider2;
        this.useCaseProvider = useCaseProvider2;
        this.dataProvider = dataProvider2;
    }

    @Override
    public Object get() {
        // The presenter is fully constructed before job, sensorEventsWrapper and tutorInfoDao are
        // set, so its constructor sees those fields unassigned.
        PanoramaCapturingPresenter instance = new PanoramaCapturingPresenter(this.routerProvider.get());
        instance.job = this.scopeProvider.get();
        instance.sensorEventsWrapper = this.useCaseProvider.get();
        instance.tutorInfoDao = this.dataProvider.get();
        return instance;
    }
}
