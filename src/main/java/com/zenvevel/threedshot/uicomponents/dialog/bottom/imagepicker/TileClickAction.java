/*
 * Zero-argument click action for an image tile. At tap time it passes the holder's adapter
 * position to the row callback.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TileClickAction extends Lambda<Unit> implements Function0<Unit> {
    final ImageViewHolder holder;
    final Function1<Integer, Unit> onItemClick;

    TileClickAction(Function1<? super Integer, Unit> function1, ImageViewHolder imageViewHolder) {
        super(0);
        this.onItemClick = (Function1<Integer, Unit>) function1;
        this.holder = imageViewHolder;
    }

    @Override
    public Unit invoke() {
        // The position is read at tap time rather than at bind time, so it follows the tile after
        // items shift.
        this.onItemClick.invoke(Integer.valueOf(this.holder.getAdapterPosition()));
        return Unit.INSTANCE;
    }
}
