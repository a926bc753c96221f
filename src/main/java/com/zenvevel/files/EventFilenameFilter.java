/*
 * Accepts every name starting with "event", including names ending in "_". The directory argument
 * is ignored, and one shared instance is exposed.
 */
package com.zenvevel.files;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFilenameFilter implements FilenameFilter {
    public static final EventFilenameFilter INSTANCE = new EventFilenameFilter();

    @Override
    public final boolean accept(File dir, String name) {
        String it = name;

        return it.startsWith("event");
    }

    private EventFilenameFilter() {
    }
}
