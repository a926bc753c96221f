package com.zenvevel.threedshot.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched once the owner is started: shows the dialog through [show] when there is a
 * fragment manager and the dialog is neither being removed nor already added.
 */
internal class LifecycleBlock(
    private val fragmentManager: FragmentManager?,
    private val dialog: DialogFragment,
    private val show: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragmentManager == null) return
        if (!dialog.isRemoving && !dialog.isAdded) show()
    }
}
