/*
 * Base for fragments that pair a view model of type VM with a binding of type VB. The view model
 * comes from the injected factory in onAttach, and the binding is inflated in onCreateView.
 * onViewCreated then wires back handling, the btnBack view and observers on the view model's
 * error, navigation, toast and token streams, and calls onPostViewCreated last. Navigation events
 * either remove the authorization host, are posted on the default EventBus, or go through a
 * NavController that is resolved asynchronously. onStart adjusts the status bar and logs a
 * breadcrumb, and onDestroyView hands the fragment to the field clearer, dismisses dialogs in the
 * background and drops the binding.
 */
package com.zenvevel.ui.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenvevel.analytics.BreadcrumbCategory
import com.zenvevel.analytics.CrashlyticsErrorReporter
import com.zenvevel.analytics.ErrorReporter
import com.zenvevel.base.ViewProvider
import com.zenvevel.cleanup.FieldClearer
import dagger.android.support.DaggerFragment
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.extensions.MarkerInterface
import com.zenvevel.extensions.setClickAction
import com.zenvevel.extensions.viewIdName
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.zenvevel.once.OneShot
import com.zenvevel.strings.Strings
import com.zenvevel.state.BaseViewModel
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.ui.main.MainActivity
import com.zenvevel.threedshot.util.setLightStatusBar
import com.zenvevel.threedshot.util.setupFragmentKeyboardDismiss
import com.zenvevel.threedshot.util.showDialog
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VM : BaseViewModel<*>, VB : ViewProvider>
    : DaggerFragment() {

    companion object {
        const val DEFAULT_INDEX: Int = 0

        // Retries until the NavController of the fragment can be resolved
        private suspend fun initNavController(fragment: BaseFragment<*, *>) {
            // Each failed lookup waits 10 ms and tries again, so the loop ends only once a
            // navigation host is found. Until then navController is unset, and reading an unset
            // lateinit property throws.
            while (!fragment::navController.isInitialized) {
                try {
                    fragment.navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                } catch (throwable: Throwable) {
                    delay(10)
                    throwable.printStackTrace()
                }
            }
        }

        /**
         * Nothing is shown when take() gives null. Otherwise the message becomes the text of a
         * centered alert dialog, which is stored in currentModelInfo and shown through the
         * activity's fragment manager.
         */
        private fun showModelInfo(fragment: BaseFragment<*, *>, event: OneShot<out String?>) {
            event.take()?.let { message ->

                val dialog = CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(message, null, null, null)
                    .build()
                fragment.currentModelInfo = dialog

                dialog.showDialog(
                    fragment.activity?.supportFragmentManager,
                    fragment.lifecycleScope
                )
            }
        }
    }

    /**
     * Created in onCreateView through initRegistration; onDestroyView then sets this fragment as
     * its target.
     */
    protected var registration: FieldClearer? = null
    /**
     * Assigned by initNavController after the view is created; used only for actions outside both
     * id lists.
     */
    lateinit var navController: NavController
    /**
     * Assigned in onAttach, so it is ready before onCreate and onViewCreated run.
     */
    lateinit var viewModel: VM
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var backButtonView: View? = null

    /**
     * Non-null only from onCreateView until onDestroyView; binding casts it to VB and yields null
     * outside that window.
     */
    private var _binding: ViewProvider? = null

    @Suppress("UNCHECKED_CAST")
    protected val binding: VB?
        get() = _binding as? VB

    private var currentModelInfo: CenteredAlertDialogFragment? = null

    /**
     * Actions in this list are posted on the default EventBus instead of being navigated here.
     */
    private val directionIds = listOf(
        R.id.action_modelListFragment_to_accountFragment,
        R.id.action_capturingFragment_to_modelListFragment
    )

    /**
     * Log-in's ways home. The authorization graph's host is taken away and home is placed on the
     * activity's back stack, as a start with a stored session places it, so that log-out
     * (MainActivity.openAuthorization) pops it and leaves the login screen alone.
     */
    private val homeDirectionIds = listOf(
        R.id.action_loginFragment_to_homeFragment,
        R.id.action_verifyFragment_to_homeFragment
    )

    /**
     * Resolved while the fragment is constructed. If the reporter instance is missing,
     * Strings.enqueue(null) is called first, and construction fails with
     * UninitializedPropertyAccessException if the instance is still null afterwards.
     */
    private val tracker: ErrorReporter = run {

        if (CrashlyticsErrorReporter.getInstance() == null) {

            Strings.enqueue(null)
        }

        CrashlyticsErrorReporter.getInstance()
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    /**
     * Reached both from the system back press, through the callback registered in onViewCreated,
     * and from clicks on the btnBack view.
     */
    abstract fun onBackClick()

    abstract val viewModelClass: Class<VM>
    /**
     * Called from onCreateView with false as the last argument; getView() of the returned binding
     * becomes the fragment's root view.
     */
    abstract val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToNull: Boolean) -> VB

    open fun onPostCreate() {}

    open fun onPostViewCreated() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPostCreate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        // super.onAttach must run first, because DaggerFragment injects viewModelFactory there.
        // After that, the code fails with IllegalStateException when there is no activity or
        // application, and otherwise gets a view model scoped to this fragment.
        super.onAttach(context)
        val factory = viewModelFactory
        val activity = activity
            ?: throw IllegalStateException("Can't create ViewModelProvider for detached fragment")
        if (activity.application == null) {
            throw IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.")
        }
        viewModel = ViewModelProvider(this, factory).get(viewModelClass) as VM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The callback is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed and registered again with each new view.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClick()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this@BaseFragment.viewLifecycleOwner, callback)

        setupFragmentKeyboardDismiss(this)

        lifecycleScope.launchWhenCreated {
            initNavController(this@BaseFragment)
        }

        // When the layout has no btnBack, findViewById gives null, backButtonView stays null and
        // no click action is attached.
        view.findViewById<View>(R.id.btnBack).apply {
            backButtonView = this
            backButtonView?.setClickAction(::onBackClick)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, SnackbarMessageObserver(this))
        viewModel.navigation.observe(viewLifecycleOwner, ::handleNavigationEvent)

        viewModel.toastMessage.observe(viewLifecycleOwner) {

            showModelInfo(
                fragment = this@BaseFragment,
                event = it
            )
        }
        viewModel.tokenInvalid.observe(viewLifecycleOwner, MainActivityUpdateObserver(this))
        onPostViewCreated()
    }

    open fun handleNavigationEvent(event: OneShot<out NavDirections>) {

        // Consumed events are ignored. For example, action_loginFragment_to_homeFragment takes the
        // home branch, action_modelListFragment_to_accountFragment goes to the EventBus, and any
        // other action id navigates with its arguments and no options.
        val directions = event.take() ?: return

        if (homeDirectionIds.contains(directions.actionId)) {
            // requireParentFragment throws when there is no parent fragment, and commit() applies
            // the removal asynchronously, after this method returns.
            val authHost = requireParentFragment()
            authHost.parentFragmentManager.beginTransaction().remove(authHost).commit()
            MainActivity.presenterOf(requireActivity() as MainActivity).checkForUpdates()
            return
        }

        if (!directionIds.contains(directions.actionId)) {

            navController.navigate(directions.actionId, directions.arguments, null)
        } else {

            EventBus.getDefault().post(directions)
        }
    }

    protected open fun initRegistration(classReference: KClass<*>) {
        registration = FieldClearer(classReference)
    }

    /**
     * Nothing happens unless the host is a MainActivity with a lifecycleHelper, and nothing is
     * shown when build() gives null.
     */
    protected fun showSnackbar(message: String) {

        val helper = (activity as? MainActivity)?.lifecycleHelper

        helper ?: return

        helper.setMessage(message)
        helper.build()?.show()
    }

    override fun onStart() {
        super.onStart()
        // Marker fragments with an opaque status bar get a transparent bar with light icons and a
        // full-screen layout. Other fragments call setLightStatusBar only when the bar is already
        // transparent or there is no window.
        if (this is MarkerInterface) {
            if (isTransparentStatusBar().not()) {
                val window = activity?.window
                window?.let { _window ->
                    with(_window) {
                        decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        statusBarColor = Color.TRANSPARENT
                    }
                }
            }
        } else if (isTransparentStatusBar()) {

            setLightStatusBar()
        }
        (tracker as CrashlyticsErrorReporter)
            .logBreadcrumb(viewIdName(requireView()), BreadcrumbCategory.NAVIGATION)
    }

    private fun isTransparentStatusBar(): Boolean {
        // A missing activity or window counts as transparent.
        return when (activity?.window?.statusBarColor) {
            null, Color.TRANSPARENT -> true
            else -> false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initRegistration(this::class)
        _binding = bindingInflater(inflater, container, false)
        return requireNotNull(_binding).getView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        registration?.setTarget(this)
        // The dismissal runs on GlobalScope, so it is not cancelled along with this fragment's
        // lifecycle scope.
        GlobalScope.launch {
            DismissDialogsAction(this@BaseFragment, null).invokeSuspend(Unit)
        }
        // Cleared last, so binding gives null from here on.
        _binding = null
    }
}
