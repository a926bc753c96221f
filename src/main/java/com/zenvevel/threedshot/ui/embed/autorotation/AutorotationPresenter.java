/*
 * Autorotation view model that hands its navigator to BaseViewModel; the null check runs only
 * after the superclass constructor has received it.
 */
package com.zenvevel.threedshot.ui.embed.autorotation;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.state.BaseViewModel;

public final class AutorotationPresenter extends BaseViewModel<AutorotationRoute> {

    public AutorotationPresenter(AutorotationNavigator autorotationnavigator) {
        super(autorotationnavigator);
        Intrinsics.checkNotNullParameter(autorotationnavigator, "router");
    }
}
