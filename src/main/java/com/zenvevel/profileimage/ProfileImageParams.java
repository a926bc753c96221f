package com.zenvevel.profileimage;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

import java.io.File;

public final class ProfileImageParams {
    private final File image;

    public ProfileImageParams(File image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }

    public final File getImage() {
        return this.image;
    }

    /**
     * File equality compares abstract pathnames, not file contents. Two params for different File
     * objects with the same path are therefore equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfileImageParams)) {
            return false;
        }
        ProfileImageParams profileImageParams = (ProfileImageParams) object;
        if (!Intrinsics.areEqual(this.image, profileImageParams.image)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.image.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = Strings.newBuilder("Params(image=");
        stringBuilder.append(this.image);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
