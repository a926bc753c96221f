/*
 * Consumer for forEach over declared fields that adds each non-final field to the caller's list
 * and skips final ones, so ReflectiveReleaser nulls only fields not declared final.
 */
package com.zenvevel.cleanup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.function.Consumer;

public final class NonFinalFieldCollector implements Consumer {

    public final List fields;

    public NonFinalFieldCollector(List list) {
        this.fields = list;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        List list = this.fields;
        Field field = (Field) obj;
        if (Modifier.isFinal(field.getModifiers())) {
            return;
        }
        list.add(field);
    }
}
