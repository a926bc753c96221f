/*
 * View model for the review settings screen that hands its router to BaseViewModel, typed on
 * ReviewSettingsDestination, and adds no state of its own.
 */
package com.zenvevel.threedshot.ui.review.backgroundsettings;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.state.BaseViewModel;

public final class ReviewSettingsViewModel extends BaseViewModel<ReviewSettingsDestination> {
    public ReviewSettingsViewModel(ReviewSettingsRouter reviewSettingsRouter) {
        super(reviewSettingsRouter);
        // The null check runs only after super has already received the router.
        Intrinsics.checkNotNullParameter(reviewSettingsRouter, "router");
    }
}
