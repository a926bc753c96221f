/*
 * Per-field action used by ReflectiveReleaser: it closes a field's value if the field's declared
 * type is AutoCloseable, then sets the field to null on the target object. If reading the field
 * throws, the method returns early and the field is left as it is.
 */
package com.zenvevel.cleanup;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.function.Consumer;

public final class FieldReleaser implements Consumer {

    public final ReflectiveReleaser releaser;
    public final Object target;

    public FieldReleaser(ReflectiveReleaser reflectiveReleaser, Object obj) {
        this.releaser = reflectiveReleaser;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ReflectiveReleaser reflectiveReleaser = this.releaser;
        Object target = this.target;
        Field field = (Field) obj;
        Objects.requireNonNull(reflectiveReleaser);
        field.setAccessible(true);
        if (AutoCloseable.class.isAssignableFrom(field.getType())) {
            Class cls = field.getType();
            Object value;
            try {
                value = field.get(target);
            } catch (Throwable th) {
                return;
            }
            // Try close() on the type and its superclasses, up to five levels.
            int i = 4;
            while (true) {
                if (i < 0) {
                    break;
                }
                boolean closed = false;
                try {
                    cls.getMethod("close").invoke(value);
                    closed = true;
                } catch (Throwable th2) {
                }
                if (closed) {
                    break;
                }
                cls = cls.getSuperclass();
                if (cls == null) {
                    break;
                } else {
                    i--;
                }
            }
        }
        // Runs whether or not close() succeeded, and failures here are only printed.
        try {
            field.set(target, null);
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
    }
}
