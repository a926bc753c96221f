/*
 * Immutable value holder for a model owner and a model id, both required non-null, whose equality,
 * hash and text form use both fields.
 */
package com.zenvevel.modelurl;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class ModelUrlParseResult {
    private final String modelId;
    private final String modelOwner;

    public ModelUrlParseResult(String modelOwner, String modelId) {
        Intrinsics.checkNotNullParameter(modelOwner, "modelOwner");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        this.modelOwner = modelOwner;
        this.modelId = modelId;
    }

    public final String getModelId() {
        return this.modelId;
    }

    public final String getModelOwner() {
        return this.modelOwner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // The instanceof test also rejects null, so equals(null) returns false without reaching
        // the field comparison.
        if(!(obj instanceof ModelUrlParseResult)) {
            return false;
        } else {
            ModelUrlParseResult other = (ModelUrlParseResult)obj;
            if(!Intrinsics.areEqual(this.modelOwner, other.modelOwner)) {
                return false;
            } else if(!Intrinsics.areEqual(this.modelId, other.modelId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int ownerHash = this.modelOwner.hashCode();
        // Owner hash times 31 plus id hash: owner "a" (hash 97) and id "b" (hash 98) give 97*31+98
        // = 3105.
        return ownerHash * 31 + this.modelId.hashCode();
    }

    @Override
    public String toString() {
        // The text form is the label, then owner, then id, closed by ')'; the label writes URL in
        // capitals, unlike the class name.
        return Strings.appendChar(Strings.newBuilder("ModelURLParseResult(modelOwner=").append(this.modelOwner).append(", modelId="), this.modelId, ')');
    }
}
