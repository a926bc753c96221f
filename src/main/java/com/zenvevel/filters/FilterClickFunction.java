/*
 * Click handler that FilterView.showState gives the adapter. invoke casts its argument to
 * FilterViewData, rejects null and calls FilterView.onFilterClicked with the FilterView passed to
 * the constructor as receiver.
 */
package com.zenvevel.filters;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FilterClickFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        FilterViewData filterViewData = (FilterViewData) obj;
        Intrinsics.checkNotNullParameter(filterViewData, "p0");
        FilterView.onFilterClicked((FilterView) this.receiver, filterViewData);
        return Unit.INSTANCE;
    }

    FilterClickFunction(Object obj) {
        super(1, obj, FilterView.class, "onFilterClicked", "onFilterClicked(Lcom/zenvevel/threedshot/uicomponents/modelprocessing/filters/FilterViewData;)V", 0);
    }
}
