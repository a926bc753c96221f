package com.zenvevel.threedshot.ui.advancedsettings;

import static com.zenvevel.threedshot.SignedIn.tap;
import static com.zenvevel.threedshot.SignedIn.text;
import static com.zenvevel.threedshot.SignedIn.type;
import static com.zenvevel.threedshot.SignedIn.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.content.Context;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.SignedIn;
import com.zenvevel.threedshot.ui.ScreenTest;
import com.zenvevel.threedshot.ui.main.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account-level defaults (upload token, zoom upload, background colour; model access only on a paid plan). */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsFragmentTest {

    private static int port;
    private BackendStandIn backend;
    private Context context;

    @Before
    public void startBackend() {
        backend = SignedIn.backend(port);
        port = backend.port();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void checkedUploadTokenAndZoomAreKeptForTheNextVisit() {
        MainActivity activity = SignedIn.onAccountTab(backend, context);
        String token = backend.issueUploadToken(SignedIn.USER);
        tap(activity, "btnAdvancedSettings", 2000);
        assertFalse("model access is for paid plans", view(activity, "rvModelAccessSettings").isShown());
        // Baseline taken after the first opening, so the later count only measures the reopening.
        long accountChecks = countMe();

        // The switch's starting state is recorded, so the test holds for either default and
        // expects the opposite afterwards.
        boolean zoom = ((CompoundButton) view(activity, "switchUploadZoom")).isChecked();
        tap(activity, "switchUploadZoom", 100);
        type(activity, "etAccessToken", token);
        Launcher.settle(300);
        tap(activity, "ivDone", 2000);
        tap(activity, "btnBack", 1500);
        tap(activity, "btnAdvancedSettings", 2000);

        // Exactly one more account check is expected; with a baseline of 2, the count must reach 3
        // and no more.
        ScreenTest.until(() -> countMe() == accountChecks + 1, 20_000);
        assertEquals(accountChecks + 1, countMe());
        assertEquals(token, text(activity, "etAccessToken"));
        assertEquals(!zoom, ((CompoundButton) view(activity, "switchUploadZoom")).isChecked());
    }

    @Test
    public void shortColourCodeIsWrittenOutInFull() {
        MainActivity activity = SignedIn.onAccountTab(backend, context);
        tap(activity, "btnAdvancedSettings", 2000);
        tap(activity, "cvColor", 500);
        // The colour sheet is the latest dialog, so its fields are looked up under that dialog's
        // decor view, not the activity's.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) Launcher.find(sheet, "etColorHex")).setText("#1e9");
        Launcher.find(sheet, "btnSetColor").performClick();
        Launcher.settle(500);

        // Each digit of #1e9 is doubled and upper-cased: 1 to 11, e to EE, 9 to 99, giving
        // #11EE99.
        assertEquals("#11EE99", text(activity, "tvBackgroundColor"));
    }

    private long countMe() {
        return backend.requests().stream().filter("GET /api/users/me"::equals).count();
    }
}
