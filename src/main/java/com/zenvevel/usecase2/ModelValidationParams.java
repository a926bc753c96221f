/*
 * Value holding a model name with an optional vin and sku, read by ValidateModelParamsUseCase;
 * only name is required at construction.
 */
package com.zenvevel.usecase2;

public final class ModelValidationParams {
    private final String name;
    private final String vin;
    private final String sku;

    public ModelValidationParams(String name, String vin, String sku) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.vin = vin;
        this.sku = sku;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getVin() {
        return this.vin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelValidationParams)) {
            return false;
        }
        ModelValidationParams other2 = (ModelValidationParams) other;
        // areEqual treats two nulls as equal, so a missing vin or sku matches only another missing
        // one.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.vin, other2.vin)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sku, other2.sku);
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // Combines the fields as ((name * 31) + vin) * 31 + sku, with a null vin or sku adding 0.
        // For name "a" with no vin or sku this is (97 * 31) * 31 = 93217.
        int b = ((result * 31) +(this.vin == null ? 0 : this.vin.hashCode())) * 31;
        return b +(this.sku != null ? this.sku.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labelled Params rather than the class name.
        return "Params(name=" + this.name + ", vin=" + this.vin + ", sku=" + this.sku + ')';
    }
}
