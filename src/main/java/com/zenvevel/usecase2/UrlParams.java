/*
 * Carries one required URL string. Equality, hashing and printing all come from that string alone.
 */
package com.zenvevel.usecase2;

public final class UrlParams {

    public final String getUrl() {
        return this.url;
    }

    public UrlParams(String url) {
        // A null url throws here, so hashCode can call url.hashCode() without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UrlParams)) {
            return false;
        }
        UrlParams result = (UrlParams) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, result.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Params(url=").append(this.url).append(')').toString();
    }
    
    private final String url;
}
