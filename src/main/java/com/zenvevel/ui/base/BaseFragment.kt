package com.zenvevel.ui.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.zenvevel.analytics.BreadcrumbCategory
import com.zenvevel.analytics.CrashlyticsErrorReporter
import com.zenvevel.analytics.ErrorReporter
import com.zenvevel.base.ViewProvider
import com.zenvevel.cleanup.FieldClearer
import com.zenvevel.db.c
import com.zenvevel.dialog2.CenteredAlertDialogFragment
import com.zenvevel.extensions.MarkerInterface
import com.zenvevel.extensions.setClickAction
import com.zenvevel.extensions.viewIdName
import com.zenvevel.navigation.j0
import com.zenvevel.navigation.v0
import com.zenvevel.once.OneShot
import com.zenvevel.reporting.ErrorReporterFactory
import com.zenvevel.state.BaseViewModel
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.ui.main.MainActivity
import com.zenvevel.threedshot.util.AppUtils
import kotlin.reflect.KClass
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VM : BaseViewModel<*>, VB : ViewProvider>
    : c() {

    companion object {
        const val DEFAULT_INDEX: Int = 0

        // Retries until the NavController of the fragment can be resolved
        private suspend fun initNavController(fragment: BaseFragment<*, *>) {
            while (!fragment::navController.isInitialized) {
                try {
                    fragment.navController = androidx.core.app.i.f(fragment)
                } catch (throwable: Throwable) {
                    delay(10)
                    throwable.printStackTrace()
                }
            }
        }

        private fun showModelInfo(fragment: BaseFragment<*, *>, event: OneShot<out String?>) {
            // take() gives the message once; an already consumed event shows nothing.
            event.take()?.let { message ->

                val dialog = CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(message)
                    .build()
                fragment.currentModelInfo = dialog

                AppUtils.showDialog(
                    dialog,
                    fragment.N()?.h(),
                    androidx.core.app.i.g(fragment)
                )
            }
        }
    }

    protected var registration: FieldClearer? = null
    lateinit var navController: j0
    lateinit var viewModel: VM
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var backButtonView: View? = null

    private var _binding: ViewProvider? = null

    @Suppress("UNCHECKED_CAST")
    protected val binding: VB?
        get() = _binding as? VB

    private var currentModelInfo: CenteredAlertDialogFragment? = null

    /**
     * Navigation to these ids is posted on EventBus instead of going through navController.
     */
    private val directionIds = listOf(
        R.id.action_modelListFragment_to_accountFragment,
        R.id.action_capturingFragment_to_modelListFragment
    )

    /**
     * Creates and activates a reporter when none exists. Throws if the instance is still null
     * afterwards.
     */
    private val tracker: ErrorReporter = run {

        if (CrashlyticsErrorReporter.getInstance() == null) {

            ErrorReporterFactory.createAndActivateInstance(null)
        }

        CrashlyticsErrorReporter.getInstance()
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    abstract fun onBackClick()

    abstract val viewModelClass: Class<VM>
    abstract val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToNull: Boolean) -> VB

    open fun onPostCreate() {}

    open fun onPostViewCreated() {}

    override fun u0(savedInstanceState: Bundle?) {
        super.u0(savedInstanceState)
        onPostCreate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun r0(context: Context) {
        super.r0(context)
        // viewModelFactory must be assigned before attach, or the lateinit read throws.
        val factory = viewModelFactory
        val activity = N()
            ?: throw IllegalStateException("Can't create ViewModelProvider for detached fragment")
        if (activity.application == null) {
            throw IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.")
        }
        viewModel = ViewModelProvider(x(), factory).a(viewModelClass) as VM
    }

    override fun O0(view: View, savedInstanceState: Bundle?) {

        // Enabled from the start, so system back presses always reach onBackClick.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun b() {
                onBackClick()
            }
        }
        N()?.a()?.a(this@BaseFragment.i0(), callback)

        AppUtils.prepareFragmentView(this)

        androidx.core.app.i.g(this).c {
            initNavController(this@BaseFragment)
        }

        // With no btnBack in the layout, the ?. call skips the click action.
        view.findViewById<View>(R.id.btnBack).apply {
            backButtonView = this
            backButtonView?.setClickAction(::onBackClick)
        }

        viewModel.errorMessage.h(i0(), SnackbarMessageObserver(this))
        viewModel.navigation.h(i0(), ::handleNavigationEvent)

        viewModel.toastMessage.h(i0()) {

            showModelInfo(
                fragment = this@BaseFragment,
                event = it
            )
        }
        viewModel.tokenInvalid.h(i0(), MainActivityUpdateObserver(this))
        onPostViewCreated()
    }

    open fun handleNavigationEvent(event: OneShot<out v0>) {

        // Already consumed events are ignored.
        val directions = event.take() ?: return

        if (!directionIds.contains(directions.a())) {

            navController.E(directions.a(), directions.b(), null)
        } else {

            EventBus.c().h(directions)
        }
    }

    protected open fun initRegistration(classReference: KClass<*>) {
        registration = FieldClearer(classReference)
    }

    protected fun showSnackbar(message: String) {

        val helper = (N() as? MainActivity)?.helper

        // Does nothing when the host is not a MainActivity or has no helper.
        helper ?: return

        helper.setMessage(message)
        helper.snackbar?.A()
    }

    override fun M0() {
        super.M0()
        // MarkerInterface fragments get a light, full-screen, transparent status bar unless it is
        // already transparent. Other fragments restore it only when it is transparent.
        if (this is MarkerInterface) {
            if (isTransparentStatusBar().not()) {
                val window = N()?.window
                window?.let { _window ->
                    with(_window) {
                        decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        statusBarColor = Color.TRANSPARENT
                    }
                }
            }
        } else if (isTransparentStatusBar()) {

            AppUtils.restoreStatusBar(this)
        }
        (tracker as CrashlyticsErrorReporter)
            .logBreadcrumb(h0().viewIdName, BreadcrumbCategory.NAVIGATION)
    }

    private fun isTransparentStatusBar(): Boolean {
        // A missing window counts as transparent.
        return when (N()?.window?.statusBarColor) {
            null, Color.TRANSPARENT -> true
            else -> false
        }
    }

    override fun x0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The registration is created before the binding is inflated.
        initRegistration(this::class)
        _binding = bindingInflater(inflater, container, false)
        return requireNotNull(_binding).getView()
    }

    override fun z0() {
        super.z0()
        registration?.target = (this)
        GlobalScope.launch {
            DismissDialogsAction(this@BaseFragment)
        }
        // After this, binding returns null, so later callers must handle null.
        _binding = null
    }
}
