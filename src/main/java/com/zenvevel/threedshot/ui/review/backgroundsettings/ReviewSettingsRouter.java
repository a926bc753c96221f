/*
 * ActionMapper that the review settings view model is built with; handle casts its argument to
 * ReviewSettingsDestination, so another type raises ClassCastException, and it rejects null.
 */
package com.zenvevel.threedshot.ui.review.backgroundsettings;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;
import androidx.navigation.NavDirections;

public final class ReviewSettingsRouter implements ActionMapper {
    @Override
    public NavDirections handle(Object object) {
        Intrinsics.checkNotNullParameter((ReviewSettingsDestination)object, "case");
        throw new NotImplementedError(Intrinsics.stringPlus("An operation is not implemented: ", "Not yet implemented"));
    }
}
