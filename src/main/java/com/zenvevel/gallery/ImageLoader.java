package com.zenvevel.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zenvevel.threedshot.domain.entity.GalleryImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the device gallery's images from MediaStore, newest first, on a worker thread. After
 * release no further results are delivered.
 */
public final class ImageLoader {
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
    };

    private final ContentResolver contentResolver;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean released;

    public ImageLoader(Context context) {
        this.contentResolver = context.getApplicationContext().getContentResolver();
    }

    public void loadImages(ImagesLoadListener listener) {
        if (released) {
            return;
        }
        executor.execute(() -> {
            List<GalleryImage> images;
            try {
                images = queryImages();
            } catch (Throwable error) {
                if (!released) {
                    listener.onError(error);
                }
                return;
            }
            if (!released) {
                listener.onImagesLoaded(images);
            }
        });
    }

    private List<GalleryImage> queryImages() {
        List<GalleryImage> images = new ArrayList<>();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return images;
        }
        try {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext() && !released) {
                String name = cursor.getString(nameColumn);
                String path = cursor.getString(pathColumn);
                images.add(new GalleryImage(cursor.getLong(idColumn), name == null ? "" : name, path == null ? "" : path));
            }
        } finally {
            cursor.close();
        }
        return images;
    }

    /** Stops delivering results and ends the worker thread once a running query returns. */
    public void release() {
        released = true;
        executor.shutdownNow();
    }
}
