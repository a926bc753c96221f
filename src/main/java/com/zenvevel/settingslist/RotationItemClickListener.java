/*
 * Handles a tap on one rotation-mode row. It clears the first checked item in the adapter's list
 * and checks the first item equal to the tapped one, changing the shared items in place. It then
 * passes the tapped item's PlaybackMode to the adapter's callback and redraws all rows.
 */
package com.zenvevel.settingslist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class RotationItemClickListener implements View.OnClickListener {
    public final RotationModeAdapter adapter;
    public final RotationModeViewItem item;

    @Override
    public final void onClick(View view) {
        final RotationModeAdapter adapter = this.adapter;
        final RotationModeViewItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        final List items = RotationModeAdapter.getItems(adapter);
        // The labelled block finds the first checked item and leaves value null when the loop ends
        // without one.
        Object value = null;
        Label_0051:
        {
            final Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                if (((RotationModeViewItem) next).isChecked()) {
                    value = next;
                    break Label_0051;
                }
            }
            value = null;
        }
        final RotationModeViewItem rotationModeViewItem = (RotationModeViewItem) value;
        // Only the first checked item is cleared; any other checked items keep their flag.
        if (rotationModeViewItem != null) {
            rotationModeViewItem.setChecked(false);
        }
        // Finds the first item equal to the tapped one; value is reset to null on each miss, so it
        // stays null if none matches. Example: with X checked and Y not, tapping Y clears X, then
        // finds Y and checks it. Tapping X while checked clears it and then rechecks it, and the
        // callback still fires with X's mode.
        final Iterator iterator2 = RotationModeAdapter.getItems(adapter).iterator();
        while (iterator2.hasNext()) {
            final Object next2 = iterator2.next();
            value = next2;
            if (Intrinsics.areEqual(next2, item)) {
                break;
            }
            value = null;
        }
        final RotationModeViewItem rotationModeViewItem2 = (RotationModeViewItem)value;
        if (rotationModeViewItem2 != null) {
            rotationModeViewItem2.setChecked(true);
        }
        // The callback runs before the redraw, so it sees the list with its checked flags already
        // updated.
        adapter.getOnRotationModeSelected().invoke(item.getRotationMode());
        adapter.notifyDataSetChanged();
    }

    public RotationItemClickListener(RotationModeAdapter adapter, RotationModeViewItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
