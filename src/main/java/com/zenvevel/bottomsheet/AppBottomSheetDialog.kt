package com.zenvevel.bottomsheet

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.zenvevel.threedshot.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class AppBottomSheetDialog(
    context: Context
) : BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme),
    AutoCloseable {

    /**
     * This stays null when the reflective lookup in onCreate cannot access the field, and onStart
     * then skips both calls.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    override fun close() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The field is looked up by name through reflection. If it is absent,
            // the dialog's public behavior is used instead.
            val behaviorField = BottomSheetDialog::class.java.getDeclaredField("p")
            behaviorField.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            bottomSheetBehavior = behaviorField.get(this) as BottomSheetBehavior<FrameLayout>
        } catch (e: NoSuchFieldException) {
            bottomSheetBehavior = behavior
        } catch (e: IllegalAccessException) {
            // behavior stays null and onStart leaves it untouched
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, after super.onStart, so these settings are re-applied each
        // time the dialog is shown.
        bottomSheetBehavior?.skipCollapsed = true
        bottomSheetBehavior?.state = 3
    }
}
