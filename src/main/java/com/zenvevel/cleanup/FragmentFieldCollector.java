/*
 * Consumer passed to forEach over a class's declared fields. It appends to the shared list each
 * field whose declared type is, or extends, DialogFragment, BottomSheet, BottomSheetDialogFragment
 * or BottomSheetDialog. The early returns and the else-if make sure a field matching several of
 * these types is added only once.
 */
package com.zenvevel.cleanup;

import androidx.fragment.app.DialogFragment;

import com.zenvevel.bottomsheet.BottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Consumer;

public final class FragmentFieldCollector implements Consumer {

    /**
     * List owned by the caller and filled in place.
     */
    public final List fields;

    public FragmentFieldCollector(List list) {
        this.fields = list;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        List list = this.fields;
        Field field = (Field) obj;
        if (DialogFragment.class.isAssignableFrom(field.getType())) {
            list.add(field);
            return;
        }
        if (BottomSheet.class.isAssignableFrom(field.getType())) {
            list.add(field);
            return;
        }
        if (BottomSheetDialogFragment.class.isAssignableFrom(field.getType())) {
            list.add(field);
        } else if (BottomSheetDialog.class.isAssignableFrom(field.getType())) {
            list.add(field);
        }
    }
}
