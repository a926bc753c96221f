@file:JvmName("AppUtils")

package com.zenvevel.threedshot.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import com.zenvevel.extensions.ListenerMarker
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.uicomponents.modelpreview.ModelPreviewView

fun ImageView?.setViewEnabled(enabled: Boolean) {
    val view = this
    // A null view is ignored.
    if (view == null) return
    setImageTint(view, if (enabled) R.color.gray90 else R.color.gray30)
    view.isEnabled = enabled
    view.isClickable = enabled
}

fun findFragmentActivity(view: View): FragmentActivity? {
    var context = view.context
    // Unwraps context wrappers until an Activity is found. It returns null if the chain ends
    // first, and the cast throws if that Activity is not a FragmentActivity.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context as FragmentActivity
        }
        context = context.baseContext
    }
    return null
}

fun TextView?.applyTextStyle(resId: Int) {
    val textView = this
    textView?.setTextAppearance(resId)
}

fun View.tintBackground(@ColorRes colorRes: Int) {
    val view = this
    // Without a background there is nothing to tint.
    if (view.background == null) return

    // API 29+ takes a BlendModeColorFilter; older levels use the PorterDuff overload. Both use
    // SRC_ATOP.
    if (Build.VERSION.SDK_INT >= 29) {
        view.background.colorFilter = BlendModeColorFilter(
            ContextCompat.getColor(view.context, colorRes),
            BlendMode.SRC_ATOP
        )
    } else {
        view.background.setColorFilter(
            ContextCompat.getColor(view.context, colorRes),
            PorterDuff.Mode.SRC_ATOP
        )
    }
}

fun setImageTint(view: ImageView, @ColorRes colorRes: Int) {
    // Mutating keeps the tint off other views sharing this drawable's state. The view must have a
    // drawable.
    val drawable = view.drawable.mutate()

    drawable.setTint(view.context.resources.getColor(colorRes, null))
    // SRC_IN keeps the drawable's shape and replaces its colours with the tint.
    drawable.setTintMode(PorterDuff.Mode.SRC_IN)
}

fun setFont(view: TextView, fontRes: Int) {
    view.typeface = ResourcesCompat.getFont(view.context, fontRes)
}

/**
 *  Calls [w.v1], printing the stack trace of anything it throws instead of rethrowing it.
 */
fun DialogFragment.safeDismiss() {
    // Catches Throwable, so errors are printed rather than propagated too.
    try {
        dismiss()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

fun setStatusBarColor(fragment: Fragment, @ColorRes colorRes: Int) {
    // Nothing changes when Q() returns null.
    val context = fragment.context ?: return
    (fragment.activity?.window)?.statusBarColor = ContextCompat.getColor(context, colorRes)
}

/**
 * Sets a [KeyboardHidingClickListener] on every view of this hierarchy that is not an
 * [EditText] and has no click listener yet. A [ModelPreviewView] and its children are skipped.
 */
fun View.setupKeyboardDismiss() {
    // Neither this view nor its subtree gets a listener.
    if (this is ModelPreviewView) return

    // Existing click listeners are kept, and EditTexts get none.
    if (this !is EditText && !this.hasOnClickListeners()) {
        setOnClickListener(KeyboardHidingClickListener(this))
    }

    if (this is ViewGroup) {
        children.forEach {
            it.setupKeyboardDismiss()
        }
    }
}

/**
 * Attaches fragment click listeners to the fragment's view hierarchy if it contains an [EditText].
 */
fun setupFragmentKeyboardDismiss(fragment: Fragment) {
    val view = fragment.view ?: return
    // Hierarchies without an EditText get no listeners.
    if (view.containsEditText()) {
        view.attachFragmentClickListeners(fragment)
    }
}

/**
 * Whether this view or any view below it is an [android.widget.EditText].
 */
private fun View.containsEditText(): Boolean {
    if (this is EditText) return true
    if (this is ViewGroup && childCount > 0) {
        forEach { child ->
            if (child.containsEditText()) {
                return true
            }
        }
    }
    return false
}

/**
 * Walks the hierarchy of this view and sets a [FragmentSetupUiClickListener] on every view
 * that is not an [EditText] and has no click listener yet. A [ListenerMarker] view gets a
 * [FragmentSetupClickListener] and its children are not visited.
 */
private fun View.attachFragmentClickListeners(fragment: Fragment) {

    if (this !is EditText && !this.hasOnClickListeners()) {
        setOnClickListener(FragmentSetupUiClickListener(fragment))
    }

    // This replaces any listener set just above, even a pre-existing one, and the marker's
    // children are not visited.
    if (this is ListenerMarker) {
        setOnClickListener(FragmentSetupClickListener(fragment))
    } else if (this is ViewGroup && childCount > 0) {
        forEach { child ->
            child.attachFragmentClickListeners(fragment)
        }
    }
}

fun hideKeyboard(view: View?) {
    // The view must be non-null, or the cast throws.
    val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view!!.windowToken, 0)

    view.clearFocus()
}

fun Fragment.hideKeyboard() {
    val fragment = this
    val activity = fragment.activity

    if (activity != null) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view the token is null and focus clearing is skipped.
        imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        activity.currentFocus?.clearFocus()
    }
}

