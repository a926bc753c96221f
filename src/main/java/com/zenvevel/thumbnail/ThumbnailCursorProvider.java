package com.zenvevel.thumbnail;

import android.database.Cursor;
import android.net.Uri;

/**
 * Provider of thumbnail cursor
 */
interface ThumbnailCursorProvider {
    /**
     * Query cursor
     *
     * @param uri - uri of media file
     * @return cursor instance
     */
    Cursor queryCursor(Uri uri);
}
