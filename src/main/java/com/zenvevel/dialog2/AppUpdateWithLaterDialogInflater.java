/*
 * Adapts the binding's static inflate method to the three-argument function that this dialog's
 * inflateBinding returns. The base dialog class can then create the binding from an inflater, a
 * parent and an attach flag. A single shared INSTANCE is used.
 */
package com.zenvevel.dialog2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenvevel.binding.AppUpdateWithLaterDialogBinding;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function3;

final class AppUpdateWithLaterDialogInflater
        extends FunctionReference
        implements Function3 {
    public static final AppUpdateWithLaterDialogInflater INSTANCE = new AppUpdateWithLaterDialogInflater();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The attach flag must be a non-null Boolean, because unboxing a null throws. The parent
        // ViewGroup may be null.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return AppUpdateWithLaterDialogBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    AppUpdateWithLaterDialogInflater() {
        // Declares arity three and no bound receiver, and names the binding class's inflate
        // method.
        super(3, NO_RECEIVER, AppUpdateWithLaterDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zenvevel/threedshot/databinding/WidgetAppUpdateWithLaterDialogBinding;", 0);
    }
}
