/*
 * View event carrying a url to open. The view model emits it through navigate, and the mapper
 * turns it into directions to the policy screen with that url. Two events are equal exactly when
 * their urls are equal, and hashCode is the url's hash to match.
 */
package com.zenvevel.threedshot.ui.signup.details;

import com.zenvevel.strings.Strings;

public final class LinkClicked extends ViewEvent {
    private final String url;

    public LinkClicked(String str) {
        super(null);
        // A null url is rejected here, so hashCode can call url.hashCode() without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkClicked)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, ((LinkClicked) obj).url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        StringBuilder newBuilder = Strings.newBuilder("LinkClicked(url=");
        newBuilder.append(this.url);
        newBuilder.append(')');
        return newBuilder.toString();
    }
}
