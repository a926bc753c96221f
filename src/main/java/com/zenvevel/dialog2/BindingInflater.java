package com.zenvevel.dialog2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenvevel.binding.RestoreProcessingDialogBinding;
import com.zenvevel.functions.q;
import com.zenvevel.collections.k;
import com.zenvevel.collections.l;

/**
 * Three-argument function that inflates RestoreProcessingDialogBinding. The dialog returns it from
 * inflateBinding.
 */
final class BindingInflater extends k implements q {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(3, RestoreProcessingDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zenvevel/threedshot/databinding/WidgetRestoreProcessingDialogBinding;", 0);
    }

    @Override
    public Object e(Object o, Object o1, Object o2) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        // Unboxing means a null third argument throws here.
        boolean z = (Boolean) o2;
        // Only the inflater is checked; the parent group is passed on as given.
        l.e(layoutInflater, "p0");
        return RestoreProcessingDialogBinding.inflate(layoutInflater, viewGroup, z);
    }
}
