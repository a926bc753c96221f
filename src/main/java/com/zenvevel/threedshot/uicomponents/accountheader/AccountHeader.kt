/*
 * Builds a collapsing profile header inside an AppBarLayout: an optional cover image, the avatar
 * and stats block, a pinned toolbar carrying a search card, and a title layout that slides as the
 * bar scrolls. All children are created and wired in init, using three boolean styled attributes.
 * bindAccount supplies the avatar, the cover and the text. The cover's callbacks and
 * applyCoverHeight switch between a layout with a cover, whose height is proportional to the
 * width, and a layout without one. The offset listener records the scroll offset, reports full
 * expansion and drives the stats fade and the title position; restoreOffset reapplies a saved
 * offset after the next layout.
 */
package com.zenvevel.threedshot.uicomponents.accountheader

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.getStatusBarHeight
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.model.Account
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.AccountStatistics
import com.zenvevel.threedshot.uicomponents.accountcover.AccountCover
import com.zenvevel.threedshot.uicomponents.profileimage.ProfileImage
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class AccountHeader(context: Context, attributeSet: AttributeSet) : AppBarLayout(context, attributeSet) {
    /**
     * Read again on each access rather than cached.
     */
    private val statusBarHeight: Int
        get() = getStatusBarHeight(context)

    private val container = FrameLayout(context)
    private val collapsingLayout = CollapsingToolbarLayout(context)
    private val accountCover = AccountCover(context, null)
    private val contentLayout: LinearLayout
    private val profileImage: ProfileImage
    private val searchCard: SearchCardView
    private val statsView: AccountHeaderView
    private val titleLayout = TitleLayout(context)
    private val toolbar = Toolbar(context)
    private val avatarSize = 88.dpToPx(context)
    private val toolbarMargin = 40.dpToPx(context)
    private val imagesCachePath: String
    /**
     * Last vertical offset reported by the AppBarLayout, zero when expanded and negative while
     * collapsing; restoreOffset pushes it back into the behavior.
     */
    private var scrollOffset: Int = 0
    private var expandedCallback: ((Boolean) -> Unit)? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.AccountHeader,
                DEFAULT_FLAG, DEFAULT_FLAG)
        // Attribute 0 shows the back icon and attribute 1 shows the stats; both default to false
        // when absent.
        val shouldDisplayBack = if (typedArray.hasValue(0))
            typedArray.getBoolean(0, false) else false
        val isStatsVisible = if (typedArray.hasValue(1))
            typedArray.getBoolean(1, false) else false
        imagesCachePath = (if (typedArray.hasValue(2)) typedArray.getBoolean(2, false) else false)
                .nullIfFalse("/imagesCache/const") ?: "/imagesCache/temp"
        typedArray.recycle()
        addView(collapsingLayout)
        val layoutParams = collapsingLayout.layoutParams as AppBarLayout.LayoutParams
        // The bar scrolls with the content but stops at the collapsed toolbar instead of leaving
        // the screen.
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        collapsingLayout.layoutParams = layoutParams
        collapsingLayout.addView(container)
        container.addView(accountCover)
        accountCover.setReadyCallback {
            // Posted so the tints are refreshed after the cover's new bitmap has been set.
            post { titleLayout.updateTints() }
        }
        // On a cover error the header switches to the no-cover layout on the main thread: once
        // after clear() and the tint refresh, and once again afterwards.
        accountCover.setErrorCallback {
            post {
                accountCover.clear()
                titleLayout.updateTints()
                applyCoverHeight(0)
            }
            post { applyCoverHeight(0) }
        }
        contentLayout = LinearLayout(context)
        val  linearlayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // Without a cover the content starts below the status bar and the toolbar area;
        // applyCoverHeight(0) sets the same margin again.
        linearlayoutParams.topMargin = statusBarHeight + toolbarMargin
        contentLayout.layoutParams = linearlayoutParams
        contentLayout.orientation = LinearLayout.VERTICAL
        contentLayout.gravity = Gravity.CENTER_HORIZONTAL
        container.addView(contentLayout)
        profileImage = ProfileImage(context, null)
        profileImage.setErrorCallback {
            // On an avatar failure the image is reset on the UI thread.
            post { profileImage.resetImage() }
        }
        contentLayout.addView(profileImage)
        val avatarLayoutParams = AppBarLayout.LayoutParams(avatarSize, avatarSize)
        avatarLayoutParams.bottomMargin = 5.dpToPx(context)
        profileImage.layoutParams = avatarLayoutParams
        profileImage.invalidate()
        titleLayout.setPadding(0, statusBarHeight, 0, 0)
        titleLayout.setBackIconVisible(shouldDisplayBack)
        collapsingLayout.addView(titleLayout)
        collapsingLayout.addView(toolbar)
        val layoutParamsToolbar = CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParamsToolbar.marginStart = 32.dpToPx(context)
        layoutParamsToolbar.marginEnd = 48.dpToPx(context)
        layoutParamsToolbar.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
        layoutParamsToolbar.gravity = Gravity.BOTTOM
        toolbar.layoutParams = layoutParamsToolbar
        searchCard = SearchCardView(context)
        // Activating the search card collapses the header with animation.
        searchCard.setActivateListener { setExpanded(false, true) }
        toolbar.addView(searchCard)
        statsView = AccountHeaderView(context)
        val layoutParamsStats = CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParamsStats.gravity = Gravity.BOTTOM
        layoutParamsStats.bottomMargin = 73.dpToPx(context)
        layoutParamsStats.marginStart = 40.dpToPx(context)
        layoutParamsStats.marginEnd = 40.dpToPx(context)
        statsView.layoutParams = layoutParamsStats
        statsView.setStatsVisible(isStatsVisible)
        collapsingLayout.addView(statsView)
        // Starts in the no-cover layout until bindAccount finds a cover URL.
        applyCoverHeight(0)

        statsView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val lp = contentLayout.layoutParams as FrameLayout.LayoutParams
            // Keeps space below the avatar column equal to the stats height plus 80dp, recomputed
            // whenever the stats view is laid out again.
            lp.bottomMargin = statsView.height + 80.dpToPx(context)
            contentLayout.layoutParams = lp
        }
        isFocusable = true
        isFocusableInTouchMode = true

        // Fades the stats out and slides the title while the header collapses
        addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            scrollOffset = verticalOffset
            // Reports true only when fully expanded, with the offset exactly 0.
            expandedCallback?.invoke(verticalOffset == 0)
            // searchY is the scroll distance at which the search card reaches its pinned place; up
            // to that point the title follows the scroll.
            val searchY = height - statusBarHeight - searchCard.height - 40.dpToPx(context)
            val titleY = searchCard.height / 2 + searchY - 8.dpToPx(context)
            val offset = -verticalOffset
            val fadeStart = 0.78f * searchY.toFloat()
            if (offset.toFloat() < fadeStart) {
                statsView.alpha = 1f
            } else {
                // Over the last 22% of searchY the alpha falls linearly from 1 to 0, e.g. with
                // searchY 1000 and fadeStart 780, an offset of 890 gives 110 / 2.2 = 50, so alpha
                // is 0.5; from an offset of 1000 on, the min caps it at 0.
                val statsItemAlpha = min(abs((fadeStart - offset.toFloat())
                        / ((searchY.toFloat() - fadeStart) / 100f)), 100f)
                statsView.alpha = (100f - statsItemAlpha) / 100f
            }

            if (offset > searchY) {
                // Past searchY the title stops at titleY instead of following the offset further.
                titleLayout.slideTo(titleY, true)
            } else {
                titleLayout.slideTo(offset, false)
            }

        }

    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun applyCoverHeight(height: Int) {
        val lp = contentLayout.layoutParams as FrameLayout.LayoutParams

        // With a cover, the avatar is pulled up by half its size so it straddles the cover's lower
        // edge, e.g. height 608 and an avatar of 264px give a top margin of 476.
        if (height != 0) {
            accountCover.makeVisible()
            lp.topMargin = height - avatarSize/2
        } else {
            accountCover.hideView()
            lp.topMargin = statusBarHeight + toolbarMargin
        }

        // A zero height also gives the cover zero-height layout params, in addition to hiding it.
        accountCover.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height)
        contentLayout.layoutParams = lp
    }

    fun restoreOffset(n: Int) {
        // One-shot: waits for the stats view's next layout, then stores n and applies it to the
        // AppBarLayout behavior, creating a plain Behavior if there is none. Precondition: the
        // header's layout params must be CoordinatorLayout params.
        this.statsView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                setScrollOffset(n)
                val lp = layoutParams as CoordinatorLayout.LayoutParams
                val behavior = lp.behavior as AppBarLayout.Behavior?
                if (behavior != null) {
                    behavior.setTopAndBottomOffset(getScrollOffset())
                } else {
                    val newBehavior = object : AppBarLayout.Behavior() {

                    }
                    newBehavior.setTopAndBottomOffset(getScrollOffset())
                    lp.behavior = newBehavior
                }
                layoutParams = lp
                // Removing itself makes the offset apply only once.
                view.removeOnLayoutChangeListener(this)
            }
        })
    }

    fun setExpandedCallback(action: (Boolean) -> Unit) {
        expandedCallback = action
    }

    fun setSearchVisible(toggle: Boolean) {
        searchCard.setToggleVisible(toggle)
    }

    fun refreshStats() {
        statsView.relayout()
    }

    fun setScrollOffset(offset: Int) {
        scrollOffset = offset
    }

    fun setTitleClickCallback(action: () -> Unit) {
        titleLayout.setOnBackCallback(action)
    }

    fun setTitleLongClickCallback(action: () -> Unit) {
        titleLayout.setOnMoreCallback(action)
    }

    fun setOnSearchListener(action: (String) -> Unit) {
        searchCard.setValueChangedListener(action)
    }

    fun setOnStatsListener(action: (String) -> Unit) {
        statsView.setUrlClickListener(action)
    }

    fun setSearchText(value: String) { searchCard.setValue(value) }

    fun setStatistics(statistics: AccountStatistics) {
        statsView.setStats(statistics.filesCount, statistics.embedsCount, statistics.viewsCount)
    }

    fun bindAccount(account: Account) {
        val logo = account.profileLogo
        // The avatar and the cover share the cache path chosen in init from attribute 2.
        profileImage.loadImage(logo, imagesCachePath)

        val cover = account.profileCover
        if (cover.isBlank()) {
            // A blank cover URL clears any earlier cover and switches to the no-cover layout.
            post {
                accountCover.clear()
                titleLayout.updateTints()
                applyCoverHeight(0)
            }
        } else {
            post {
                // Posted so that width is known; uses the same 0.5625 ratio as
                // AccountCover.onMeasure, so a 1080px wide header reserves 608px before the image
                // arrives.
                applyCoverHeight((width * 0.5625f).roundToInt())
                accountCover.loadImage(cover, imagesCachePath)
            }
        }

        statsView.setContent(account.name, account.alias, account.bio, account.website)
    }

    fun getScrollOffset(): Int = scrollOffset

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
