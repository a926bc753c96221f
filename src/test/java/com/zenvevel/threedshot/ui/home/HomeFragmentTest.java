/*
 * Starts the signed-in app on a host with no motion sensors, checks that the sensor alert appears
 * with a visible don't-show-again box, ticks it and dismisses the alert, then finishes the
 * activity and starts again to show the alert stays away. The test uses ScreenTest's signIn,
 * start, view and tap helpers and its inherited activity field.
 */
package com.zenvevel.threedshot.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CheckBox;
import com.zenvevel.threedshot.Host;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.ScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sensor alert: on a phone without orientation sensors, "don't show again" is kept. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends ScreenTest {

    @Test
    public void sensorAlertDoNotShowAgainIsRememberedAcrossARestart() {
        Host.withoutMotionSensors();
        signIn("alice", "secret123");
        start();
        Launcher.settle(1000);
        assertNotNull("sensor alert shown", view("tvCenteredDialogAction"));
        CheckBox doNotShowAgain = (CheckBox) view("cbDoNotShowAgain");
        assertEquals(View.VISIBLE, doNotShowAgain.getVisibility());

        // The box is ticked before the negative button closes the alert, so the restart below can
        // show whether the choice outlived the first activity.
        doNotShowAgain.setChecked(true);
        tap("tvNegativeButton");
        assertNull("alert dismissed", view("tvCenteredDialogAction"));

        activity.finish();
        start();
        Launcher.settle(1000);
        // Waiting for bottomNavigation first makes sure home has drawn, so the null check below
        // does not pass just because nothing has loaded yet.
        assertNotNull(view("bottomNavigation"));
        assertNull("no sensor alert after the restart", view("tvCenteredDialogAction"));
    }
}
