/*
 * Runs on each search text change. It passes the text to the SearchCardView's value-changed
 * listener when one is set, then turns on the toggle view's loading state either way.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SearchTextHandler extends Lambda<Unit> implements Function1<String, Unit> {
    final SearchCardView header;

    SearchTextHandler(SearchCardView searchCard) {
        super(1);
        this.header = searchCard;
    }

    @Override
    public Unit invoke(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      Function1<String, Unit> valueChangedListener = SearchCardView.getValueChangedListener(this.header);
      if (valueChangedListener != null) {
          valueChangedListener.invoke(text);
      }
      // setLoading(true) does nothing when loading is already on, so fast typing does not restart
      // the animation.
      SearchCardView.getToggleView(this.header).setLoading(true);
      return Unit.INSTANCE;
    }
}
