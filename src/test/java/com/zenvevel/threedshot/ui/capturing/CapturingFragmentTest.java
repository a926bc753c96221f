/*
 * Drives the Capture tab through CaptureTest's helpers (tap, view, find, capture, finishTutorial,
 * start) on a signed-in session. openCaptureTab first sets up the emulated device through
 * Robolectric shadows: two motion sensors, camera permission, free storage and Wi‑Fi.
 * leaveAShotInProcessing captures an indoor object, leaves the app during processing and restarts
 * it so that the resume offer appears. The tests check the back stack a mode choice leaves, the
 * opened capture screen and its tutorial, continuing or cancelling the offered shot, and that
 * tutorials read to the end stay hidden after a restart.
 */
package com.zenvevel.threedshot.ui.capturing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.ui.CaptureTest;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingFragmentArgs;
import com.zenvevel.threedshot.ui.capturing.horizontal.HorizontalCapturingFragment;
import com.zenvevel.tutorial.IndoorTutorialFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;

/**
 * On the Capture tab: choose a capture mode (the mode's route: the capture
 * screen is the destination, with the chosen type, and the tabs hide; and the capture screen
 * opening, which loads the native library's stand-in, stubs/native); a shot left during processing
 * offered again; the modes' tutorials, once read to the end, not shown again after a restart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CapturingFragmentTest extends CaptureTest {

    @Test
    public void choosingCarsAndVehiclesHeadsToTheRoundWalkCapture() {
        openCaptureTab();

        // The route, as the tap leaves it (the view model posts its navigation to the main thread).
        view("clCarsAndVehicles").performClick();
        // Until the main looper's queued tasks run, the back stack would not yet hold the capture
        // destination read below.
        shadowOf(Looper.getMainLooper()).idle();

        // captureTabNav searches nested fragment managers, because the tab's NavHostFragment may
        // sit below the activity's top level.
        NavBackStackEntry entry = captureTabNav(activity.getSupportFragmentManager()).getNavController().getCurrentBackStackEntry();
        assertEquals(R.id.horizontalCapturing, entry.getDestination().getId());
        assertEquals("CARS_AND_VEHICLES", String.valueOf(entry.getArguments().get("capturingType")));
        // No dialog is expected because openCaptureTab registered exactly the free space the modes
        // ask for.
        assertNull("no low-storage dialog", view("tvCenteredDialogAction"));
        assertEquals(android.view.View.GONE, view("bottomNavigation").getVisibility());
    }

    @Test
    public void indoorObjectOpensTheCaptureScreen() {
        openCaptureTab();
        tap("clIndoorCapturing");

        // The screen is found by its class in the fragment tree, and its own arguments are checked
        // as well as the route's.
        Fragment screen = find(activity.getSupportFragmentManager(), HorizontalCapturingFragment.class);
        assertTrue(screen.isResumed());
        assertEquals("INDOOR", String.valueOf(screen.requireArguments().get("capturingType")));
        assertNotNull("the capture button", view("captureAndHelp"));
        assertTrue("the mode's first-run tutorial", find(activity.getSupportFragmentManager(), IndoorTutorialFragment.class).isResumed());
    }

    @Test
    public void shotLeftDuringProcessingIsOfferedAgainAndRestored() {
        // Frame count of the first session, compared with the restored preview below.
        int frames = leaveAShotInProcessing();

        tap("btnContinueProcessing");
        // Waits for exactly what the assertions read: the processing fragment resumed and its info
        // with a preview container, for up to 20 s.
        waitFor(() -> processing() != null && processing().isResumed() && info() != null && info().getPreviewContainer() != null, 20000);
        // A non-empty info cache id shows processing was opened with a cache to restore from.
        assertFalse(ModelProcessingFragmentArgs.fromBundle(processing().requireArguments()).getInfoCacheId().isEmpty());
        assertEquals(CapturingType.INDOOR, info().getCapturingType());
        // The same count as before leaving means every captured frame came back.
        assertEquals(frames, info().getPreviewContainer().getCount());
    }

    @Test
    public void cancellingTheOfferedShotClearsIt() {
        leaveAShotInProcessing();

        // The cancel must last past a restart: leave and start rebuild the app, and the tab is
        // opened again before the offer is checked.
        tap("btnCancel");
        assertNull(view("btnContinueProcessing"));
        Launcher.leave();
        start();
        tap("capturing_nav_graph");
        assertNull("not offered again", view("btnContinueProcessing"));
    }

    @Test
    public void tutorialReadToTheEndIsNotShownAgainAfterARestart() {
        onCaptureTab();
        // Each mode's tutorial is finished and closed with back, so all three have been read
        // before the restart.
        for (String mode : MODES) {
            tap(mode);
            finishTutorial();
            activity.getOnBackPressedDispatcher().onBackPressed();
            Launcher.settle(1000);
        }
        Launcher.leave();
        start();
        tap("capturing_nav_graph");
        // After the restart each mode must open with no vpTutor view.
        for (String mode : MODES) {
            tap(mode);
            assertNull(mode, view("vpTutor"));
            activity.getOnBackPressedDispatcher().onBackPressed();
            Launcher.settle(1000);
        }
    }

    /**
     * Resource names of the three mode tiles that the tutorial test opens in turn.
     */
    private static final String[] MODES = {"clIndoorCapturing", "clCarsAndVehicles", "clPanorama"};

    /** Captures an object, leaves the app during processing and comes back to the Capture tab; returns the frame count. */
    private int leaveAShotInProcessing() {
        onCaptureTab();
        tap("clIndoorCapturing");
        finishTutorial();
        capture(false, 400);
        // Read right after the capture, before leaving, so it counts this session's frames only.
        int frames = info().getPreviewContainer().getCount();
        waitFor(() -> info().getCapturingSessionId() != null, 20000); // the shot's frames kept for a resume
        Launcher.leave();
        start();
        tap("capturing_nav_graph");
        // The offer can take time to appear on the restarted tab, so it is waited for rather than
        // checked at once.
        waitFor(() -> view("btnContinueProcessing") != null, 20000);
        return frames;
    }

    /**
     * Sets up sensors, camera permission, storage and network before signing in and starting, so
     * the app finds them from launch.
     */
    private void openCaptureTab() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are added to the shadow SensorManager so that the app's sensor lookups find
        // them.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // 786432 free blocks of 4096 bytes: exactly the 3 GB the modes ask for.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2000000, 786432, 786432);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network is given capabilities with TRANSPORT_WIFI, so it reports as Wi‑Fi.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
        signIn("alice", "secret123");
        start();
        tap("capturing_nav_graph");
    }

    /**
     * Depth-first search of the fragment tree; it returns the first NavHostFragment whose primary
     * navigation fragment is a CapturingFragment, or null if none matches.
     */
    private static NavHostFragment captureTabNav(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NavHostFragment
                    && fragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CapturingFragment) {
                return (NavHostFragment) fragment;
            }
            // Children are searched even under a non-matching host, since the tab's host can be
            // nested inside another one.
            NavHostFragment found = captureTabNav(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
