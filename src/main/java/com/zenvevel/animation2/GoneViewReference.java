/*
 * A zero-argument function reference bound to one view, which hides that view each time it is
 * invoked and returns Unit as the Function0 result.
 */
package com.zenvevel.animation2;

import android.view.View;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;

final class GoneViewReference extends FunctionReference implements Function0 {

    GoneViewReference(Object object) {
        super(0, object, ViewExtensionsKt.class, "gone", "gone(Landroid/view/View;)V", 1);
    }

    @Override
    public Object invoke() {
        // Casting the receiver happens at call time; passing a non-View object to the constructor
        // surfaces as a ClassCastException here.
        ViewExtensionsKt.hideView((View) receiver);
        return Unit.INSTANCE;
    }
}