/**
 * Vibrate device for specified number of milliseconds.
 * Automatically switches to core API depending on Android api level.
 */
fun vibrate(context: Context, milliseconds: Long) {
    try {
        // Any failure here is printed, not thrown.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26+ needs a VibrationEffect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    } catch (error: Exception) {
        error.printStackTrace()
    }
}

/**
 * Scales bitmap to be inside specified width and height.
 * The result is filled with white first and then with the color parameter if
 * it is specified.
 */
fun scaleBitmapToFit(source: Bitmap, DialogFragment: Int, h: Int, @ColorInt bgColorInt: Int?): Bitmap? {
    // A zero-sized source would divide by zero in the scale ratios.
    if (source.width == 0 || source.height == 0) {
        return null
    }

    return drawScaledBitmap(
        bitmap = source,
        scale = (DialogFragment / source.width.toFloat()).coerceAtMost(h / source.height.toFloat()),
        DialogFragment = DialogFragment,
        h = h,
        bgColorInt = bgColorInt
    )
}

/**
 * Scales bitmap to fill all of the specified width and height.
 * Cuts off excess parts if bitmap takes more space than specified.
 */
fun Bitmap.scaleBitmapToFill(DialogFragment: Int, h: Int, @ColorInt bgColorInt: Int?): Bitmap? {
    val source = this
    if (source.width == 0 || source.height == 0) {
        return null
    }

    return drawScaledBitmap(
        bitmap = source,
        scale = (DialogFragment / source.width.toFloat()).coerceAtLeast(h / source.height.toFloat()),
        DialogFragment = DialogFragment,
        h = h,
        bgColorInt = bgColorInt
    )
}

private fun drawScaledBitmap(
    bitmap: Bitmap,
    scale: Float,
    DialogFragment: Int,
    h: Int,
    bgColorInt: Int?
): Bitmap? {
    // Bitmap.createBitmap rejects a zero width or height.
    if (DialogFragment == 0 || h == 0) {
        return null
    }

    val bW: Int = bitmap.width
    val bH: Int = bitmap.height
    val dstW: Float = bW * scale
    val dstH: Float = scale * bH

    // Centres the scaled image, and negative offsets crop both sides equally. A 100x50 source at
    // scale 2 in 150x150 gives 200x100 with dX -25 and dY 25.
    val dX: Float = (DialogFragment - dstW) / 2f
    val dY: Float = (h - dstH) / 2f

    val dstRect = RectF(
        dX,
        dY,
        dstW + dX,
        dstH + dY
    )

    val resBm = Bitmap.createBitmap(DialogFragment, h, bitmap.config)
    // Layering order is white, then the optional colour, then the bitmap, so transparent source
    // pixels show the colour below.
    resBm.eraseColor(Color.WHITE)

    val canvas = Canvas(resBm)
    if (bgColorInt != null) {
        canvas.drawColor(bgColorInt)
    }

    canvas.drawBitmap(bitmap, null, dstRect, null)

    return resBm
}

fun Fragment.setLightStatusBar() {
    val fragment = this
    fragment.activity?.window?.let { window ->
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(window.context, R.color.gray5)
    }
}

/**
 * Runs [onCreate] through a [LifecycleRunnable] posting to the main looper.
 * With [isDialog] set it is launched in [scope]; otherwise it is invoked at once,
 * unless [onCreate] is null or [w.n0] or [w.k0] is true.
 */
fun DialogFragment.showDialog(
    onCreate: FragmentManager?,
    scope: androidx.lifecycle.LifecycleCoroutineScope,
    isDialog: Boolean = true
) {
    val fragmentManager = this
    val handler = Handler(Looper.getMainLooper())
    val r = LifecycleRunnable(fragmentManager, handler, onCreate)

    // The dialog path launches even when onCreate is null.
    if (isDialog) {
        scope.launchWhenStarted(LifecycleBlock(onCreate, fragmentManager, r))
    } else {
        // Otherwise r runs at once on the calling thread, only for a non-null onCreate and only
        // while n0() and k0() are false.
        if (onCreate == null) return

        if (!fragmentManager.isRemoving && !fragmentManager.isAdded) {
            r()
        }
    }
}
