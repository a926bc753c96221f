/*
 * Builds a Snackbar that stays on screen until dismissed, showing a loading message in a custom
 * layout. Call setActivity and setMessage, then build. build attaches to the last BaseFragment's
 * view, or to the activity's content view when there is none. It swaps the Snackbar's stock
 * content for the inflated layout and records the message with this builder's own tracker. It
 * returns null when the tracker reports the message as showing, or when no view is found.
 */
package com.zenvevel.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.threedshot.R
import com.zenvevel.ui.base.BaseFragment
import com.google.android.material.snackbar.Snackbar

class LoadingSnackbarBuilder {

    private var snackbar: Snackbar? = null
    /**
     * build throws if setActivity was not called first.
     */
    private lateinit var baseActivity: AppCompatActivity
    /**
     * Each builder holds its own tracker instance.
     */
    private val helper = SnackbarMessageTracker()

    private var message: String = ""

    fun setActivity(baseActivity: AppCompatActivity): LoadingSnackbarBuilder {
        this.baseActivity = baseActivity
        return this
    }

    fun setMessage(text: String): LoadingSnackbarBuilder {
        this.message = text
        return this
    }

    fun build(): Snackbar? {
        if (helper.isMessageShowing(message)) return null

        // findLast takes the BaseFragment that comes last in the fragment manager's list.
        val currentFragment = baseActivity.supportFragmentManager.fragments.findLast { it is BaseFragment<*, *> }

        // If there is no currently displayed fragment display on baseActivity's view
        val fragmentView = (if (currentFragment == null) baseActivity.findViewById<View>(android.R.id.content) else currentFragment.view)
            ?: return null

        // The text is empty because removeAllViews later drops the stock text view.
        snackbar = Snackbar.make(fragmentView, "", Snackbar.LENGTH_INDEFINITE)

        val customSnackBarView = LayoutInflater.from(fragmentView.context)
                .inflate(R.layout.widget_loading_snackbar, null)

        customSnackBarView.findViewById<AppCompatTextView>(R.id.tvSnackbarMessage).text = message

        snackbar?.view?.background = fragmentView.context.resources.getDrawable(R.drawable.bg_snackbar, baseActivity.theme)

        (snackbar?.view as Snackbar.SnackbarLayout).apply {
            removeAllViews()
            setPadding(0, 0, 0, 0)
            // Adding the view must come before the layoutParams cast below, since a view inflated
            // with a null root has no layout params until a parent assigns them.
            addView(customSnackBarView)
        }

        (customSnackBarView.layoutParams as ViewGroup.LayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            customSnackBarView.layoutParams = this
        }

        // The message is recorded so that later build calls with the same text return null.
        helper.track(snackbar, message)
        return snackbar
    }
}
