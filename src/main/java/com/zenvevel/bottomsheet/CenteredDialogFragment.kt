/*
 * Base DialogFragment for dialogs that always sit at the window centre at 85 percent of the usable
 * screen width, with a title-less window and a transparent background. A subclass supplies a
 * binding factory. onCreateView inflates the binding, and onViewCreated calls onBeforeViewBound
 * and then onViewBound. onStart sizes and centres the window and logs a navigation breadcrumb, and
 * onDestroyView drops the binding. show adds the fragment through a plain transaction. An error
 * reporter must exist when the object is built.
 */
package com.zenvevel.bottomsheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import com.zenvevel.analytics.BreadcrumbCategory
import com.zenvevel.analytics.CrashlyticsErrorReporter
import com.zenvevel.analytics.ErrorReporter
import com.zenvevel.base.ViewProvider
import com.zenvevel.extensions.viewIdName
import com.zenvevel.strings.Strings
import com.zenvevel.threedshot.util.safeDismiss

/**
 * Base class for centered dialogs.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class CenteredDialogFragment<VB> : DialogFragment(), AutoCloseable where VB : ViewProvider {

    /**
     * Fixed ratio with no override hook; a screen width of 1000 pixels gives a 850-pixel dialog.
     */
    private val widthRatio = 0.85

    private val tracker: ErrorReporter

    /**
     * Calls Strings.enqueue(null) when getInstance is null; if the instance is still missing
     * afterwards, the constructor throws UninitializedPropertyAccessException.
     */
    init {
        // Creates the reporter when no instance exists yet
        if (CrashlyticsErrorReporter.getInstance() == null) {
            Strings.enqueue(null)
        }
        tracker = CrashlyticsErrorReporter.getInstance()
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    /**
     * View binding generated from xml layout file.
     */
    private var _binding: ViewProvider? = null

    /**
     * Lambda  to inflate view layout file
      */
    abstract fun inflateBinding() : (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Adds the fragment under the given tag and commits; commit schedules the transaction instead
     * of running it at once, so the dialog appears on a later frame.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    protected fun hideKeyboard() {
        // Runs only when there is no dialog or the dialog is showing.
        if (dialog == null || dialog?.isShowing!!) {
            // An attached activity is required, since the service lookup is cast to a non-null
            // InputMethodManager.
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as
                    InputMethodManager
            if (inputMethodManager.isActive && inputMethodManager.isAcceptingText) {
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }

            // Closing the dialog is part of hiding the keyboard here.
            dialog?.dismiss()
        }
    }

    /**
     * Get the binding cast to [VB], or null if there is none
     */
    @Suppress("UNCHECKED_CAST")
    protected fun getBinding(): VB? {
        // Null outside the span from onCreateView to onDestroyView.
        return _binding as? VB
    }

    /**
     * Called right before triggering view binding to [onViewBound]
     */
    open fun onBeforeViewBound() {}

    /**
     * After fragment's view is bound
     */
    open fun onViewBound(view: View) {}

    override fun onStart() {
        super.onStart()
        val manager = activity?.windowManager
        val screenWidth = when {
            manager == null -> WindowManager.LayoutParams.MATCH_PARENT
            // On API R and later, the width excludes left and right system bar insets.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val wMetrics = manager.currentWindowMetrics
                val insets = wMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                wMetrics.bounds.width() - insets.left - insets.right
            }
            else -> {
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                metrics.widthPixels
            }
        }
        dialog?.window?.apply {
            // Width is the usable screen width times 0.85, cut to an int; height wraps content.
            setLayout((screenWidth * widthRatio).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        // requireView throws if no view exists when onStart runs.
        tracker.logBreadcrumb(viewIdName(requireView()), BreadcrumbCategory.NAVIGATION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclasses get this hook before onViewBound, with the same view already created.
        onBeforeViewBound()
        onViewBound(view)
    }

    override fun close() {
        safeDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val window = dialog?.window
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = inflateBinding().invoke(inflater, container, false)
        // Keeps the dialog open when the user taps outside it.
        dialog?.setCanceledOnTouchOutside(false)
        return (_binding ?: throw IllegalArgumentException("Required value was null.")).view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; getBinding returns null from here on.
        _binding = null
    }
}
