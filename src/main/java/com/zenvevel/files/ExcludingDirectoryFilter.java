/*
 * Accepts only directories and rejects the one whose name equals excludedName exactly,
 * case-sensitively. Plain files are always rejected.
 */
package com.zenvevel.files;

import java.io.File;
import java.io.FileFilter;

public final class ExcludingDirectoryFilter implements FileFilter {
    public final String excludedName;

    @Override
    public final boolean accept(File it) {
        String dirName = this.excludedName;
        return it.isDirectory() && !it.getName().equals(dirName);
    }

    public ExcludingDirectoryFilter(String excludedName) {

        this.excludedName = excludedName;
    }
}
