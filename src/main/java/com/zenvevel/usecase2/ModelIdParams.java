/*
 * Identifies a model by its required id, together with an includeArPacks flag. Both fields take
 * part in equality and hashing, so the same id with a different flag counts as a different key.
 */
package com.zenvevel.usecase2;

public final class ModelIdParams {

    public final String getId() {
        return this.id;
    }

    public final boolean isIncludeArPacks() {
        return this.includeArPacks;
    }

    public ModelIdParams(String id, boolean includeArPacks) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.includeArPacks = includeArPacks;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModelIdParams)) {
            return false;
        }
        ModelIdParams modelIdParams = (ModelIdParams) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, modelIdParams.id)) {
            return false;
        }
        return this.includeArPacks == modelIdParams.includeArPacks;
    }

    @Override
    public int hashCode() {
        // The flag adds 1 or 0. For example, id "a" (97) gives 97*31 + 1 = 3008 when the flag is
        // true and 3007 when it is false.
        return (this.id.hashCode() * 31) + (this.includeArPacks ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Params(id=").append(this.id).append(", includeArPacks=").append(this.includeArPacks).append(')').toString();
    }
    
    private final String id;

    private final boolean includeArPacks;
}
