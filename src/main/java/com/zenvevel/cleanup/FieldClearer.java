/*
 * Finds the fields of a given class whose declared types are dialog or bottom-sheet types, and on
 * release calls dismiss() or close() on their values in a target object. The constructor starts a
 * background thread that fills the field list. release() uses that list, or builds it on the
 * calling thread if it is still null. setTarget() must be called before release() for anything to
 * be dismissed; with no target, release() only drops its state.
 */
package com.zenvevel.cleanup;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldClearer {
    private Object target;
    /**
     * Volatile so that a list published by the background thread is seen by release(); it stays
     * null until collection completes.
     */
    private volatile List<Field> fieldList;
    private Class<?> targetClass;

    public FieldClearer(KClass<?> kClass) {
        this.targetClass = JvmClassMappingKt.getJavaClass(kClass);
        new Thread(this::collectFields).start();
    }

    /**
     * Only fields declared by the class itself are examined, not inherited ones, and the list is
     * assigned only after it is fully built.
     */
    public void collectFields() {
        try {
            List arrayList = new ArrayList();
            Class<?> cls = this.targetClass;
            if (cls != null) {
                Arrays.asList(cls.getDeclaredFields().clone()).forEach(new FragmentFieldCollector(arrayList));
            }
            fieldList = arrayList;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void release() {
        if (target == null) {
            fieldList = null;
            targetClass = null;
        } else {
            // Collects the fields here if the background collection has not finished yet.
            if (fieldList == null) {
                collectFields();
            }
            fieldList.forEach(this::dismissField);
            target = null;
            fieldList = null;
            targetClass = null;
        }
    }

    public void setTarget(Object obj) {
        target = obj;
    }

    public void dismissField(Field field) {
        boolean assignableFrom = AutoCloseable.class.isAssignableFrom(field.getType());
        field.setAccessible(true);
        Class type = field.getType();
        Object value;
        try {
            value = field.get(this.target);
        } catch (Throwable th) {
            return;
        }
        // Try dismiss(), or close() for AutoCloseable fields, up the class hierarchy.
        int i = 5;
        while (true) {
            if (i < 0) {
                break;
            }
            boolean done = false;
            try {
                type.getMethod("dismiss").invoke(value);
                done = true;
            } catch (Throwable th2) {
                if (assignableFrom) {
                    try {
                        type.getMethod("close").invoke(value);
                        done = true;
                    } catch (Throwable th3) {
                    }
                }
            }
            if (done) {
                break;
            }
            type = type.getSuperclass();
            if (type == null) {
                break;
            } else {
                i--;
            }
        }
    }
}
