/*
 * A bound function reference with no arguments that calls openReview on the ModelViewModel
 * receiver; its reflection metadata names that method and its ()V signature.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class OpenModelReviewScreenReference extends FunctionReference implements Function0 {
    OpenModelReviewScreenReference(Object obj) {
        super(0, obj, ModelViewModel.class, "openReview", "openReview()V", 0);
    }

    @Override
    public Unit invoke() {
        openModelReviewScreen();
        return Unit.INSTANCE;
    }

    public final void openModelReviewScreen() {
        ((ModelViewModel) this.receiver).openReview();
    }
}
