/*
 * Adapts the alert binding's static inflate method to the three-argument function that
 * CenteredAlertDialogFragment's inflateBinding returns. The base class then inflates the layout
 * through it. A single shared INSTANCE serves every dialog.
 */
package com.zenvevel.dialog2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenvevel.binding.CenteredAlertDialogBinding;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function3;

final class CenteredAlertDialogInflater
        extends FunctionReference
        implements Function3 {
    public static final CenteredAlertDialogInflater INSTANCE = new CenteredAlertDialogInflater();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The attach flag must be a non-null Boolean, because a null throws while unboxing. The
        // parent ViewGroup may be null.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return CenteredAlertDialogBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    CenteredAlertDialogInflater() {
        // Declares arity three and no bound receiver, and names the inflate method of the binding
        // class.
        super(3, NO_RECEIVER, CenteredAlertDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zenvevel/threedshot/databinding/WidgetCenteredAlertDialogBinding;", 0);
    }
}
