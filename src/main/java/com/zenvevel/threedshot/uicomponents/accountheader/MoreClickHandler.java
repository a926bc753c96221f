/*
 * Click action for the TitleLayout overflow icon. It reads the more callback at click time, so
 * later assignments take effect, and it does nothing while none is set.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class MoreClickHandler extends Lambda<Unit> implements Function0<Unit> {
    final TitleLayout header;

    MoreClickHandler(TitleLayout header) {
        super(0);
        this.header = header;
    }

    @Override
    public Unit invoke() {
      Function0<Unit> moreCallback = TitleLayout.getOnMoreCallback(this.header);
      if (moreCallback != null) {
        moreCallback.invoke();
      }
      return Unit.INSTANCE;
    }
}
