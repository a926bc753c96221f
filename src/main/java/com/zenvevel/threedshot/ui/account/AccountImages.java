/*
 * Holds the account's profile image and cover bitmaps as a Parcelable value. It can be passed
 * through a Parcel and compared by content. writeToParcel and AccountImagesCreator must keep the
 * same field order. Either bitmap may be null, and equals, hashCode and copy all handle that.
 */
package com.zenvevel.threedshot.ui.account;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountImages implements Parcelable {
    /**
     * Used by the Android framework to rebuild instances from a Parcel; it reads fields in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AccountImages> CREATOR = new AccountImagesCreator();
    private final Bitmap accountImage;
    private final Bitmap accountCover;

    public final Bitmap getAccountImage() {
        return this.accountImage;
    }

    public final Bitmap getAccountCover() {
        return this.accountCover;
    }

    public AccountImages(Bitmap accountImage, Bitmap accountCover) {
        this.accountImage = accountImage;
        this.accountCover = accountCover;
    }

    // Each set bit of mask keeps the matching image of source; an image whose bit is clear takes the passed value.
    public static AccountImages copy(AccountImages source, Bitmap accountImage, Bitmap accountCover, int mask) {
        // Example: mask 1 keeps source's image and takes the passed cover, mask 2 does the
        // reverse, mask 3 returns both of source's bitmaps, and mask 0 uses only the passed
        // arguments.
        Bitmap newAccountImage = (mask & 1) != 0 ? source.accountImage : accountImage;
        Bitmap newAccountCover = (mask & 2) != 0 ? source.accountCover : accountCover;
        return new AccountImages(newAccountImage, newAccountCover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The image is written before the cover; AccountImagesCreator reads them back in this same
        // order, so swapping one side alone would swap the two bitmaps.
        out.writeParcelable(this.accountImage, flags);
        out.writeParcelable(this.accountCover, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountImages)) {
            return false;
        } else {
            AccountImages that = (AccountImages) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountImage, that.accountImage)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.accountCover, that.accountCover);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null bitmap hashes as 0, so images null and cover X give the same hash as X's hash
        // alone.
        int imageHash = this.accountImage == null ? 0 : this.accountImage.hashCode();
        int coverHash = this.accountCover == null ? 0 : this.accountCover.hashCode();
        // Each part's hash feeds in so that swapping image and cover usually changes the result,
        // e.g. hashes 1 and 2 give 33, but 2 and 1 give 64.
        return imageHash * 31 + coverHash;
    }

    @Override
    public String toString() {
        return new StringBuilder("AccountViewImageAndCover(accountImage=").append(this.accountImage).append(", accountCover=").append(this.accountCover).append(')').toString();
    }
}
