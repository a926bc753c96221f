/*
 * Handles a tap on one access row. It clears the first checked item in the adapter's list and
 * checks the first item equal to the tapped one, changing the shared items in place. It then
 * passes the tapped item's AccessType to the adapter's callback and redraws all rows.
 */
package com.zenvevel.settingslist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class AccessItemClickListener implements View.OnClickListener {
    public final AccessAdapter adapter;
    public final AccessViewItem item;

    @Override
    public final void onClick(View view) {
        final AccessAdapter adapter = this.adapter;
        final AccessViewItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        final List items = AccessAdapter.getItems(adapter);
        // The labelled block finds the first checked item and leaves value null when the loop ends
        // without one.
        Object value = null;
        Label_0051:
        {
            final Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                if (((AccessViewItem) next).isChecked()) {
                    value = next;
                    break Label_0051;
                }
            }
            value = null;
        }
        final AccessViewItem accessViewItem = (AccessViewItem) value;
        // Only the first checked item is cleared; if several were checked, the others stay
        // checked.
        if (accessViewItem != null) {
            accessViewItem.setChecked(false);
        }
        // Finds the first item equal to the tapped one; value is reset to null on each miss, so it
        // is null when none matches. Example: with A checked and B not, tapping B clears A, finds
        // B and checks it. Tapping A while it is checked clears it, then finds and rechecks it,
        // and the callback still fires.
        final Iterator iterator2 = AccessAdapter.getItems(adapter).iterator();
        while (iterator2.hasNext()) {
            final Object next2 = iterator2.next();
            value = next2;
            if (Intrinsics.areEqual(next2, item)) {
                break;
            }
            value = null;
        }
        final AccessViewItem accessViewItem2 = (AccessViewItem)value;
        if (accessViewItem2 != null) {
            accessViewItem2.setChecked(true);
        }
        // The callback runs before the redraw, so it sees the list with its checked flags already
        // updated.
        adapter.getOnAccessSelected().invoke(item.getAccessType());
        adapter.notifyDataSetChanged();
    }

    public AccessItemClickListener(AccessAdapter adapter, AccessViewItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
