/*
 * Pairs a java.io.File with a non-null id and link as an immutable value whose equals, hashCode
 * and toString cover all three fields.
 */
package com.zenvevel.model;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

import java.io.File;

public final class FileWithLink {
    private final File file;
    private final String id;
    private final String link;

    public FileWithLink(File file, String id, String link) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(link, "link");
        this.file = file;
        this.id = id;
        this.link = link;
    }

    public final File getFile() {
        return this.file;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if(this != object) {
            if(object instanceof FileWithLink) {
                FileWithLink other = (FileWithLink)object;
                // File.equals compares abstract pathnames, not file contents or whether the file
                // exists, so two objects for the same path are equal even if the file changes on
                // disk.
                if(Intrinsics.areEqual(this.file, other.file) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.link, other.link)) {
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
        // File.hashCode derives from the pathname, which keeps it consistent with File.equals; the
        // result is file * 961 + id * 31 + link, with int wraparound.
        int result = this.file.hashCode();
        result *= prime;
        result += this.id.hashCode();
        result *= prime;
        return result + this.link.hashCode();
    }

    @Override
    public String toString() {
        return Strings.appendChar(Strings.newBuilder("FileWithLink(file=").append(this.file).append(", id=").append(this.id).append(", link="), this.link, ')');
    }
}
