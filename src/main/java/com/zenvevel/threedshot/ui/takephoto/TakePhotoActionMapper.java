/*
 * Maps photo-taking events to navigation directions. A captured image leads to the image-cropping
 * screen, and a captured cover leads to the cover-cropping screen.
 */
package com.zenvevel.threedshot.ui.takephoto;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.domain.entity.CropPhotoViewParams;

public final class TakePhotoActionMapper implements ActionMapper {
    @Override
    public NavDirections handle(Object event) {
        NavDirections directions;
        TakePhotoEvent takePhotoEvent = (TakePhotoEvent) event;
        Intrinsics.checkNotNullParameter(takePhotoEvent, "case");
        if (takePhotoEvent instanceof ImageCapturedEvent) {
            // The image is wrapped in a new CropPhotoViewParams with null as its first argument.
            // The marker argument of the directions is null as well.
            ActionTakePhotoToCropPhoto cropPhotoAction = new ActionTakePhotoToCropPhoto(new CropPhotoViewParams(null, ((ImageCapturedEvent) takePhotoEvent).getImage()), null);
            Intrinsics.checkNotNullExpressionValue(cropPhotoAction, "actionTakePhotoFragmentT\u2026\n            )\n\n        )");
            directions = cropPhotoAction;
        } else if (takePhotoEvent instanceof CoverCapturedEvent) {
            // The cover event's params are passed through unchanged, so the directions' non-null
            // check always holds.
            directions = new ActionTakePhotoToCropCover(((CoverCapturedEvent) takePhotoEvent).getParams(), null);
            Intrinsics.checkNotNullExpressionValue(directions, "actionTakePhotoFragmentT\u2026    case.params\n        )");
        } else {
            // Any other TakePhotoEvent subtype throws here. Null is rejected earlier by the
            // parameter check.
            throw new NoWhenBranchMatchedException();
        }
        return directions;
    }
}
