/*
 * Value pairing a list of Model entries with a reachedEnd flag, with equality and hashing over
 * both. The list must be non-null.
 */
package com.zenvevel.usecase2;

import com.zenvevel.common.entity.Model;

import java.util.List;

public final class ModelsResult {
    private final boolean reachedEnd;
    private final List<Model> models;

    public ModelsResult(boolean reachedEnd, List<Model> models) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(models, "models");
        this.reachedEnd = reachedEnd;
        // The list is stored without copying, so changes made through the caller's reference are
        // visible here.
        this.models = models;
    }

    public final List<Model> getModels() {
        return this.models;
    }

    public final boolean isReachedEnd() {
        return this.reachedEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelsResult)) {
            return false;
        }
        ModelsResult other2 = (ModelsResult) other;
        if (this.reachedEnd != other2.reachedEnd) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.models, other2.models);
    }

    @Override
    public int hashCode() {
        // reachedEnd contributes 1 or 0 before the multiplication by 31. For reachedEnd true and
        // an empty list (hash 1), the result is 31 + 1 = 32.
        return (((this.reachedEnd ? 1 : 0) * 31) + this.models.hashCode());
    }

    @Override
    public String toString() {
        return "ModelsResult(isReachedEnd=" + this.reachedEnd + ", models=" + this.models + ')';
    }
}
