/*
 * Parcelable record of a media-store image, built from an id, a display name and a file path. The
 * content URI is computed from the id on first request and cached; equality and hashing use only
 * the path, ignoring letter case, so two entries with the same path match whatever their ids or
 * names.
 */
package com.zenvevel.threedshot.domain.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.zenvevel.strings.Strings;

public final class GalleryImage implements Parcelable {

    private final long mediaId;
    private final String path;
    private final String name;
    /**
     * Null until getUri first runs; it is not written to the parcel.
     */
    private Uri uri;

    public static final Creator<GalleryImage> CREATOR = new GalleryImageCreator();

    public GalleryImage(long mediaId, String name, String path) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.mediaId = mediaId;
        this.name = name;
        this.path = path;
    }

    public final Uri getUri() {
        Uri uri = this.uri;
        if (uri == null) {
            // Appends the id to the external images URI, so id 42 yields that URI followed by /42.
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.mediaId);
            this.uri = uri;
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(contentUr\u2026er = it\n                }");
        }
        return uri;
    }

    public final boolean equals(Object other) {
        // Requires the exact class and a case-insensitive path match; mediaId and name are not
        // compared.
        return other == this || (other != null && Intrinsics.areEqual(GalleryImage.class, other.getClass()) && StringsKt.equals(((GalleryImage) other).path, this.path, true));
    }

    public final int hashCode() {
        // Hashes path only, case-folded per character to stay consistent with equals.
        int result = 0;
        for (int i = 0; i < this.path.length(); i++) {
            // For path "Ab": 'a' is 97, then 97*31+98 = 3105, the same as for "AB".
            result = result * 31 + Character.toLowerCase(Character.toUpperCase(this.path.charAt(i)));
        }
        return result;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes id, name, path; GalleryImageCreator reads them back in this order.
        out.writeLong(this.mediaId);
        out.writeString(this.name);
        out.writeString(this.path);
    }
}
