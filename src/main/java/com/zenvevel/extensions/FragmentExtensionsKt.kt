/*
 * Fragment helpers that pass results between navigation destinations through back-stack
 * SavedStateHandles, open web links, and find an enclosing HomeFragment. A value set by one
 * destination is stored on the previous entry, which reads it back as LiveData on its own current
 * entry; clearResult removes the key on both sides.
 */
@file:JvmName("FragmentExtensionsKt")

package com.zenvevel.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zenvevel.threedshot.ui.home.HomeFragment

@JvmOverloads
fun <T> Fragment.setResult(value: T, key: String = "result") {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun <T> Fragment.getResultLiveData(key: String = "result"): MutableLiveData<T>? =
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)

fun <T> Fragment.clearResult(key: String = "result") {
    findNavController().previousBackStackEntry?.savedStateHandle?.remove<T>(key)
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<T>(key)

}

internal fun Fragment.openUrl(url: String) {
    val builtUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
        "http://$url"
    } else url
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(builtUrl)))
}

internal fun Fragment.findHomeFragment(): HomeFragment? {
    // The parent must be a NavHostFragment, or this cast throws.
    val navHostFragment = parentFragment as NavHostFragment
    val targetFragment = navHostFragment.childFragmentManager.fragments
    if (targetFragment.isEmpty()) return null
    var childFragment: Fragment? = targetFragment.first()
    // Walks up parentFragment links from the host's first child; reaching the top without meeting
    // a HomeFragment returns null.
    while (childFragment !is HomeFragment) {
        childFragment = childFragment?.parentFragment ?: return null
    }
    return childFragment
}
