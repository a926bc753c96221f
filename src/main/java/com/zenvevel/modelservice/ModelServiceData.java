/*
 * Immutable inputs for one model info request: an owner, an identifier that may be a SKU or an id,
 * and an optional token. equals and hashCode use all three fields, and token may be null.
 */
package com.zenvevel.modelservice;

import kotlin.jvm.internal.Intrinsics;

public final class ModelServiceData {

    public final String getOwner() {
        return this.owner;
    }

    public final String getSkuOrId() {
        return this.skuOrId;
    }

    public final String getToken() {
        return this.token;
    }

    // leaves the token at its default of null
    public ModelServiceData(String owner, String skuOrId, String token, int mask) {
        this(owner, skuOrId, null);
    }

    public ModelServiceData(String owner, String skuOrId, String token) {
        // owner and skuOrId throw if null; token is stored without a check.
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(skuOrId, "skuOrId");
        this.owner = owner;
        this.skuOrId = skuOrId;
        this.token = token;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModelServiceData)) {
            return false;
        }
        ModelServiceData modelServiceData = (ModelServiceData) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.owner, modelServiceData.owner)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.skuOrId, modelServiceData.skuOrId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, modelServiceData.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, owner "a" (97) and skuOrId "b" (98) give 97*31 + 98 = 3105. With a null
        // token the result is 3105*31 + 0 = 96,255.
        int hashCode = (this.owner.hashCode() * 31) + this.skuOrId.hashCode();
        String str = this.token;
        return ((hashCode * 31) + (str == null ? 0 : str.hashCode()));
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ModelServiceData(owner=").append(this.owner).append(", skuOrId=").append(this.skuOrId).append(", token=").append((Object) this.token).append(')').toString();
    }
    
    private final String owner;

    private final String skuOrId;

    private final String token;
}
