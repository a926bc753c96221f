package com.zenvevel.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvevel.base.ViewProvider

/**
 * [BaseDialogFragment] under the member names the video dialogs (o5) are written against: the
 * binding inflater, the view setup and the binding getter.
 */
abstract class BaseBindingDialog<VB : ViewProvider> : BaseDialogFragment<VB>() {

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun setupViews(view: View)

    override fun inflateBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB = getBindingInflater()

    override fun onViewBound(view: View) = setupViews(view)

    fun getViewBinding(): VB? = getBinding()
}
