/*
 * A callback tied to a FadeAnimator that, when invoked, looks up the animator's current view
 * through FadeAnimator.getView and makes it visible, returning Unit.
 */
package com.zenvevel.animation2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;

final class ViewRefreshAction extends Lambda implements Function0 {
    final FadeAnimator owner;

    ViewRefreshAction(FadeAnimator owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ViewExtensionsKt.makeVisible(FadeAnimator.getView(this.owner));
        return Unit.INSTANCE;
    }
}
