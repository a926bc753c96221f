package com.zenvevel.threedshot.ui.advancedsettings;

import static com.zenvevel.threedshot.SignedIn.tap;
import static com.zenvevel.threedshot.SignedIn.text;
import static com.zenvevel.threedshot.SignedIn.type;
import static com.zenvevel.threedshot.SignedIn.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CompoundButton;
import android.content.Context;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.SignedIn;
import com.zenvevel.threedshot.ui.main.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job B13: account-level defaults (upload token, zoom upload; model access only on a paid plan). */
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
        long accountChecks = countMe();

        boolean zoom = ((CompoundButton) view(activity, "switchUploadZoom")).isChecked();
        tap(activity, "switchUploadZoom", 100);
        type(activity, "etAccessToken", token);
        Launcher.settle(300);
        tap(activity, "ivDone", 2000);
        tap(activity, "btnBack", 1500);
        tap(activity, "btnAdvancedSettings", 2000);

        assertEquals(accountChecks + 1, countMe());
        assertEquals(token, text(activity, "etAccessToken"));
        assertEquals(!zoom, ((CompoundButton) view(activity, "switchUploadZoom")).isChecked());
    }

    private long countMe() {
        return backend.requests().stream().filter("GET /api/users/me"::equals).count();
    }
}
