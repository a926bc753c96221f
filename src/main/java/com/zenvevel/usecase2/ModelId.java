/*
 * Wraps a single non-null id string; equality and hashing delegate to that string, so two ModelId
 * values with the same id act as the same map key.
 */
package com.zenvevel.usecase2;

public final class ModelId {
    private final String id;

    public ModelId(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelId)) {
            return false;
        }
        ModelId other2 = (ModelId) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other2.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        // Printed as Params(id=...), not under the class name.
        return "Params(id=" + this.id + ')';
    }
}
