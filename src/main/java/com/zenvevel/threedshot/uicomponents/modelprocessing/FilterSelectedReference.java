/*
 * Bound reference to a FilterOptionsView. Invoking it with a non-null FilterInfo calls bindFilter
 * on that view and returns Unit.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.blursettings.FilterOptionsView;
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;

final class FilterSelectedReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
	public final void invoke(FilterInfo filterInfo) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterInfo, "p0");
		((FilterOptionsView)this.receiver).bindFilter(filterInfo);
	}

	FilterSelectedReference(Object receiver) {
		// The name and signature given here, onFilterSelected with a FilterInfo parameter, are
		// metadata only; invoke itself calls bindFilter.
		super(1, receiver, FilterOptionsView.class, "onFilterSelected", "onFilterSelected(Lcom/zenvevel/threedshot/ui/modelprocessing/FilterInfo;)V", 0);
	}

	@Override
	public Object invoke(Object filterInfo) {
		this.invoke((FilterInfo)filterInfo);
		return kotlin.Unit.INSTANCE;
	}
}
