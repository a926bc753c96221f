/*
 * Product URL navigation mapper that maps no route: handle casts to ProductUrlRoute, rejects null,
 * then always throws IllegalStateException for any route.
 */
package com.zenvevel.threedshot.ui.embed.url;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ProductUrlNavigator implements ActionMapper {

    public ProductUrlNavigator() {
    }

    @Override
    public NavDirections handle(Object obj) {
        Intrinsics.checkNotNullParameter((ProductUrlRoute) obj, "case");
        throw new IllegalStateException("Navigation is not supported on this screen");
    }
}
