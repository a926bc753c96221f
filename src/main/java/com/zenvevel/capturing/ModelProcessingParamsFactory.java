/*
 * A Dagger Factory kept as one shared instance built in the static initializer; each get call
 * returns a newly constructed object and never reuses one.
 */
package com.zenvevel.capturing;

import dagger.internal.Factory;

public final class ModelProcessingParamsFactory implements Factory {
    private static final ModelProcessingParamsFactory INSTANCE;

    /**
     * @return the shared factory instance
     */
    public static ModelProcessingParamsFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new CapturingFragmentFactory();
    }

    public ModelProcessingParamsFactory() {
    }

    static {
        // Built eagerly at class load, so getInstance never returns null.
        ModelProcessingParamsFactory capturing = new ModelProcessingParamsFactory();
        INSTANCE = capturing;
    }
}
