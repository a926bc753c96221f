/*
 * Holds a required token and a required model id for one call. Both fields take part in equality
 * and hashing.
 */
package com.zenvevel.usecase2;

public final class ModelTokenParams {

    public final String getModelId() {
        return this.modelId;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * The argument order is token, then modelId. Both are Strings, so the compiler cannot catch
     * them being swapped.
     */
    public ModelTokenParams(String token, String modelId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelId, "modelId");
        this.token = token;
        this.modelId = modelId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModelTokenParams)) {
            return false;
        }
        ModelTokenParams modelTokenParams = (ModelTokenParams) object;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.token, modelTokenParams.token)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.modelId, modelTokenParams.modelId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, token "a" (97) and modelId "b" (98) give 97*31 + 98 = 3105. Swapping the
        // values gives 98*31 + 97 = 3135, so the order of the fields matters.
        return (this.token.hashCode() * 31) + this.modelId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Params(token=").append(this.token).append(", modelId=").append(this.modelId).append(')').toString();
    }
    
    private final String token;

    private final String modelId;
}
