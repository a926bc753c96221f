/*
 * Turns an account-screen action into the navigation directions for the screen it leads to. The
 * action is checked by type, one branch per subclass. Most branches use a fixed navigation action
 * id. The image, photo and cover branches build directions that carry the action's own data. Any
 * subclass without a branch here makes the mapping throw, so a new AccountAction subclass needs a
 * matching branch.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.action.ActionMapper;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.CropPhotoViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

public final class AccountActionMapper implements ActionMapper {
    @Override
    public androidx.navigation.NavDirections handle(Object action) {
        // An argument that is not an AccountAction fails this cast with ClassCastException; a null
        // passes the cast but is rejected by the check on the next line.
        AccountAction accountAction = (AccountAction) action;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountAction, "case");
        androidx.navigation.NavDirections directions;
        // ChangePasswordAction and EditPersonalInfoAction are singletons, so a type test is enough
        // and the action carries no data to forward.
        if (accountAction instanceof ChangePasswordAction) {
            directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_accountFragment_to_changePasswordFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(directions, "actionAccountFragmentToChangePasswordFragment()");
        } else if (accountAction instanceof EditPersonalInfoAction) {
            directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_accountFragment_to_editPersonalInfoFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(directions, "actionAccountFragmentToEditPersonalInfoFragment()");
        } else if (accountAction instanceof CropImageAction) {
            // The picked image Uri is wrapped as crop parameters with the second value left null,
            // and those parameters travel inside the directions to the crop-image screen.
            CropPhotoViewParams cropPhotoParams = new CropPhotoViewParams(((CropImageAction) accountAction).getImage(), null);
            directions = new ActionToCropImageFragment(cropPhotoParams, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(directions, "actionAccountFragmentToC\u2026se.image, null)\n        )");
        } else if (accountAction instanceof TakePhotoAction) {
            TakePhotoAction takePhotoAction = (TakePhotoAction) accountAction;
            PhotoType photoType = takePhotoAction.getPhotoType();
            CropCoverViewParams cropCoverParams = takePhotoAction.getCropCoverParams();
            // Photo type and crop parameters are forwarded unchanged; the crop parameters may be
            // null, since TakePhotoAction accepts null for them.
            ActionToTakePhotoFragment takePhotoDirections = new ActionToTakePhotoFragment(photoType, cropCoverParams, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(takePhotoDirections, "actionAccountFragmentToT\u2026cropCoverParams\n        )");
            directions = takePhotoDirections;
        } else if (accountAction instanceof EmptyAccountState) {
            // An EmptyAccountState action leads to the advanced-settings destination.
            directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_accountFragment_to_advancedSettings);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(directions, "actionAccountFragmentToAdvancedSettings()");
        } else {
            // Only CropCoverAction is left to match here; any other subclass ends in
            // NoWhenBranchMatchedException.
            if (!(accountAction instanceof CropCoverAction)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            CropCoverViewParams cropCoverParams = ((CropCoverAction) accountAction).getCropCoverParams();
            ActionToCropCoverFragment cropCoverDirections = new ActionToCropCoverFragment(cropCoverParams, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cropCoverDirections, "actionAccountFragmentToC\u2026ent(case.cropCoverParams)");
            directions = cropCoverDirections;
        }

        return directions;
    }
}
