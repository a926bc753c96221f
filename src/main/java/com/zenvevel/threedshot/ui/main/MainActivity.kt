/*
 * Hosts the app's navigation and drives it through a lazily built presenter, which is given the
 * activity as its view together with session, account and locale collaborators. Intents that carry
 * a link with a host go to the presenter, and the MainView callbacks then open login, a model or a
 * user. To do that they wait, polling every 20 ms, for the nav host and the HomeFragment. The
 * in-app update flow creates a manager only for Google Play installs and forwards onResume and
 * onActivityResult to it. Once the update dialog has been shown, a cancelled or failed update
 * finishes the activity.
 */
package com.zenvevel.threedshot.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.zenvevel.account.ClearSessionUseCase
import com.zenvevel.account.GetAccountUseCase
import com.zenvevel.account.IsLoggedInUseCase
import com.zenvevel.account.MakePublicUseCase
import com.zenvevel.account2.AccountSourceHolder
import com.zenvevel.account2.SessionManager
import com.zenvevel.auth.RestApiAuthenticator
import com.zenvevel.dialog2.AppUpdateDialogFragment
import com.zenvevel.dialog2.AppUpdateWithLaterDialogFragment
import com.zenvevel.expandreview.SharedExpandStateStore
import com.zenvevel.extensions.collectChildFragments
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.locale.LocalePreferences
import com.zenvevel.prefs.AliasStoreImpl
import com.zenvevel.reviewstate.SetShouldExpandReviewUseCase
import com.zenvevel.settings.AccountSettingsInteractor
import com.zenvevel.snackbar.SnackbarBuilder
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.ui.home.HomeFragment
import com.zenvevel.threedshot.util.safeDismiss
import com.zenvevel.threedshot.util.showDialog
import com.zenvevel.update.AppUpdater
import com.zenvevel.update.InstallSource
import com.zenvevel.update.SharedPrefsUpdateDateStore
import com.zenvevel.updatemanager.StoreUpdateManager
import com.zenvevel.updatemanager.UpdateManager
import com.zenvevel.version2.VersionInfoUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(R.layout.activity_main), MainView {

    companion object {
        @JvmField val NONE = 0

        /**
         * The first access here builds the presenter, with all its use cases, if the activity has
         * not already done so.
         */
        @JvmStatic
        fun presenterOf(activity: MainActivity): BasePresenter<MainView, AccountSettingsInteractor> = activity.presenter

        @JvmStatic
        fun showUpdateDialog(activity: MainActivity) = activity.showUpdateDialog()

        @JvmStatic
        fun showErrorDialog(activity: MainActivity) = activity.showErrorDialog()

        // The update dialogs' "Update" button starts the store's update flow.
        @JvmStatic
        fun onUpdateClicked(activity: MainActivity) = activity.startUpdateCheck()
    }

    /**
     * Both dialogs are built on first use and cached, so later calls show the same fragment
     * instance again.
     */
    private var updateDialog: AppUpdateDialogFragment? = null
    private var errorDialog: AppUpdateWithLaterDialogFragment? = null
    private var updateManager: UpdateManager? = null
    /**
     * Only showUpdateDialog sets this, and nothing shown here resets it. From then on, a cancelled
     * or failed update finishes the activity.
     */
    private var finishOnDismiss = false
    /**
     * The builder is bound to this activity while the object is constructed, before onCreate runs.
     */
    val lifecycleHelper = SnackbarBuilder().also {
        it.setActivity(this)
    }

    // Builds the presenter together with its interactor and use cases
    private val presenter: BasePresenter<MainView, AccountSettingsInteractor> by lazy {
        // The same Job is passed to MainPresenter and is also the parent of the Main scope handed
        // to every use case.
        val job = Job()
        val context = applicationContext

        val restApiAuthenticator = RestApiAuthenticator(context)
        // The session manager is shared by the whole process. It is created only when absent, so a
        // later activity reuses the authenticator it was first given.
        if (SessionManager.instance == null) {
            SessionManager.instance = SessionManager(context, restApiAuthenticator)
        }
        val sessionManager = SessionManager.instance
                ?: throw UninitializedPropertyAccessException(
                        "lateinit property authInstance has not been initialized"
                )

        val scope = CoroutineScope(Dispatchers.Main + job)
        val preferenceStore = AliasStoreImpl.obtain(context)
        val updateDateStore = SharedPrefsUpdateDateStore.getOrCreate(context)

        // Same create-if-absent pattern as the session manager; a new holder starts with a null
        // source.
        if (AccountSourceHolder.getInstance() == null) {
            AccountSourceHolder.setInstance(AccountSourceHolder(null))
        }
        val accountSource = AccountSourceHolder.getInstance()
                ?: throw UninitializedPropertyAccessException(
                        "lateinit property instance has not been initialized"
                )

        // Every use case gets Dispatchers.IO through this value, while the scope they share runs
        // on Main.
        val mainDispatcher = Dispatchers.IO
        val versionInfoUseCase = VersionInfoUseCase(accountSource, scope, mainDispatcher)
        val getAccountUseCase = GetAccountUseCase(sessionManager, scope, mainDispatcher)
        val isLoggedInUseCase = IsLoggedInUseCase(sessionManager, scope, mainDispatcher)
        val localePreferences = LocalePreferences(context)
        val clearSessionUseCase = ClearSessionUseCase(sessionManager, scope, mainDispatcher)
        val makePublicUseCase = MakePublicUseCase(sessionManager, scope, mainDispatcher)
        val expandStateStore = SharedExpandStateStore(context)
        val setShouldExpandReviewUseCase = SetShouldExpandReviewUseCase(scope, mainDispatcher, expandStateStore)

        val interactor = AccountSettingsInteractor(
                preferenceStore,
                updateDateStore,
                versionInfoUseCase,
                isLoggedInUseCase,
                makePublicUseCase,
                localePreferences,
                clearSessionUseCase,
                getAccountUseCase,
                setShouldExpandReviewUseCase
        )

        MainPresenter(this, job, interactor, null, null, 24)
    }

    /**
     * Null until setLocale runs; reapplyLocale reads it.
     */
    private var locale: Locale? = null

    private fun onUpdateNotNeeded() {
        presenter.logUpdateEvent()
    }

    private fun startUpdateCheck() {
        // The manager is created once and kept, so onResume and onActivityResult reach the same
        // instance. Only Google Play installs get one; every other install source is reported as
        // a failure.
        if (updateManager == null) {
            val context = applicationContext
            updateManager = when (AppUpdater.getInstallSource(context)) {
                InstallSource.GOOGLE_PLAY -> StoreUpdateManager()
                else -> null
            }
        }

        val manager = updateManager

        // A non-Play install ends here. The failure is only reported: no dialog is shown and the
        // activity is not finished.
        if (manager == null) {
            presenter.handleFailure("Cannot create update manager from MainActivity")
        } else {
            // Each callback drops its first argument, and only the error callback forwards its
            // message.
            manager.checkForUpdate(
                    this,
                    { _ -> onUpdateNotNeeded() },
                    { _ -> onUpdateCanceled() },
                    { _, error -> onUpdateError(error) }
            )
        }
    }

    /**
     * Reports the failure and, only after the update dialog has been shown, closes the activity.
     */
    private fun onUpdateCanceled() {
        presenter.handleFailure("Update canceled")

        if (finishOnDismiss) {
            finish()
        }
    }

    private fun onUpdateError(error: String) {
        presenter.handleFailure(error)

        if (finishOnDismiss) {
            finish()
        }
    }

    /**
     * Sets finishOnDismiss before showing, so declining or failing the update that this dialog
     * starts will finish the activity.
     */
    private fun showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = AppUpdateDialogFragment.AppUpdateDialogBuilder(
                    UpdateClickedFunction(this) as () -> Unit
            ).build()
        }

        finishOnDismiss = true

        updateDialog?.let { dialog ->
            dialog.showDialog(
                    supportFragmentManager,
                    lifecycleScope
            )
        }
    }

    /**
     * Unlike showUpdateDialog, this leaves finishOnDismiss unchanged, so on its own it does not
     * make a later cancel or error close the activity.
     */
    private fun showErrorDialog() {
        if (errorDialog == null) {
            errorDialog = AppUpdateWithLaterDialogFragment.AppUpdateWithLaterDialogBuilder(UpdateClickedCallback(this) as () -> Unit, UpdateCanceledFunction(presenter) as () -> Unit).build()
        }

        errorDialog?.let { dialog ->
            dialog.showDialog(
                    supportFragmentManager,
                    lifecycleScope
            )
        }
    }

    /**
     * Polls every 20 ms with no timeout until the picked fragment is a HomeFragment. For example,
     * nav-host children [A, Home] return Home at once. With a null nav host the activity's first
     * fragment is checked each time, so the loop can run until lifecycleScope is cancelled.
     */
    private suspend fun awaitHomeFragment(navHost: NavHostFragment?): Fragment {
        fun fragments() = navHost?.childFragmentManager?.fragments
        fun hasFragments() = fragments()?.isNotEmpty() == true

        // Picks from the nav host's children when it has any, else from the activity's fragments
        fun pickFragment() =
            hasFragments().nullIfFalse(fragments()?.lastOrNull()) ?: supportFragmentManager.fragments.firstOrNull()

        var fragment = pickFragment()

        while (fragment !is HomeFragment) {
            delay(20)
            fragment = pickFragment()
        }

        return fragment
    }

    // Retries until the fragment manager can provide the nav host
    private suspend fun getNavHost(): NavHostFragment? = try {
        // first() throws on an empty list, which causes a retry after 20 ms. A first fragment that
        // is not a NavHostFragment gives null at once, without any retry.
        supportFragmentManager.fragments.first() as? NavHostFragment
    } catch (e: Throwable) {
        e.printStackTrace()
        delay(20)
        getNavHost()
    }

    private fun handleIntent(intent: Intent?) {
        // Links without data or with an empty host are ignored. Otherwise the full URI string goes
        // to the presenter.
        val data = intent?.data ?: return

        if (data.host.isNullOrEmpty()) return

        val link = data.toString()
        presenter.openDeeplink(link)
    }

    fun openAuthorization() {
        // The cleaner runs on its own thread, so this method does not wait for it.
        Thread(ImageCacheCleaner(this)).start()
        presenter.refreshState()

        // Remove old nav graph
        supportFragmentManager.fragments.forEach {
            // Pops once for each fragment attached at this moment, whatever the actual back stack
            // size is.
            supportFragmentManager.popBackStackImmediate()
        }

        val authGraph = NavHostFragment.create(R.navigation.authorization_nav_graph)

        supportFragmentManager
                .beginTransaction()
                .run {
                    // The new nav host is added to the same container, with authorization as its
                    // start graph.
                    add(R.id.fragment, authGraph)
                    show(authGraph)
                    commit()
                }
    }

    override fun openLogin() {
        // Only the start waits for CREATED. The inner coroutine belongs to lifecycleScope itself,
        // so its retries are not paused by lifecycle changes.
        lifecycleScope.launchWhenCreated {
            lifecycleScope.launch {
                val navHost = getNavHost() ?: return@launch

                // Replaces the current graph with the authorization graph, then navigates to
                // loginFragment inside it.
                navHost.navController
                        .navInflater
                        ?.inflate(R.navigation.authorization_nav_graph)
                        ?.run {
                            navHost.navController.graph = this
                            navHost.navController.navigate(
                                    R.id.loginFragment,
                                    null,
                                    null
                            )
                        }
            }
        }
    }

    override fun openModel(modelLink: String) {
        lifecycleScope.launchWhenCreated {
            lifecycleScope.launch {
                // A null nav host is passed on as is; awaitHomeFragment then looks among the
                // activity's own fragments.
                val navHost = getNavHost()
                // The cast cannot fail, since awaitHomeFragment returns only a HomeFragment.
                val fragment = awaitHomeFragment(navHost) as HomeFragment

                fragment.openModelLink(modelLink)
            }
        }
    }

    override fun openUser(userId: String) {
        lifecycleScope.launchWhenCreated {
            lifecycleScope.launch {
                val navHost = getNavHost()
                val fragment = awaitHomeFragment(navHost) as HomeFragment

                fragment.openUserAlias(userId)
            }
        }
    }

    /**
     * Does nothing until setLocale has stored a locale.
     */
    fun reapplyLocale() {
        locale?.let {
            setLocale(it)
        }
    }

    /**
     * Changes the activity resources, the JVM default locale and the application resources, so
     * strings loaded through either context use the new locale.
     */
    fun setLocale(locale: Locale) {
        this.locale = locale

        // Current resources
        var config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        Locale.setDefault(locale)

        // Application context
        val appResources = applicationContext?.resources
        // Without an application context, config becomes null and both updates below are skipped.
        config = appResources?.configuration
        config?.setLocale(locale)
        appResources?.updateConfiguration(config, appResources.displayMetrics)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded unfiltered. Nothing is forwarded until startUpdateCheck has
        // created a manager.
        updateManager?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // Applies the locale taken from the presenter's stored update status, if both are present.
        presenter.getUpdateStatus()?.locale?.let {
            setLocale(it)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // This call and the one in onStart both run on a fresh launch.
        presenter.startExecutor()
        presenter.checkForUpdates()
        presenter.requestVersion()

        // Handles the launching intent; later intents arrive through onNewIntent.
        handleIntent(intent)

        // After recreation, restored dialog fragments, including nested ones, are dismissed. The
        // cached dialog fields start null in the new instance, so those dialogs would be rebuilt.
        if (savedInstanceState != null) {
            val fragments = collectChildFragments(supportFragmentManager.fragments)
            fragments.forEach { fragment ->
                (fragment as? DialogFragment)?.let {
                    it.safeDismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, once the activity is already torn down.
        presenter.cancelJobs()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // Skipped when no update check has created a manager.
        updateManager?.onResume(this)
    }

    override fun onStart() {
        super.onStart()

        presenter.startExecutor()
    }

    override fun onStop() {
        super.onStop()

        // Pairs with the startExecutor call in onStart.
        presenter.stopExecutor()
    }
}
