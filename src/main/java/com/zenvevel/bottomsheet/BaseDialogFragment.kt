/*
 * Base DialogFragment that inflates a subclass-supplied view binding, shows it in a title-less
 * window with a transparent background, and sizes that window to a fraction of the usable screen
 * width. The lifecycle sets the order: onCreateView creates the binding, onViewCreated passes the
 * view to onViewBound, onStart sets the window size and logs a navigation breadcrumb, and
 * onDestroyView clears the binding. Construction needs an error reporter: a missing one makes the
 * constructor throw.
 */
package com.zenvevel.bottomsheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.zenvevel.analytics.BreadcrumbCategory
import com.zenvevel.analytics.CrashlyticsErrorReporter
import com.zenvevel.analytics.ErrorReporter
import com.zenvevel.base.ViewProvider
import com.zenvevel.extensions.viewIdName
import com.zenvevel.strings.Strings
import com.zenvevel.threedshot.util.safeDismiss

/**
 * Base class for dialogs whose width is a ratio of the screen width.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseDialogFragment<VB : ViewProvider> : DialogFragment(), AutoCloseable {

    /**
     * View binding inflated in [onCreateView] and cleared in [onDestroyView].
     */
    private var _binding: ViewProvider? = null

    /**
     * Default for getWidthRatio; a subclass returning null gets a wrap-content width instead.
     */
    private val defaultWidthRatio: Double? = 0.85

    private val tracker: ErrorReporter

    /**
     * If getInstance is null, Strings.enqueue(null) is called first; if it is still null
     * afterwards, construction throws UninitializedPropertyAccessException.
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
     * Open method for subclasses to alter dialogs width
     * @return ratio of screen width to use, or null to wrap content
     */
    protected open fun getWidthRatio(): Double? = defaultWidthRatio

    /**
     * The factory is called with attach set to false, so the inflated view is not added to the
     * container; onCreateView returns it for the fragment to place.
     */
    abstract fun inflateBinding() : (LayoutInflater, ViewGroup?, Boolean) -> VB

    protected fun hideKeyboard() {
        // Acts only when there is no dialog or the dialog is showing; otherwise the call does
        // nothing.
        if (dialog == null || dialog?.isShowing!!) {
            // Needs an attached activity, because the result is cast to a non-null
            // InputMethodManager.
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as
                    InputMethodManager
            if (inputMethodManager.isActive && inputMethodManager.isAcceptingText) {
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }

            // The dialog is dismissed after the keyboard step, so calling hideKeyboard also closes
            // the dialog.
            dialog?.dismiss()
        }
    }

    /**
     * Get the binding cast to [VB], or null if there is none
     */
    @Suppress("UNCHECKED_CAST")
    protected fun getBinding(): VB? {
        // Returns null before onCreateView and after onDestroyView, because the field is null
        // then.
        return _binding as? VB
    }

    /**
     * Called from [onViewCreated] with the created view
     */
    open fun onViewBound(view: View) {}

    override fun onStart() {
        super.onStart()
        val widthRatio = getWidthRatio()
        val manager = activity?.windowManager
        val screenWidth = when {
            manager == null -> WindowManager.LayoutParams.MATCH_PARENT
            // From API R on, system bar insets are taken off the window bounds: bounds 1080 wide
            // with left and right insets of 0 give 1080.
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
        // With the default ratio, a screen width of 1080 gives (1080 * 0.85).toInt() = 918 pixels;
        // height always wraps content.
        dialog?.window?.setLayout(widthRatio?.let { (screenWidth * it).toInt() } ?: WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // requireView throws if the fragment has no view at this point.
        tracker.logBreadcrumb(viewIdName(requireView()), BreadcrumbCategory.NAVIGATION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
        val view = (_binding ?: throw IllegalArgumentException("Required value was null.")).view
        // Touches outside the dialog do not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
