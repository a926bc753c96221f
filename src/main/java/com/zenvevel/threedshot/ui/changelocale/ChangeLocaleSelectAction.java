/*
 * Click handler for one locale row. It clears the check on the first checked item and checks the
 * item that was clicked. It then passes that item's AppLocale to the adapter's callback and
 * redraws all rows, changing the adapter's list in place.
 */
package com.zenvevel.threedshot.ui.changelocale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

import java.util.Iterator;

final class ChangeLocaleSelectAction extends Lambda<Unit> implements Function0<Unit> {
    final ChangeLocaleAdapter adapter;
    final ChangeLocaleViewItem locale;

    ChangeLocaleSelectAction(ChangeLocaleAdapter changeLocaleAdapter, ChangeLocaleViewItem item) {
        super(0);
        this.adapter = changeLocaleAdapter;
        this.locale = item;
    }

    @Override
    public Unit invoke() {
        ChangeLocaleViewItem oldCheckedItem = null;
        Iterator it = ChangeLocaleAdapter.getItems(adapter).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ChangeLocaleViewItem) next).isChecked()) {
                oldCheckedItem = (ChangeLocaleViewItem) next;
                break;
            }
        }
        if (oldCheckedItem != null) {
            oldCheckedItem.setChecked(false);
        }
        // Unchecking comes first because item equality includes isChecked. A clicked row that was
        // already checked is unchecked above, then found again here by identity and rechecked.
        // Example: [EN checked, DE unchecked], click DE: EN becomes false, DE becomes true, and
        // the callback gets DE's locale.
        Iterable items = ChangeLocaleAdapter.getItems(adapter);
        ChangeLocaleViewItem target = locale;
        ChangeLocaleViewItem newCheckedItem = null;
        for (Object next : items) {
            if (Intrinsics.areEqual((ChangeLocaleViewItem) next, target)) {
                newCheckedItem = (ChangeLocaleViewItem) next;
                break;
            }
        }
        if (newCheckedItem != null) {
            newCheckedItem.setChecked(true);
        }
        // The callback runs before the redraw, so it sees the list with the new check already set.
        adapter.getOnLocaleSelected().invoke(locale.getLocaleType());
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
