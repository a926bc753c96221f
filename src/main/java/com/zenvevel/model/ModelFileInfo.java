/*
 * Describes one model file as an immutable pair of a type string and a link string, with
 * field-wise equals, hashCode and toString.
 */
package com.zenvevel.model;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class ModelFileInfo {
    private final String type;
    private final String link;

    /**
     * Both strings must be non-null; empty strings pass, because only null is checked.
     */
    public ModelFileInfo(String type, String link) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(link, "link");
        this.type = type;
        this.link = link;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if(this != object) {
            if(object instanceof ModelFileInfo) {
                ModelFileInfo other = (ModelFileInfo)object;
                if(Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.link, other.link)) {
                    return true;
                }

                result = false;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // The hash is type.hashCode() * 31 + link.hashCode(), wrapping on overflow, so swapping
        // the two values normally changes the hash.
        int result = this.type.hashCode();
        result *= prime;
        return result + this.link.hashCode();
    }

    @Override
    public String toString() {
        // The link and the closing parenthesis go through Strings.appendChar with the builder.
        return Strings.appendChar(Strings.newBuilder("ModelFileInfo(type=").append(this.type).append(", link="), this.link, ')');
    }
}
