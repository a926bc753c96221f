/*
 * Accepts names that start with "event" and do not end in "_". For example, "event7" passes and
 * "event7_" is rejected. One shared instance is exposed.
 */
package com.zenvevel.files;

import java.io.File;
import java.io.FilenameFilter;

public final class CompletedEventFileFilter implements FilenameFilter {
    public static final CompletedEventFileFilter INSTANCE = new CompletedEventFileFilter();

    @Override
    public final boolean accept(File dir, String name) {
        String it = name;
        if (!it.startsWith("event")) {
            return false;
        } else {
            return !name.endsWith("_");
        }
    }

    private CompletedEventFileFilter() {
    }
}
