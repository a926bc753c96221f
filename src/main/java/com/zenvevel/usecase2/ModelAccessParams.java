/*
 * Value pairing a required skuOrVin with an optional token, with equality and hashing over both
 * fields.
 */
package com.zenvevel.usecase2;

public final class ModelAccessParams {
    private final String skuOrVin;

    /**
     * Nullable; the constructor null-checks only skuOrVin.
     */
    private String token;

    public ModelAccessParams(String token, String skuOrVin) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuOrVin, "skuOrVin");
        this.token = token;
        this.skuOrVin = skuOrVin;
    }
    public final String getSkuOrVin() {
        return this.skuOrVin;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelAccessParams)) {
            return false;
        }
        ModelAccessParams other2 = (ModelAccessParams) other;
        // areEqual treats two nulls as equal, so a missing token matches only another missing
        // token.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, other2.token)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.skuOrVin, other2.skuOrVin);
    }

    @Override
    public int hashCode() {
        // A null token contributes 0, so a null token with skuOrVin "A" hashes to 0 * 31 + 65 =
        // 65.
        return (((this.token == null ? 0 : this.token.hashCode()) * 31) +this.skuOrVin.hashCode());
    }

    @Override
    public String toString() {
        // Labelled Params and prints the token value in full.
        return "Params(token=" + this.token + ", skuOrVin=" + this.skuOrVin + ')';
    }
}
