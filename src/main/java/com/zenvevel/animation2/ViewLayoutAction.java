/*
 * A callback bound to one FadeAnimator that makes that animator's view visible on each invoke; the
 * view is fetched through FadeAnimator.getView at call time, not at construction.
 */
package com.zenvevel.animation2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;

final class ViewLayoutAction extends Lambda implements Function0 {
    final FadeAnimator owner;

    ViewLayoutAction(FadeAnimator owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ViewExtensionsKt.makeVisible(FadeAnimator.getView(this.owner));
        return Unit.INSTANCE;
    }
}
