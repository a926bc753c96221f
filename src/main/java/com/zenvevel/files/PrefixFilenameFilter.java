/*
 * Accepts names that start with the prefix fixed at construction. The match is case-sensitive and
 * the directory argument is ignored.
 */
package com.zenvevel.files;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(this.prefix);
    }

    public PrefixFilenameFilter(String prefix) {

        this.prefix = prefix;
    }
}
