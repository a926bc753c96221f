/*
 * Immutable input for ImageUploadTask, holding the image file whose bytes are hashed and measured
 * and the token passed with the upload-link request. Both values are rejected when null. Equality
 * and hashing use both values, so two instances with an equal file and token are interchangeable.
 */
package com.zenvevel.upload;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ImageUploadParams {

    private final File image;

    private final String token;

    public ImageUploadParams(
            File image,
            String token
    ) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(token, "token");
        this.image = image;
        this.token = token;
    }

    public final File getImage() {
        return image;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "Params(image=" + image + ", token=" + token + ')';
    }

    @Override
    public int hashCode() {
        // Standard 31-based fold: the image hash times 31, plus the token hash.
        int result = image.hashCode();
        return (result * 31) + token.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageUploadParams)) return false;

        ImageUploadParams that = (ImageUploadParams) other;
        if (!Intrinsics.areEqual(image, that.image)) return false;
        if (!Intrinsics.areEqual(token, that.token)) return false;

        return true;
    }

}
