/*
 * Hosts a bottom navigation bar around a nested NavHostFragment and routes menu selections,
 * reselections and EventBus navigation events to that host's NavController. Incoming model links
 * and user aliases go to the browse tab: the current child screen is aborted first (a processing
 * screen asks through a dialog, a capturing screen is exited at once), then the search tab is
 * clicked and a coroutine waits for a BrowseFragment to be attached before passing the value on.
 * setupNavigation runs from onViewCreated on a fresh start and again from onViewStateRestored, so
 * the bar is always wired to the current NavController. EventBus registration spans onViewCreated
 * to onDestroyView, and the presenter's shouldDisplayAlert LiveData drives a warning dialog when
 * the orientation sensor is unsupported.
 */
package com.zenvevel.threedshot.ui.home

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.HomeBinding
import com.zenvevel.capturing.BaseCapturingFragment
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.makeVisible
import com.zenvevel.sensor.OrientationSensorListener
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.ui.browse.BrowseFragment
import com.zenvevel.threedshot.ui.capturing.panorama.PanoramaCapturingFragment
import com.zenvevel.threedshot.ui.model.list.ModelListFragment
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingFragment
import com.zenvevel.threedshot.util.showDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<HomePresenter, HomeBinding>() {

    /**
     * Lazy, so the listener is only built on first use; its supported flag decides both whether
     * the capturing tab is shown and whether the sensor alert is needed.
     */
    private val sensorSupport by lazy { OrientationSensorListener(context) }

    override val viewModelClass: Class<HomePresenter>
        get() = HomePresenter::class.java
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> HomeBinding
        get() = HomeBinding::inflate

    /**
     * Kept across alert emissions so one dialog instance is built once and reused; its isAdded
     * state stops a second copy from being shown.
     */
    private var sensorDialog: CenteredAlertDialogFragment? = null

    /**
     * Overrides the base back handler with no action.
     */
    override fun onBackClick() {}

    /**
     * Takes the first child fragment of the nav host as the current destination; any exception
     * while reaching it, for example before the view exists, is turned into null, so callers see
     * it as an unknown screen.
     */
    private fun getCurrentFragment(): Fragment? =
        try {
            binding
                ?.navigation
                ?.getFragment<NavHostFragment>()
                ?.childFragmentManager
                ?.fragments
                ?.firstOrNull()
        } catch (e: Throwable) {
            null
        }

    /**
     * Used for reselection and for EventBus events: reselecting the model list attaches its scroll
     * listener instead of navigating again, reselecting search does nothing while a BrowseFragment
     * is shown, and account always navigates.
     */
    private fun navigateToMenuItem(item: MenuItem) {
        when (item.itemId) {
            R.id.model_list_nav_graph -> {
                if (getCurrentFragment() is ModelListFragment) {
                    val fragment = getCurrentFragment() as ModelListFragment
                    fragment.attachScrollListener()
                } else {
                    navController.navigate(R.id.model_list_nav_graph)
                }
            }
            R.id.search_nav_graph -> {
                if (getCurrentFragment() is BrowseFragment) {
                    return
                }
                navController.navigate(R.id.search_nav_graph)
            }
            R.id.account_nav_graph -> {
                navController.navigate(R.id.account_nav_graph)
            }
        }
    }

    /**
     * Clicking the search tab's view goes through the listener that setupWithNavController
     * installed. Navigation finishes later, so the coroutine checks every 2 ms until a
     * BrowseFragment is current. lifecycleScope cancels the wait when this fragment is destroyed.
     */
    private fun sendModelLinkToBrowseFragment(link: String) {
        binding?.bottomNavigation?.findViewById<View>(R.id.search_nav_graph)?.performClick()
        setBottomNavVisible(true)
        lifecycleScope.launch {
            var fragment = getCurrentFragment()
            // wait until the browse screen has been attached
            while (fragment !is BrowseFragment) {
                delay(2)
                fragment = getCurrentFragment()
            }
            (fragment as BrowseFragment).submitUrl(link)
        }
    }

    /**
     * Same flow as sendModelLinkToBrowseFragment, but the browse screen receives an alias through
     * submitAlias.
     */
    private fun sendUserAliasToBrowseFragment(alias: String) {
        binding?.bottomNavigation?.findViewById<View>(R.id.search_nav_graph)?.performClick()
        setBottomNavVisible(true)
        lifecycleScope.launch {
            var fragment = getCurrentFragment()
            // wait until the browse screen has been attached
            while (fragment !is BrowseFragment) {
                delay(2)
                fragment = getCurrentFragment()
            }
            (fragment as BrowseFragment).submitAlias(alias)
        }
    }

    /**
     * Can run twice (from onViewCreated and from onViewStateRestored), so the old selection
     * listener is cleared before the bar is rebound.
     */
    private fun setupNavigation() {
        binding?.bottomNavigation?.setOnItemSelectedListener(null)

        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // Assigned here, so navigateToMenuItem and the other navigation calls depend on this
        // method having run.
        navController = navHostFragment.navController
        binding?.bottomNavigation?.apply {
            setupWithNavController(
                navController
            )
            // Installed after setupWithNavController, which handles plain selection; reselection
            // is sent to navigateToMenuItem.
            setOnItemReselectedListener { item -> navigateToMenuItem(item) }
        }

        // Hides the capturing tab when the orientation sensor is not supported.
        if (!sensorSupport.supported) {
            binding?.bottomNavigation?.menu?.findItem(R.id.capturing_nav_graph)?.isVisible = false
        }
    }

    /**
     * A blank link restores the default icon; otherwise Glide loads a circle-cropped bitmap that
     * is placed inside the default icon's layer list.
     */
    fun loadUserIcon(imageLink: String) {
        val imageItem =
            binding?.bottomNavigation?.menu?.findItem(R.id.account_nav_graph)

        if (imageLink.isNotBlank()) {
            val context = activity?.applicationContext ?: return
            Glide.with(context)
                .asBitmap()
                .load(imageLink)
                .apply(
                    RequestOptions.circleCropTransform()
                        .error(R.drawable.ic_user_icon)
                )
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The load finishes asynchronously, so the fragment may already be
                        // detached; resources would throw then.
                        if (
                            isAdded &&
                            this@HomeFragment.context != null
                        ) {
                            val userIcon = BitmapDrawable(resources, resource)
                            val layerDrawable =
                                ResourcesCompat.getDrawable(resources, R.drawable.ic_user_icon, null) as LayerDrawable
                            // Mutated so that replacing a layer does not change the constant state
                            // shared with other drawables loaded from the same resource.
                            layerDrawable.mutate()
                            // Only the profileImage layer is swapped for the photo; the other
                            // layers of ic_user_icon stay as they are.
                            layerDrawable.setDrawableByLayerId(R.id.profileImage, userIcon)
                            imageItem?.icon = layerDrawable
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            imageItem?.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_user_icon, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // EventBus throws when an already registered subscriber registers again; the catch
            // keeps onViewCreated going.
            EventBus.getDefault().register(this)
        } catch (e: Throwable) {
            // registration failures are ignored
        }

        // A true value shows the dialog only if it is not already added and the sensor is
        // unsupported. It is built once, from two joined strings, with an action built from the
        // presenter as its callback.
        viewModel.shouldDisplayAlert.observe(viewLifecycleOwner) { show ->
            if (show) {
                if (sensorDialog?.isAdded == true || sensorSupport.supported) return@observe
                if (sensorDialog == null) {
                    sensorDialog =
                        CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(context?.getString(R.string.threedshot_android_sensor_not_available) + " " + context?.getString(
                            R.string.threedshot_android_shooting_mode_will_not_be_available
                        ), null, null, HomeSetDoNotShowAlertAgainAction(viewModel) as () -> Unit)
                            .build()
                }
                sensorDialog?.showDialog(activity?.supportFragmentManager, lifecycleScope)
            }
        }
        // On a restore, onViewStateRestored does the setup instead.
        if (savedInstanceState == null) setupNavigation()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setupNavigation()
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * On a processing screen the link is sent only if the abort dialog is confirmed; cancelling
     * does nothing. Any BaseCapturingFragment is aborted first and the link is then sent. Every
     * other screen sends it at once.
     */
    fun openModelLink(link: String) {
        val current = getCurrentFragment()
        if (current is ModelProcessingFragment) {
            (getCurrentFragment() as ModelProcessingFragment).showAbortDialog(
                { sendModelLinkToBrowseFragment(link) },
                {}
            )
        } else if (current is BaseCapturingFragment<*, *>)  {
            (getCurrentFragment() as BaseCapturingFragment<*, *>).abortAndExit()
            sendModelLinkToBrowseFragment(link)
        } else {
            sendModelLinkToBrowseFragment(link)
        }
    }

    /**
     * Here only a PanoramaCapturingFragment is aborted directly; a processing screen still goes
     * through the abort dialog.
     */
    fun openUserAlias(alias: String) {
        val current = getCurrentFragment()
        if (current is ModelProcessingFragment) {
            (getCurrentFragment() as ModelProcessingFragment).showAbortDialog(
                {
                    sendUserAliasToBrowseFragment(alias)
                },
                {}
            )
        } else if (current is PanoramaCapturingFragment) {
            (getCurrentFragment() as PanoramaCapturingFragment).abortAndExit()
            sendUserAliasToBrowseFragment(alias)
        } else {
            sendUserAliasToBrowseFragment(alias)
        }
    }

    /**
     * Returns early when the bar already matches the request; for example, visible=true with a
     * VISIBLE bar does nothing. A null binding falls through to the null-safe extension calls.
     */
    fun setBottomNavVisible(visible: Boolean) {
        val bnV = binding?.bottomNavigation
        if (bnV != null && ((bnV.visibility == View.VISIBLE) == visible)) return
        if (visible) binding?.bottomNavigation.makeVisible()
        else binding?.bottomNavigation.hideView()
    }

    /**
     * Runs on the main thread for any posted NavDirections; only these two action ids are handled
     * and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigationEventHandled(directions: NavDirections) {
        when (directions.actionId) {
            R.id.action_capturingFragment_to_modelListFragment -> {
                    // The click switches tabs, then navigateToMenuItem either attaches the list's
                    // scroll listener if the model list is already current or navigates to it.
                    binding?.bottomNavigation?.findViewById<View>(R.id.model_list_nav_graph)?.performClick()
                    binding?.bottomNavigation?.menu?.findItem(R.id.model_list_nav_graph)
                        ?.let { navigateToMenuItem(it) }
            }
            R.id.action_modelListFragment_to_accountFragment -> {
                binding?.bottomNavigation?.findViewById<View>(R.id.account_nav_graph)?.performClick()
            }
        }
    }
}
