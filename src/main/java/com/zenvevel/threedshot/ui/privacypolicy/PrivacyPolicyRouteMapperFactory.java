/*
 * Singleton provider whose get creates a new PrivacyPolicyRouteMapper on each call. The mapper has
 * no fields, so separate copies behave identically.
 */
package com.zenvevel.threedshot.ui.privacypolicy;

import javax.inject.Provider;

public final class PrivacyPolicyRouteMapperFactory implements Provider {
    private static final PrivacyPolicyRouteMapperFactory instance = new PrivacyPolicyRouteMapperFactory();

    public static PrivacyPolicyRouteMapperFactory getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new PrivacyPolicyRouteMapper();
    }
}
