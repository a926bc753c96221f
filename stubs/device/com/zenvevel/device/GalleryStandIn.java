// Stand-in for the phone's gallery (MediaStore's image table): the pictures a test puts in it, read through the content resolver.
package com.zenvevel.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * MediaStore's images as the app reads them: a query of the images lists id, name and path of each
 * picture, newest first; an image's uri (…/images/media/{id}) opens its file and has the JPEG type.
 * Registered for the "media" authority only when a test fills the gallery ({@link #fill}).
 */
public class GalleryStandIn extends ContentProvider {
    private static final List<File> pictures = new ArrayList<>();

    /** The gallery holds these pictures (the last one newest). */
    public static void fill(File... files) {
        pictures.clear();
        pictures.addAll(List.of(files));
        Robolectric.setupContentProvider(GalleryStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String[] columns = projection != null ? projection
                : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int id = pictures.size(); id >= 1; id--) {
            if (uri.getLastPathSegment().matches("\\d+") && ContentUris.parseId(uri) != id) continue;
            File file = pictures.get(id - 1);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = columns[i].equals(MediaStore.Images.Media._ID) ? (Object) (long) id
                        : columns[i].equals(MediaStore.Images.Media.DATA) ? file.getPath() : file.getName();
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int id = (int) ContentUris.parseId(uri);
        if (id < 1 || id > pictures.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(pictures.get(id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the gallery stand-in is read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
