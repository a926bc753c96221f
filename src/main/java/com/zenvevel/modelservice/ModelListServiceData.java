/*
 * Immutable value holding the inputs of one model list request: the username, the page window
 * (offset and limit), an optional jwt and the filter text. equals, hashCode and toString cover all
 * five fields, so two instances built from the same values are interchangeable as map keys.
 */
package com.zenvevel.modelservice;

import kotlin.jvm.internal.Intrinsics;

public final class ModelListServiceData {

    public final String getFilter() {
        return this.filter;
    }

    public final String getJwt() {
        return this.jwt;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * username and filter throw at construction if null; jwt may be null. offset and limit are
     * stored unchecked.
     */
    public ModelListServiceData(String username, int offset, int limit, String jwt, String filter) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.username = username;
        this.offset = offset;
        this.limit = limit;
        this.jwt = jwt;
        this.filter = filter;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModelListServiceData)) {
            return false;
        }
        ModelListServiceData modelListServiceData = (ModelListServiceData) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.username, modelListServiceData.username)) {
            return false;
        }
        if (this.offset != modelListServiceData.offset) {
            return false;
        }
        if (this.limit != modelListServiceData.limit) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.jwt, modelListServiceData.jwt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.filter, modelListServiceData.filter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with factor 31, and a null jwt counts as 0. For
        // example, username "a" (97), offset 0 and limit 10 give ((97*31+0)*31+10)*31 = 2,890,037.
        // With a null jwt and filter "", that becomes 2,890,037*31 + 0 = 89,591,147.
        int hashCode = ((((this.username.hashCode() * 31) + this.offset) * 31) + this.limit) * 31;
        String str = this.jwt;
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.filter.hashCode();
    }

    @Override
    public String toString() {
        // A null jwt prints as "null".
        return new StringBuilder().append("ModelListServiceData(username=").append(this.username).append(", offset=").append(this.offset).append(", limit=").append(this.limit).append(", jwt=").append((Object) this.jwt).append(", filter=").append(this.filter).append(')').toString();
    }
    
    private final String username;

    private final int offset;

    private final int limit;

    private final String jwt;

    private final String filter;
}
