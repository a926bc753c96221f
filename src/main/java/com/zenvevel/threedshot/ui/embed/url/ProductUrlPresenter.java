/*
 * Product URL view model that passes its navigator to BaseViewModel and null-checks it only after
 * that superclass call.
 */
package com.zenvevel.threedshot.ui.embed.url;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.state.BaseViewModel;

public final class ProductUrlPresenter extends BaseViewModel<ProductUrlRoute> {

    public ProductUrlPresenter(ProductUrlNavigator producturlnavigator) {
        super(producturlnavigator);
        Intrinsics.checkNotNullParameter(producturlnavigator, "router");
    }
}
