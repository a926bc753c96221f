package com.zenvevel.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names an adapter class for a type or field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface UsesAdapter {

    /**
     * The class of the adapter to use against the field/class
     */
    Class<?> value();

    /**
     * Default is true.
     */
    boolean nullSafe() default true;
}
