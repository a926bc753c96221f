/*
 * Glide data fetcher that opens a MediaStore thumbnail as an InputStream for an image or video
 * uri. The static factories build a ThumbnailResolver from Glide's header parsers and array pool,
 * the content resolver, and a cursor provider for the media kind. loadData then opens the
 * thumbnail, wraps it with EXIF orientation when known, and keeps the stream so that cleanup can
 * close it.
 */
package com.zenvevel.thumbnail;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MediaStoreThumbFetcher implements DataFetcher<InputStream> {
    /**
     * Resolver
     * */
    private final ThumbnailResolver resolver;

    /**
     * Uri of thumbnail
     * */
    private final Uri uri;

    /**
     * Active thumb stream
     */
    private InputStream stream;


    @Override
    public Class<InputStream> getDataClass ()
    {
        return InputStream.class;
    }

    /**
     * Constructor
     */
    MediaStoreThumbFetcher(Uri uri, ThumbnailResolver resolver)
    {
        this.uri = uri;
        this.resolver = resolver;
    }

    /**
     * The image and video factories differ only in the cursor provider they pass in.
     */
    private static MediaStoreThumbFetcher create(Context context, Uri uri, ThumbnailCursorProvider cursorProvider) {
        ArrayPool arrayPool = Glide.get(context).getArrayPool();
        ThumbnailResolver resolver = new ThumbnailResolver(
            Glide.get(context).getRegistry().getImageHeaderParsers(),
            cursorProvider,
            arrayPool,
            context.getContentResolver()
        );
        return new MediaStoreThumbFetcher(uri, resolver);
    }

    public static MediaStoreThumbFetcher createImageFetcher(Context context, Uri uri) {
        return create(context, uri, new ImageThumbnailCursorProvider(context.getContentResolver()));
    }

    public static MediaStoreThumbFetcher createVideoFetcher(Context context, Uri uri) {
        return create(context, uri, new VideoThumbnailCursorProvider(context.getContentResolver()));
    }

    @Override
    public void cleanup() {
        // Only the stream stored by the latest loadData is closed, and the field is left pointing
        // at it afterwards.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // nothing to do with it
            }
        }
    }

    @Override
    public void cancel() {
        // cancellation unsupported
    }

    @Override
    public DataSource getDataSource() {
        // Reported as LOCAL because the data is read through the device's ContentResolver.
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            InputStream input = resolver.openThumbnail(uri);
            // A value of -1 means the orientation is unknown; it stays -1 when no stream was
            // opened, so no orientation lookup happens for a null stream.
            int orientation = -1;

            if (input != null) {
                orientation = resolver.getOrientation(this.uri);
            }

            if (orientation != -1) {
                // A known orientation wraps the stream in ExifOrientationStream, so the
                // orientation travels with the image bytes Glide decodes.
                input = new ExifOrientationStream(input, orientation);
            }

            stream = input;

            // When no thumbnail was opened, null is passed to onDataReady as is.
            callback.onDataReady(input);
        } catch (FileNotFoundException ex) {
            if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
                Log.d(LOG_TAG, "Failed to find thumbnail file", ex);
            }

            callback.onLoadFailed(ex);
        }
    }

    private static final String LOG_TAG = "MediaStoreThumbFetcher";
}
