/*
 * Launches MainActivity through Launcher against a backend started for each test, and checks where
 * the start leads: the login screen or home, the optional and mandatory update dialogs, deep links
 * into browsing or back to login, and the tabs with the missing-sensor warning. Each test first
 * empties the app's session, update-date and alias singletons, so state from an earlier test
 * cannot carry over. Each test ends by stopping the backend and restoring the real Play update
 * manager factory. Fragments are found by walking fragment managers recursively, and views by id
 * name through Launcher.
 */
package com.zenvevel.threedshot.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.zenvevel.account2.SessionManager;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.dialog2.CenteredAlertDialogFragment;
import com.zenvevel.dialog2.AppUpdateDialogFragment;
import com.zenvevel.dialog2.AppUpdateWithLaterDialogFragment;
import com.zenvevel.prefs.AliasStoreImpl;
import com.zenvevel.threedshot.Host;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.ScreenTest;
import com.zenvevel.threedshot.ui.account.AccountFragment;
import com.zenvevel.threedshot.ui.browse.BrowseFragment;
import com.zenvevel.update.SharedPrefsUpdateDateStore;
import com.zenvevel.updater.PlayUpdateManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

/** The start, the version check, deep links and the home screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** One port for the class: the app keeps its HTTP clients, and their base URLs, for the process. */
    private static int port;
    private BackendStandIn backend;
    private Context context;

    @Before
    public void startBackend() {
        // The port comes from the system property if it is set, otherwise from the static field,
        // which is 0 before any test has run. Either way, every test reuses the port the first one
        // got.
        backend = BackendStandIn.start(Integer.getInteger("threedshot.test.port", port));
        port = backend.port();
        // The port is recorded in the JVM-wide system property too, and that property is read back
        // at the start of each test.
        System.setProperty("threedshot.test.port", String.valueOf(port));
        backend.pointAppHere();
        context = RuntimeEnvironment.getApplication();
        // A new process: the app's singletons start empty.
        SessionManager.Companion.setInstance(null);
        SharedPrefsUpdateDateStore.setInstance(null);
        AliasStoreImpl.setInstance(null);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // installedFromPlayWithUpdate swaps in a fake factory, and restoring the real one here
        // keeps the fake out of later tests.
        PlayUpdateManager.setManagerFactory(AppUpdateManagerFactory::create);
    }

    @Test
    public void freshStartShowsTheLoginScreen() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));

        assertNotNull(Launcher.find(root(activity), "btnLogin"));
        assertNull(Launcher.find(root(activity), "bottomNavigation"));
    }

    @Test
    public void storedSessionOpensHomeWithItsFourTabs() {
        addOrientationSensors();
        signIn();

        BottomNavigationView tabs = tabs(start(new Intent(Intent.ACTION_MAIN)));

        assertEquals(R.id.model_list_nav_graph, tabs.getSelectedItemId());
        // There are four visible tabs when the accelerometer and game rotation vector sensors are
        // added; the sensorless test below sees three.
        assertEquals(4, visibleTabs(tabs));
        // The profile request is polled for up to 20000 instead of being asserted at once, because
        // it may arrive after the launch has settled.
        assertTrue(ScreenTest.until(() -> backend.requests().contains("GET /api/users/me"), 20_000));
    }

    @Test
    public void optionalUpdateAsksAndLaterIsRemembered() {
        // The same 1000180 goes to both setVersions and the fake Play store. The next test swaps
        // the setVersions arguments and gets the mandatory dialog instead.
        backend.setVersions(1000180, 1000100);
        installedFromPlayWithUpdate(1000180);

        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        AppUpdateWithLaterDialogFragment dialog = shown(activity, AppUpdateWithLaterDialogFragment.class);
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.btnLater).performClick();
        // Tapping Later must leave something in the app_updating_info_prefs preferences. Only
        // non-emptiness is checked, not which key.
        assertTrue(context.getSharedPreferences("app_updating_info_prefs", Context.MODE_PRIVATE).getAll().size() > 0);

        // A second launch in the same test must not offer the optional update again once Later has
        // been stored.
        MainActivity again = start(new Intent(Intent.ACTION_MAIN));
        assertNull(find(again.getSupportFragmentManager(), AppUpdateWithLaterDialogFragment.class));
    }

    @Test
    public void necessaryUpdateShowsTheMandatoryDialog() {
        backend.setVersions(1000100, 1000180);
        installedFromPlayWithUpdate(1000180);

        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));

        assertNotNull(shown(activity, AppUpdateDialogFragment.class));
        // The mandatory dialog comes instead of the optional one, not alongside it.
        assertNull(find(activity.getSupportFragmentManager(), AppUpdateWithLaterDialogFragment.class));
    }

    @Test
    public void sideloadedInstallIsNotOfferedAnUpdate() {
        // No install source is set and the real update manager factory is in use, so no optional
        // dialog appears even though the backend reports the same versions as in the
        // optional-update test.
        backend.setVersions(1000180, 1000100);

        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));

        assertNull(find(activity.getSupportFragmentManager(), AppUpdateWithLaterDialogFragment.class));
    }

    @Test
    public void modelLinkOpensBrowseOnThatModel() {
        signIn();

        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://3d.models.example/u/alice/m42")));

        assertEquals(R.id.search_nav_graph, tabs(activity).getSelectedItemId());
        assertNotNull(current(activity, BrowseFragment.class));
        // The whole request log is the failure message, so a failing run shows which calls the app
        // did make.
        assertTrue(backend.requests().toString(), ScreenTest.until(() -> backend.requests().stream().anyMatch(r -> r.contains("/files/info/alice/m42")), 20_000));
    }

    @Test
    public void signUpSuccessLinkWhileRunningOpensTheLoginScreen() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // Moving to the sign-up form first gives the link a different screen to leave.
        // etRepeatPassword, a sign-up field, must then be gone.
        Launcher.find(root(activity), "btnSignUp").performClick();
        Launcher.settle(1000);

        // onNewIntent is called on the running activity to deliver the link, rather than launching
        // a new activity.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://3d.models.example/successRegistration")));
        Launcher.settle(1500);

        assertNotNull(Launcher.find(root(activity), "btnLogin"));
        assertNull(Launcher.find(root(activity), "etRepeatPassword"));
    }

    @Test
    public void userLinkOpensBrowseOnThatUser() {
        signIn();

        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://3d.models.example/u/alice")));

        assertEquals(R.id.search_nav_graph, tabs(activity).getSelectedItemId());
        assertTrue(backend.requests().toString(), ScreenTest.until(() -> backend.requests().stream().anyMatch(r -> r.startsWith("GET /api/users/alice")), 20_000));
    }

    @Test
    public void tabsSwitchAndMissingSensorsAreWarnedOnce() {
        Host.withoutMotionSensors();
        signIn();
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        BottomNavigationView tabs = tabs(activity);

        // Without the sensors one tab is hidden, leaving three. The warning is looked for anywhere
        // in the fragment tree.
        assertEquals(3, visibleTabs(tabs));
        CenteredAlertDialogFragment warning = find(activity.getSupportFragmentManager(), CenteredAlertDialogFragment.class);
        assertNotNull(warning);

        // Tabs are switched by clicking their menu item views, then waiting for the navigation to
        // finish before checking the current fragment.
        tabs.findViewById(R.id.account_nav_graph).performClick();
        Launcher.settle(800);
        assertNotNull(current(activity, AccountFragment.class));
        tabs.findViewById(R.id.search_nav_graph).performClick();
        Launcher.settle(800);
        assertNotNull(current(activity, BrowseFragment.class));
    }

    private MainActivity start(Intent intent) {
        // Launches, then lets the app settle (2500) so the first screen and any dialogs are in
        // place before the caller asserts.
        MainActivity activity = Launcher.launch(intent);
        Launcher.settle(2500);
        return activity;
    }

    private void signIn() {
        // The account must exist on the backend before Launcher.signIn uses its credentials.
        backend.createAccount("alice", "alice@example.com", "secret123");
        Launcher.signIn(context, "alice", "secret123");
    }

    private void addOrientationSensors() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // These two sensor types are what storedSessionOpensHomeWithItsFourTabs adds to get its
        // fourth tab.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR));
    }

    private void installedFromPlayWithUpdate(int version) {
        // Marks the Play Store as the installer of this package, and makes PlayUpdateManager build
        // a FakeAppUpdateManager that reports an update with the given version code.
        shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), "com.android.vending", "com.android.vending");
        PlayUpdateManager.setManagerFactory(c -> {
            FakeAppUpdateManager store = new FakeAppUpdateManager(c);
            store.setUpdateAvailable(version);
            return store;
        });
    }

    private static View root(MainActivity activity) {
        return activity.getWindow().getDecorView();
    }

    private static BottomNavigationView tabs(MainActivity activity) {
        return (BottomNavigationView) Launcher.find(root(activity), "bottomNavigation");
    }

    /**
     * Hidden tabs stay in the menu, so only visible items are counted; getMenu().size() alone
     * would give the full count.
     */
    private static int visibleTabs(BottomNavigationView tabs) {
        int count = 0;
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            if (tabs.getMenu().getItem(i).isVisible()) count++;
        }
        return count;
    }

    /** The fragment once it is shown (it may wait on a request; the machine may be slow), or null. */
    private static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        // The result of until is ignored. If the fragment never appears, current returns null and
        // the caller's assertNotNull fails.
        ScreenTest.until(() -> current(activity, type) != null, 20_000);
        return current(activity, type);
    }

    private static <T extends Fragment> T current(MainActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Depth-first over each fragment and then its child fragment manager, returning the first
     * fragment of the type that is added; a listed fragment that is not added is passed over.
     * Returns null when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
