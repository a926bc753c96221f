package com.zenvevel.capturing;

import com.zenvevel.eb.c;

public final class ModelProcessingParamsFactory implements c {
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
        ModelProcessingParamsFactory capturing = new ModelProcessingParamsFactory();
        INSTANCE = capturing;
    }
}
