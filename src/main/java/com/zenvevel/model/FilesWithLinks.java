/*
 * Groups a map from files to link strings under one id, as a value whose equals and hashCode cover
 * both the id and the map.
 */
package com.zenvevel.model;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

import java.io.File;
import java.util.Map;

public final class FilesWithLinks {
    private final String id;
    /**
     * The constructor keeps the reference it is given, so later changes the caller makes to that
     * map also change this object's equality and hash.
     */
    private final Map<File, String> filesAndLinks;

    public FilesWithLinks(String id, Map<File, String> filesAndLinks) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(filesAndLinks, "filesAndLinks");
        this.id = id;
        this.filesAndLinks = filesAndLinks;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if(this != object) {
            if(object instanceof FilesWithLinks) {
                FilesWithLinks other = (FilesWithLinks)object;
                // Map equality is entry by entry, so maps of different implementation types that
                // hold the same file-to-link pairs count as equal.
                if(Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.filesAndLinks, other.filesAndLinks)) {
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

    public final String getId() {
        return this.id;
    }

    public final Map<File, String> getFilesAndLinks() {
        return this.filesAndLinks;
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int result = this.id.hashCode();
        result *= prime;
        // Map.hashCode is the sum of its entries' hashes, so entry order does not affect the
        // result.
        return result + this.filesAndLinks.hashCode();
    }

    @Override
    public String toString() {
        return Strings.newBuilder("FilesWithLinks(id=").append(this.id).append(", filesAndLinks=").append(this.filesAndLinks).append(')').toString();
    }
}
