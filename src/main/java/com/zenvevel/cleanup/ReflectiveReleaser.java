/*
 * Clears an object's fields for a given class: release() gathers the class's own non-final
 * declared fields, closes AutoCloseable values and nulls every field through FieldReleaser. Five
 * seconds later, on the main thread, it drops its class and handler and requests garbage
 * collection.
 */
package com.zenvevel.cleanup;

import android.os.Handler;
import android.os.Looper;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReflectiveReleaser {
    private Handler handler = new Handler(Looper.getMainLooper());
    private Class<?> targetClass;

    public ReflectiveReleaser(KClass<?> kClass) {
        this.targetClass = JvmClassMappingKt.getJavaClass(kClass);
    }

    public void release(Object obj) {
        if (this.targetClass != null) {
            List arrayList = new ArrayList();
            if (this.targetClass != null) {
                Arrays.asList(this.targetClass.getDeclaredFields().clone()).forEach(new NonFinalFieldCollector(arrayList));
            }
            arrayList.forEach(new FieldReleaser(this, obj));
            // Once this runs, targetClass is null, so later release() calls do nothing.
            this.handler.postDelayed(() -> {
                targetClass = null;
                handler = null;
                Runtime.getRuntime().gc();
                System.gc();
            },5000);
        }
    }
}
