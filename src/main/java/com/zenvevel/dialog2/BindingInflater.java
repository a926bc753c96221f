/*
 * Wraps the three-argument inflate call of the restore-processing binding as a Kotlin Function3,
 * so a dialog can return it as its inflater. One shared INSTANCE is used, and invoke unpacks the
 * untyped arguments before forwarding them.
 */
package com.zenvevel.dialog2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenvevel.binding.RestoreProcessingDialogBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 3 matches the three arguments that invoke unpacks.
        super(3, RestoreProcessingDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zenvevel/threedshot/databinding/WidgetRestoreProcessingDialogBinding;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        // Unboxing throws if the third argument is null, but only the inflater is null-checked, so
        // the parent group may be null.
        boolean z = (Boolean) o2;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return RestoreProcessingDialogBinding.inflate(layoutInflater, viewGroup, z);
    }
}
