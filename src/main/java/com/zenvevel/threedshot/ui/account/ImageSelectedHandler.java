/*
 * One-argument lambda given a newly picked image Uri. It passes that Uri to the fragment's view
 * model together with the photo type and crop parameters captured when the lambda was built.
 */
package com.zenvevel.threedshot.ui.account;

import android.net.Uri;

import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

final class ImageSelectedHandler extends kotlin.jvm.internal.Lambda implements com.zenvevel.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        Uri newImage = (Uri) p1;
        // A null Uri is rejected before the view model is reached; the captured crop parameters
        // have no such check and may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newImage, "newImage");
        this.fragment.getViewModel().onPhotoSelected(this.photoType, newImage, this.cropCoverParams);
        return kotlin.Unit.INSTANCE;
    }

    ImageSelectedHandler(AccountFragment fragment, PhotoType photoType, CropCoverViewParams cropCoverParams) {
        super(1);
        this.fragment = fragment;
        this.photoType = photoType;
        this.cropCoverParams = cropCoverParams;
    }

    final AccountFragment fragment;
    final PhotoType photoType;
    final CropCoverViewParams cropCoverParams;
}
