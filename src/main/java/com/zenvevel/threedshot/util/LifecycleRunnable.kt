package com.zenvevel.threedshot.util

import android.os.Handler
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Posts the showing of [dialog] in [fragmentManager] to [handler], so it runs on the handler's
 * looper after the current message. The dialog is shown under its class name; a fragment already
 * shown under that tag is removed first (see [DialogShowRunnable]).
 */
internal class LifecycleRunnable(
    private val dialog: DialogFragment,
    private val handler: Handler,
    private val fragmentManager: FragmentManager?
) : () -> Unit {

    override fun invoke() {
        handler.post(DialogShowRunnable(fragmentManager, dialog.javaClass.name, dialog))
    }
}
