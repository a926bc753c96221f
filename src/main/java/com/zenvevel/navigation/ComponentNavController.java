/*
 * NavController subclass that makes the host-wiring setters final and checks each argument for
 * null before handing it to the NavController implementation; enableOnBackPressed passes its flag
 * through unchanged.
 */
package com.zenvevel.navigation;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public class ComponentNavController extends NavController {
    @Override // androidx.navigation.NavController
    public final void enableOnBackPressed(boolean cancelNaApMode) {
        super.enableOnBackPressed(cancelNaApMode);
    }

    @Override // androidx.navigation.NavController
    public final void setLifecycleOwner(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        super.setLifecycleOwner(owner);
    }

    @Override // androidx.navigation.NavController
    public final void setOnBackPressedDispatcher(OnBackPressedDispatcher onBackPressedDispatcher) {
        // A null argument is reported under the name "dispatcher", not the Java parameter name.
        Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "dispatcher");
        super.setOnBackPressedDispatcher(onBackPressedDispatcher);
    }

    @Override // androidx.navigation.NavController
    public final void setViewModelStore(ViewModelStore viewModelStore) {
        Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        super.setViewModelStore(viewModelStore);
    }

    public ComponentNavController(Context context) {
        super(context);
        // The context is checked only after super(context) has received it, because Java requires
        // the super call to come first.
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
