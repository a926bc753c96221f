// Stand-in for the phone's gallery (the MediaStore provider, authority "media"): images and videos kept as files on the external storage, their rows in memory.
package com.zenvevel.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Robolectric's content resolver has no MediaStore. This provider answers the gallery's calls an app
 * makes: {@code insert} into a collection (images, video) gives a row with its id, its file under the
 * external storage (the row's RELATIVE_PATH, else Pictures or Movies, and DISPLAY_NAME) as DATA and
 * the time as DATE_ADDED; {@code openOutputStream} and {@code openInputStream} on a row's uri open
 * that file; {@code query} lists a collection's rows (or one row), newest first when the order asks
 * for "DESC". {@link #install()} registers it, as a phone has it.
 */
public class MediaStoreStandIn extends ContentProvider {
    private static final Map<String, Map<Long, ContentValues>> collections = new LinkedHashMap<>();
    private static long nextId = 1;
    private static Object installedIn;

    /** Registers the gallery under MediaStore's authority, emptied, once for each application (each test's phone). */
    public static void install() {
        if (installedIn == org.robolectric.RuntimeEnvironment.getApplication()) return;
        installedIn = org.robolectric.RuntimeEnvironment.getApplication();
        collections.clear();
        nextId = 1;
        org.robolectric.Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The rows of a collection, e.g. "external/video/media", uri's own path when it names one. */
    private static Map<Long, ContentValues> collection(Uri uri) {
        List<String> path = uri.getPathSegments();
        int size = path.size() >= 3 && isId(path.get(path.size() - 1)) ? path.size() - 1 : path.size();
        return collections.computeIfAbsent(String.join("/", path.subList(0, size)), k -> new LinkedHashMap<>());
    }

    private static boolean isId(String segment) {
        return segment.matches("\\d+");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        boolean video = uri.getPathSegments().contains("video");
        String folder = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
                : video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        String name = row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)
                ? row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : String.valueOf(id);
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DATA, new File(new File(Environment.getExternalStorageDirectory(), folder), name).getPath());
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        collection(uri).put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> rows = new ArrayList<>(collection(uri).values());
        String last = uri.getLastPathSegment();
        if (isId(last)) rows.removeIf(row -> !row.getAsString(MediaStore.MediaColumns._ID).equals(last));
        if (sortOrder != null && sortOrder.toUpperCase().contains("DESC")) java.util.Collections.reverse(rows);
        String[] columns = projection != null ? projection : rows.isEmpty() ? new String[] {MediaStore.MediaColumns._ID}
                : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = isId(uri.getLastPathSegment()) ? collection(uri).get(ContentUris.parseId(uri)) : null;
        if (row == null) throw new FileNotFoundException("No gallery item " + uri);
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = isId(uri.getLastPathSegment()) ? collection(uri).get(ContentUris.parseId(uri)) : null;
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return isId(uri.getLastPathSegment()) && collection(uri).remove(ContentUris.parseId(uri)) != null ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = isId(uri.getLastPathSegment()) ? collection(uri).get(ContentUris.parseId(uri)) : null;
        if (row == null) return 0;
        row.putAll(values);
        return 1;
    }

    /** The files of a collection's rows, e.g. {@code files(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)}, oldest first. */
    public static List<ContentValues> rows(Uri collection) {
        return new ArrayList<>(collection(collection).values());
    }
}
